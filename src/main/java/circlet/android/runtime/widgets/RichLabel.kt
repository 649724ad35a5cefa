/*
 * Builds a clickable row that shows a value text, an optional icon and a caption, all inflated
 * from one layout and exposed through getter and setter pairs. Each constructor inflates the
 * layout, finds the three child views, applies the theme's selectable background and wraps the
 * icon as an image target. The accessors only read or write those child views, so they can be
 * called in any order once construction has finished.
 */
package circlet.android.runtime.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes

import circlet.android.runtime.utils.ImageTarget
import circlet.android.runtime.utils.asImageTarget
import circlet.android.runtime.utils.setIconTintColorRes

import com.jetbrains.circlet.R

class RichLabel : FrameLayout {
    private val valueText: TextView
    private val iconImage: ImageView
    private val captionText: TextView
    /**
     * Handed out so callers can send images to the icon; it is created once per instance and wraps
     * the same ImageView that the visibility and tint methods change.
     */
    val iconTarget: ImageTarget

    /**
     * All four constructors repeat the same body, so any change to the setup has to be made in
     * each of them.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.widget_rich_label, this)

        valueText = findViewById(R.id.widget_rich_label_value)
        iconImage = findViewById(R.id.widget_rich_label_icon)
        captionText = findViewById(R.id.widget_rich_label_caption)

        val ta = TypedValue()
        // With resolveRefs set to false, ta.data holds the referenced resource id rather than a
        // resolved value, and that id is what setBackgroundResource expects; if the theme lacks
        // the attribute, the background is left unchanged.
        if (getContext().theme.resolveAttribute(android.R.attr.selectableItemBackground, ta, false)) {
            setBackgroundResource(ta.data)
        }

        iconTarget = iconImage.asImageTarget()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.widget_rich_label, this)

        valueText = findViewById(R.id.widget_rich_label_value)
        iconImage = findViewById(R.id.widget_rich_label_icon)
        captionText = findViewById(R.id.widget_rich_label_caption)

        val ta = TypedValue()
        if (getContext().theme.resolveAttribute(android.R.attr.selectableItemBackground, ta, false)) {
            setBackgroundResource(ta.data)
        }

        iconTarget = iconImage.asImageTarget()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflate(context, R.layout.widget_rich_label, this)

        valueText = findViewById(R.id.widget_rich_label_value)
        iconImage = findViewById(R.id.widget_rich_label_icon)
        captionText = findViewById(R.id.widget_rich_label_caption)

        val ta = TypedValue()
        if (getContext().theme.resolveAttribute(android.R.attr.selectableItemBackground, ta, false)) {
            setBackgroundResource(ta.data)
        }

        iconTarget = iconImage.asImageTarget()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {
        inflate(context, R.layout.widget_rich_label, this)

        valueText = findViewById(R.id.widget_rich_label_value)
        iconImage = findViewById(R.id.widget_rich_label_icon)
        captionText = findViewById(R.id.widget_rich_label_caption)

        val ta = TypedValue()
        if (getContext().theme.resolveAttribute(android.R.attr.selectableItemBackground, ta, false)) {
            setBackgroundResource(ta.data)
        }

        iconTarget = iconImage.asImageTarget()
    }

    /**
     * Returns whatever the value TextView currently holds, which may be an empty CharSequence but
     * is not the null passed to setValue.
     */
    fun getValue() = valueText.text

    fun setValue(newValue: CharSequence?) {
        valueText.text = newValue
    }


    /**
     * Takes and returns the View.VISIBLE, INVISIBLE or GONE constants directly, with no mapping of
     * its own.
     */
    fun getIconVisibility() = iconImage.visibility

    fun setIconVisibility(value: Int) {
        iconImage.visibility = value
    }

    fun getCaption() = captionText.text

    fun setCaption(newValue: CharSequence?) {
        captionText.text = newValue
        // A null or empty caption is hidden with GONE, so it takes no space in the layout; any
        // other text makes it visible again.
        captionText.visibility = if (newValue.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setIconTintColorRes(@ColorRes resId: Int) {
        iconImage.setIconTintColorRes(resId)
    }

    /**
     * View.setOnClickListener marks the view clickable when it gets a listener but does not undo
     * that for null, so clickable is cleared here to stop the background reacting to presses once
     * the listener is removed.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        super.setOnClickListener(l)
        if (l == null) {
            isClickable = false
        }
    }
}
