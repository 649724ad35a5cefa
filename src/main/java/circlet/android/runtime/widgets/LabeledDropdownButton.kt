/*
 * A vertical LinearLayout with a label above a button, where the styled label moves between the
 * two. With no buttonText, the label text sits on the button itself. Once buttonText is set, the
 * label moves above and the button shows the value. Each change to buttonText or the attributes
 * reruns update.
 */
package circlet.android.runtime.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.jetbrains.circlet.R

class LabeledDropdownButton : LinearLayout {
    var buttonText: String? = null
        set(value) {
            field = value
            update()
        }

    private var labeledAttributes: LabeledWidgetAttributes = labeledWidgetDefaultAttributes()

    private val label: TextView
    private val button: Button

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs, defStyleAttr, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        applyAttributes(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Kotlin runs this before any secondary constructor body, so both views exist when
     * applyAttributes calls update. With only a Context, the default attributes stay in force.
     */
    init {
        orientation = VERTICAL
        View.inflate(getContext(), R.layout.widget_labeled_dropdown_button, this)

        label = findViewById(R.id.widget_labeled_dropdown_button_lbl)
        button = findViewById(R.id.widget_labeled_dropdown_button_the_button)

        update()
    }

    private fun applyAttributes(attrs: AttributeSet, defStyle: Int, defStylesRes: Int) {
        val ctx = getContext()
        this.labeledAttributes = labeledWidgetStyledAttributes(ctx, attrs, defStyle, defStylesRes)
        update()
    }

    private fun update() {
        val b = buttonText
        if (b != null) {
            label.text = labeledAttributes.label
            button.text = b
        } else {
            label.text = null
            button.text = labeledAttributes.label
        }
    }

    /**
     * Only the inner button gets the listener, so taps on the label or the padding do nothing.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        button.setOnClickListener(l)
    }
}
