/*
 * Holds one of three states: empty, a status message from a string resource, or a single
 * caller-supplied content view that fills the container. Each show method first removes the
 * previously added content view, so at most one such child is ever attached. The message TextView
 * belongs to the inflated layout and stays attached; it is only shown or hidden.
 */
package circlet.android.runtime.widgets

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes

import com.jetbrains.circlet.R

class SyncableContentContainerView : FrameLayout {
    /**
     * The only child this class adds or removes itself; the inflated children are never touched by
     * clearContent.
     */
    private var contentView: View? = null
    private val textView: TextView

    constructor(context: Context?) : super(context) {
        inflate(context, R.layout.widget_syncable_content_container, this)
        textView = findViewById(R.id.widget_syncable_content_container_text)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.widget_syncable_content_container, this)
        textView = findViewById(R.id.widget_syncable_content_container_text)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflate(context, R.layout.widget_syncable_content_container, this)
        textView = findViewById(R.id.widget_syncable_content_container_text)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflate(context, R.layout.widget_syncable_content_container, this)
        textView = findViewById(R.id.widget_syncable_content_container_text)
    }

    /**
     * Also the first step of showContent, so switching content always passes through the empty
     * state.
     */
    fun showEmpty() {
        clearContent()

        textView.visibility = View.GONE
    }

    fun showLoading(@StringRes loadingText: Int) {
        clearContent()

        textView.visibility = View.VISIBLE
        textView.setText(loadingText)
    }

    fun showError(@StringRes errorText: Int) {
        clearContent()

        textView.visibility = View.VISIBLE
        textView.setText(errorText)
    }

    fun showContent(view: View?) {
        // Passing the view that is already shown does nothing, which avoids detaching and
        // re-adding it; passing null while empty falls through to showEmpty and stays empty.
        if (contentView?.equals(view) == true ) {
            return
        }

        showEmpty()

        if (view == null) {
            return
        }

        // Added after the inflated children, so in this FrameLayout the content is drawn above the
        // hidden message text and fills the whole container.
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(view, params)

        contentView = view
    }

    private fun clearContent() {
        contentView?.let { removeView(it) }
        contentView = null
    }
}
