/*
 * Draws one font-icon glyph as a filled path, sized to the bounds height and centred in the
 * bounds. Setting the icon or changing bounds rebuilds the glyph path, which needs the typeface
 * registry to be initialized first. Color, alpha, tint and state changes only update the shared
 * paint. Each update helper reports whether anything changed, so the caller invalidates only then.
 * A directly set color filter wins over the filter built from the tint list and mode, and nothing
 * is drawn until both an icon and a color are set.
 */
package circlet.android.runtime.widgets.fonticon

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import platform.client.ui.FontIcon

class FontIconDrawable : Drawable() {
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        textAlign = Paint.Align.LEFT
        isUnderlineText = false
        isAntiAlias = true
    }
    private val iconGlyphPath = Path()
    private val iconGlyphBounds = RectF()

    var icon: FontIcon? = null
        set(value) {
            if (field == value) return
            field = value
            // updateIcon returns false only for a null icon, so clearing the icon still
            // invalidates and erases the old glyph.
            if (updateIcon() || value == null) {
                invalidateSelf()
            }
        }

    private var tintColor: ColorStateList? = null

    private var color: ColorStateList? = null

    fun setColor(color: ColorStateList?) {
        this.color = color
        if (updateColor()) {
            invalidateSelf()
        }
    }

    fun setColorARGB(color: Int) {
        setColor(ColorStateList.valueOf(color))
    }

    /**
     * 255 means no override; any other value replaces the alpha of the resolved color in
     * updateColor.
     */
    private var colorAlphaOverride: Int = 255

    override fun setAlpha(alpha: Int) {
        colorAlphaOverride = alpha
        if (updateColor()) {
            invalidateSelf()
        }
    }

    /**
     * Drops the alpha override, so alpha is taken from the ColorStateList again.
     */
    fun clearAlpha() {
        colorAlphaOverride = 255
        if (updateColor()) {
            invalidateSelf()
        }
    }

    override fun getAlpha(): Int {
        return colorAlphaOverride
    }

    private var colorFilter: ColorFilter? = null

    override fun setColorFilter(colorFilter: ColorFilter?) {
        this.colorFilter = colorFilter
        if (updateColorFilter()) {
            invalidateSelf()
        }
    }

    override fun getColorFilter(): ColorFilter? {
        return colorFilter
    }

    private var tintFilter: ColorFilter? = null

    private var tintMode: PorterDuff.Mode = PorterDuff.Mode.SRC_IN

    override fun setTintList(tintColor: ColorStateList?) {
        this.tintColor = tintColor
        if (updateTintFilter()) {
            invalidateSelf()
        }
    }

    override fun setTintMode(tintMode: PorterDuff.Mode) {
        this.tintMode = tintMode
        if (updateTintFilter()) {
            invalidateSelf()
        }
    }

    /**
     * A missing icon or color, or an alpha override of 0, makes the drawable fully transparent;
     * otherwise it is always reported as translucent.
     */
    override fun getOpacity(): Int =
        if (icon == null || color == null || colorAlphaOverride == 0) PixelFormat.TRANSPARENT else PixelFormat.TRANSLUCENT

    /**
     * @return true if [color] is set and either it or [tintColor] is stateful.
     */
    override fun isStateful(): Boolean {
        val color = color ?: return false
        if (!color.isStateful) {
            val tintColor = tintColor
            if (tintColor == null || !tintColor.isStateful) {
                return false
            }
        }
        return true
    }

    /**
     * Both updates run before they are combined, so the paint color and the tint filter are
     * refreshed even when the first one already changed.
     */
    override fun onStateChange(state: IntArray?): Boolean {
        val updatedColor = updateColor()
        val updatedTintFilter = updateTintFilter()
        val updated = icon != null && (updatedColor || updatedTintFilter)
        if (updated) {
            invalidateSelf()
        }
        return updated
    }

    override fun onBoundsChange(bounds: Rect?) {
        if (updateIcon()) {
            invalidateSelf()
        }
    }

    private fun updateIcon(): Boolean {
        if (icon == null) return false

        iconPaint.typeface = FontIconTypefaces.typefaceForIcon(icon!!)
        // Text size equals the bounds height, so the glyph scales with the height of the bounds;
        // before bounds are set the height is 0.
        iconPaint.textSize = bounds.height().toFloat()

        // The glyph is laid out with its baseline at y = 0, so its top is usually negative until
        // the offset below moves it.
        iconPaint.getTextPath(icon!!.character.toString(), 0, 1, 0f, 0f, iconGlyphPath)
        // Any error from closing the path is ignored, and the bounds are measured on the path as
        // it stands.
        try {
            iconGlyphPath.close()
        } catch (e: Throwable) {
        }
        iconGlyphPath.computeBounds(iconGlyphBounds, true)

        // Example: bounds (10,20)-(110,120) and a glyph at left 2, top -80, 60 wide, 70 high give
        // pX = 8 + 20 = 28 and pY = 100 + 15 = 115, so the glyph moves to (30,35)-(90,105),
        // centred in the bounds.
        val dX = bounds.left - iconGlyphBounds.left
        val aX = ((bounds.width() - iconGlyphBounds.width()) / 2f)
        val pX = dX + aX

        val dY = bounds.top - iconGlyphBounds.top
        val aY = ((bounds.height() - iconGlyphBounds.height()) / 2f)
        val pY = dY + aY

        // centred bounds
        iconGlyphPath
            .offset(pX, pY)

        return true
    }

    private fun updateColor(): Boolean {
        val color = color ?: return false

        // States that the list does not match fall back to white.
        val newColor = color.getColorForState(state, Color.WHITE)
        // With an alpha override the paint's alpha holds the override, so the RGB part and the
        // override alpha are compared.
        val changed = if (255 == colorAlphaOverride) {
            newColor != iconPaint.color // completely override
        } else {
            (newColor and 0xFFFFFF) != (iconPaint.color and 0xFFFFFF) || iconPaint.alpha != colorAlphaOverride // override only base color
        }

        if (!changed) return false

        // Setting color also sets the alpha from newColor, so any override is applied again
        // afterwards. For example, 0x80FF0000 with override 100 leaves red at alpha 100.
        iconPaint.color = newColor
        if (255 != colorAlphaOverride) {
            iconPaint.alpha = colorAlphaOverride
        }
        return true
    }

    /**
     * While a tint list is set, each call makes a new filter object. Unless a direct color filter
     * is set, the identity check then always reports a change.
     */
    private fun updateTintFilter(): Boolean {
        val tintColor = tintColor
        if (tintColor == null) {
            if (tintFilter != null) {
                tintFilter = null
                return updateColorFilter()
            } else {
                return false
            }
        }

        val color = tintColor.getColorForState(state, Color.WHITE)
        tintFilter = PorterDuffColorFilter(color, tintMode)
        return updateColorFilter()
    }

    private fun updateColorFilter(): Boolean {
        // A color filter set through setColorFilter takes precedence, and the tint filter applies
        // only when none is set.
        val filter = colorFilter ?: tintFilter

        if (iconPaint.colorFilter === filter) return false

        iconPaint.colorFilter = filter
        return true
    }

    override fun draw(canvas: Canvas) {
        if (icon == null || color == null) {
            return
        }

        canvas.drawPath(iconGlyphPath, iconPaint)
    }

    /**
     * -1 means the drawable reports no intrinsic size.
     */
    var forceIntrinsicWidth = -1
    var forceIntrinsicHeight = -1

    override fun getIntrinsicWidth(): Int = forceIntrinsicWidth
    override fun getIntrinsicHeight(): Int = forceIntrinsicHeight
}
