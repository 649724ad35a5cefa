/*
 * A FrameLayout that inflates a picture together with an online marker. It exposes the picture for
 * callers to fill and a flag that shows or hides the marker. Each of the four constructors repeats
 * the same inflate and lookups, because the vals are assigned there rather than in an init block.
 * None of them reads any attributes.
 */
package circlet.android.runtime.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.jetbrains.circlet.R

class PicturePresenceView : FrameLayout {
    val picture: ImageView
    private val onlineMarker: ImageView

    /**
     * Visibility changes only when the setter runs; the default false does not hide the marker, so
     * before the first assignment it keeps whatever visibility the layout gives it.
     */
    var showOnlineMarker: Boolean = false
        set(value) {
            field = value
            onlineMarker.visibility = if(value) View.VISIBLE else View.GONE
        }

    constructor(context: Context) : super(context) {
        View.inflate(getContext(), R.layout.widget_picture_presence, this)
        picture = findViewById(R.id.widget_picture_presence_picture)
        onlineMarker = findViewById(R.id.widget_picture_presence_presence)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(getContext(), R.layout.widget_picture_presence, this)
        picture = findViewById(R.id.widget_picture_presence_picture)
        onlineMarker = findViewById(R.id.widget_picture_presence_presence)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(getContext(), R.layout.widget_picture_presence, this)
        picture = findViewById(R.id.widget_picture_presence_picture)
        onlineMarker = findViewById(R.id.widget_picture_presence_presence)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        View.inflate(getContext(), R.layout.widget_picture_presence, this)
        picture = findViewById(R.id.widget_picture_presence_picture)
        onlineMarker = findViewById(R.id.widget_picture_presence_presence)
    }
}
