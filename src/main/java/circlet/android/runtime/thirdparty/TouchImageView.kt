package circlet.android.runtime.thirdparty

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

private const val MAX_ZOOM = 4f

/**
 * An image view that fits its picture in the center and lets the user zoom it with a pinch, move
 * the zoomed picture by dragging, and return to the fitted picture with a double tap.
 */
class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val zoomMatrix = Matrix()
    private var zoom = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val newZoom = (zoom * detector.scaleFactor).coerceIn(1f, MAX_ZOOM)
            val factor = newZoom / zoom
            zoom = newZoom
            if (zoom == 1f) zoomMatrix.reset() else zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            updateImageMatrix()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (zoom == 1f) return false
            zoomMatrix.postTranslate(-distanceX, -distanceY)
            updateImageMatrix()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            resetZoom()
            return true
        }
    })

    init {
        scaleType = ImageView.ScaleType.MATRIX
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // The parent constructor may set a picture before this class's fields are initialized.
        @Suppress("SENSELESS_COMPARISON")
        if (zoomMatrix != null) resetZoom()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateImageMatrix()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Inside a clickable row the picture is a plain icon: its touches go to the row.
        if ((parent as? View)?.isClickable == true) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // While zoomed the view keeps the gesture, so a parent pager does not take the drag.
        parent?.requestDisallowInterceptTouchEvent(zoom > 1f)
        return true
    }

    private fun resetZoom() {
        zoom = 1f
        zoomMatrix.reset()
        updateImageMatrix()
    }

    /** The fitted (centered) placement of the picture, then the user's zoom and drag on top. */
    private fun updateImageMatrix() {
        val picture = drawable ?: return
        if (width == 0 || height == 0) return
        // A drawable without a size of its own (-1) fills the view.
        val pictureWidth = if (picture.intrinsicWidth > 0) picture.intrinsicWidth else width
        val pictureHeight = if (picture.intrinsicHeight > 0) picture.intrinsicHeight else height
        val matrix = Matrix()
        matrix.setRectToRect(
            RectF(0f, 0f, pictureWidth.toFloat(), pictureHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        matrix.postConcat(zoomMatrix)
        imageMatrix = matrix
    }
}
