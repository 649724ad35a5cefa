/*
 * A vertical LinearLayout that pairs a TextView label with a Spinner and takes the label text from
 * the styled label attribute. Each constructor inflates the layout and looks up both views itself,
 * because the vals have neither an initializer nor an init block. The three constructors that take
 * an AttributeSet then apply attributes. Selection, adapter, listener and enabled state go
 * straight through to the spinner.
 */
package circlet.android.runtime.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.widget.TextView
import com.jetbrains.circlet.R

class LabeledSpinner : LinearLayout {
    private val label: TextView
    private val spinner: Spinner

    /**
     * This constructor skips applyAttributes, so the label keeps whatever text the inflated layout
     * gives it.
     */
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        View.inflate(getContext(), R.layout.widget_labeled_spinner, this)

        label = findViewById(R.id.widget_labeled_spinner_lbl)
        spinner = findViewById(R.id.widget_labeled_spinner_spinner)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = VERTICAL
        View.inflate(getContext(), R.layout.widget_labeled_spinner, this)

        label = findViewById(R.id.widget_labeled_spinner_lbl)
        spinner = findViewById(R.id.widget_labeled_spinner_spinner)

        applyAttributes(attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        View.inflate(getContext(), R.layout.widget_labeled_spinner, this)

        label = findViewById(R.id.widget_labeled_spinner_lbl)
        spinner = findViewById(R.id.widget_labeled_spinner_spinner)

        applyAttributes(attrs, defStyleAttr, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super( context, attrs, defStyleAttr, defStyleRes) {
        orientation = VERTICAL
        View.inflate(getContext(), R.layout.widget_labeled_spinner, this)

        label = findViewById(R.id.widget_labeled_spinner_lbl)
        spinner = findViewById(R.id.widget_labeled_spinner_spinner)

        applyAttributes(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Reads the label once at construction; unlike LabeledDropdownButton, nothing updates it
     * later, and a null label leaves the TextView empty.
     */
    private fun applyAttributes(attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) {
        val ctx = getContext()
        val attributes = labeledWidgetStyledAttributes(ctx, attrs, defStyleAttr, defStyleRes)
        label.text = attributes.label
    }

    var selectedItemPosition: Int
        get() = spinner.selectedItemPosition
        set(index) {
            spinner.setSelection(index)
        }

    /**
     * LinearLayout does not pass enabled state on to its children, so this sets it on the label
     * and spinner as well.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        label.isEnabled = enabled
        spinner.isEnabled = enabled
    }

    fun setAdapter(adapter: SpinnerAdapter) {
        spinner.adapter = adapter
    }

    /**
     * Passing null removes any listener.
     */
    fun setItemSelectionListener(listener : AdapterView.OnItemSelectedListener?) {
        spinner.onItemSelectedListener = listener
    }
}
