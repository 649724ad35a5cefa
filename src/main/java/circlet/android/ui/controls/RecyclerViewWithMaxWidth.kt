/*
 * A RecyclerView whose measured height is capped at 256dp while width measurement passes through
 * unchanged; the cap is converted to pixels once, on first access, and reused.
 */
package circlet.android.ui.controls

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewWithMaxWidth : RecyclerView {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    // Upper bound for the measured height: 256dp in pixels
    val maxHeight: Int by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            256F,
            resources.displayMetrics
        ).toInt(); 
    }

    /**
     * The parent's heightSpec is discarded for AT_MOST maxHeight, so shorter content wraps and
     * taller content is clipped to the cap; at density 2.0 the cap is 512 pixels.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(
            widthSpec,
            View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        )
    }
}
