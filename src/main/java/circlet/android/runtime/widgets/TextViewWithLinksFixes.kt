/*
 * A TextView that decides from ACTION_DOWN whether to take a touch gesture at all. If it has its
 * own click listener, events are handled normally. Otherwise it accepts the gesture only when the
 * press starts inside the drawn extent of a line and on a ClickableSpan. A refused DOWN lets the
 * parent handle the gesture, and the later events of that gesture are not delivered to this view.
 */
package circlet.android.runtime.widgets

import android.annotation.TargetApi
import android.content.Context
import android.graphics.RectF
import android.os.Build
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView

class TextViewWithLinksFixes: TextView {
    /**
     * Reused for every touch so that hit testing allocates nothing per event.
     */
    private val touchedLineBounds = RectF()

    constructor(context: Context?) : super(context)

    constructor(
        context: Context?,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Without own click listeners, only touches that start on a clickable span are handled;
     * touches on plain text are left to the parent.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return super.dispatchTouchEvent(event)
        // With no listener and link clicks disabled the view takes no touches at all, so its
        // parent receives them.
        if (!hasOnClickListeners() && !linksClickable) return false
        if (hasOnClickListeners()) return super.dispatchTouchEvent(event)
        // Only the initial press is filtered; once a DOWN is accepted, the rest of that gesture
        // goes through the normal TextView path.
        if (event.action != MotionEvent.ACTION_DOWN) return super.dispatchTouchEvent(event)

        val layout = layout ?: return super.dispatchTouchEvent(event)
        // Plain, non-Spanned text cannot hold clickable spans, so the touch is refused.
        val text = text as? Spanned ?: return false

        // Converts the touch into layout coordinates by adding the scroll offset and removing the
        // padding around the text.
        val x = event.x + scrollX - totalPaddingStart
        val y = event.y + scrollY - totalPaddingTop
        val line = layout.getLineForVertical(y.toInt())
        val touchedOffset = layout.getOffsetForHorizontal(line, x)
        touchedLineBounds.apply {
            left = layout.getLineLeft(line)
            top = layout.getLineTop(line).toFloat()
            right = left + layout.getLineWidth(line)
            bottom = layout.getLineBottom(line).toFloat()
        }
        // getOffsetForHorizontal snaps to the nearest character, so a tap in the empty space past
        // a short line would otherwise hit a link that ends that line; the line-extent check
        // refuses such taps.
        if (!touchedLineBounds.contains(x, y)) return false

        // A zero-length range at the touched offset returns the clickable spans that cover or
        // border that character.
        val spans = text.getSpans(touchedOffset, touchedOffset, ClickableSpan::class.java)
        return if (spans.isEmpty()) {
            false
        } else {
            super.dispatchTouchEvent(event)
        }
    }
}
