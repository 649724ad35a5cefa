/*
 * A FrameLayout that inflates the loading row layout into itself and exposes the row's text
 * through a single String property. Each constructor matches a FrameLayout constructor and repeats
 * the same inflate-and-look-up steps, so the view behaves the same whether it is built in code or
 * from XML.
 */
package circlet.android.runtime.widgets.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.jetbrains.circlet.R

class RecyclerLoadingItemView : FrameLayout {

    // Assigned in each constructor after the layout is inflated.
    private val textView: TextView?

    constructor(context: Context) : super(context) {
        // Inflating with this as the root attaches the layout's children to this FrameLayout,
        // which findViewById then searches.
        View.inflate(context, R.layout.widget_loading_recycler_item, this)
        textView = findViewById(R.id.widget_loading_recycler_item_text)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.widget_loading_recycler_item, this)
        textView = findViewById(R.id.widget_loading_recycler_item_text)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.widget_loading_recycler_item, this)
        textView = findViewById(R.id.widget_loading_recycler_item_text)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        View.inflate(context, R.layout.widget_loading_recycler_item, this)
        textView = findViewById(R.id.widget_loading_recycler_item_text)
    }

    /**
     * Reads return an empty string if the text view was not found; writes are then dropped
     * silently.
     */
    var text: String
        get() = textView?.text?.toString() ?: ""
        set(value) {
            textView?.text = value
        }
}
