/*
 * Draws a single line of text centred in its bounds, with the size either fixed in pixels or taken
 * as a fraction of the bounds height. The glyph bounds are kept in a cached Rect that is marked
 * dirty whenever the text, the size mode or the drawable bounds change, and refilled from the
 * paint before it is next read. The colour, alpha and colour filter are passed straight to the
 * shared Paint.
 */
package circlet.android.runtime.widgets

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

import circlet.android.runtime.utils.dirtyProperty

class TextDrawable : Drawable() {
    /**
     * Fixed must be above zero; Scaled must lie in (0, 1], and anything else throws when the
     * object is built.
     */
    sealed class TextSize {
        class Fixed(val size: Float) : TextSize() {
            init {
                if (size <= 0) throw IllegalStateException("Bad fixed size.")
            }
        }

        class Scaled(val scale: Float) : TextSize() {
            init {
                if (scale <= 0 || scale > 1) throw IllegalStateException("Bad Scaled size.")
            }
        }
    }

    var text: String? = null
        set(value) {
            field = value
            textBoundsProperty.markDirty()
            invalidateSelf()
        }

    var textSize: TextSize = TextSize.Scaled(1f)
        set(value) {
            field = value
            textBoundsProperty.markDirty()
            invalidateSelf()
        }

    /**
     * Changing only the colour leaves the glyph bounds valid, so unlike text and textSize the
     * cache is not marked dirty.
     */
    var textColor
        get() = textPaint.color
        set(value) {
            textPaint.color = value
            invalidateSelf()
        }

    private val textPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        textAlign = Paint.Align.LEFT
    }

    /**
     * The paint's text size is set before measuring because getTextBounds measures at the current
     * size; null text leaves an empty rect, and draw returns early in that case anyway.
     */
    private val textBoundsProperty = dirtyProperty(Rect()) { textBounds ->
        textPaint.textSize = textSizePixels
        text?.let { textPaint.getTextBounds(it, 0, it.length, textBounds) } ?: textBounds.setEmpty()
    }
    private val textBounds by textBoundsProperty

    /**
     * Needed for the Scaled mode, whose pixel size follows the bounds height.
     */
    override fun onBoundsChange(bounds: Rect) {
        textBoundsProperty.markDirty()
    }

    private val textSizePixels: Float
        get() = when (val textSize = textSize) {
            is TextSize.Fixed -> {
                textSize.size
            }
            is TextSize.Scaled -> {
                // For example, a scale of 0.5 with bounds 40 px high gives a 20 px text size.
                textSize.scale * bounds.height().toFloat()
            }
        }

    /**
     * Glyph bounds are measured relative to the drawing origin on the baseline, so subtracting
     * their centre from the bounds centre centres the ink: bounds 0 to 100 wide and glyph x-range
     * 2 to 42 give x = 50 - 22 = 28.
     */
    override fun draw(canvas: Canvas) {
        val text = text ?: return
        canvas.drawText(
            text,
            bounds.exactCenterX() - textBounds.exactCenterX(),
            bounds.exactCenterY() - textBounds.exactCenterY(),
            textPaint
        )
    }

    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        textPaint.colorFilter = colorFilter
    }

    /**
     * Reported as translucent because only the glyph pixels are painted and the rest of the bounds
     * stays transparent.
     */
    @Suppress("DEPRECATION")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
