/*
 * Builds LabeledWidgetAttributes either with no label or with the label read from the
 * LabeledWidget styleable in XML attributes and the theme.
 */
package circlet.android.runtime.widgets

import android.content.Context
import android.util.AttributeSet

import com.jetbrains.circlet.R

fun labeledWidgetDefaultAttributes() = LabeledWidgetAttributes(null)

fun labeledWidgetStyledAttributes(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
    defStyleRes: Int
) = context.obtainStyledAttributes(attrs, R.styleable.LabeledWidget, defStyleAttr, defStyleRes).let {
    // Index 0 is the first LabeledWidget attribute; the TypedArray is recycled once the string is
    // read, before the result is built.
    val caption = it.getString(0)
    it.recycle()
    LabeledWidgetAttributes(
        label = caption
    )
}
