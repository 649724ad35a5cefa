/*
 * Starts a placeholder's animation when an image load begins and stops it on a failed, cleared or
 * successful load, so at most one animation held by this listener runs at a time.
 */
package circlet.android.runtime.utils

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

class AnimatedPlaceholderListener : TargetEmptyEventsListener() {

    private var runningPlaceholderAnimation: Animatable? = null

    private fun stopAndClear() {
        runningPlaceholderAnimation?.stop()
        runningPlaceholderAnimation = null
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        stopAndClear()
        // A placeholder that is not animatable becomes null here, so the later stops do nothing.
        runningPlaceholderAnimation = (placeholder as? Animatable)
        runningPlaceholderAnimation?.start()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        stopAndClear()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        stopAndClear()
    }

    override fun onLoadSucceeded() {
        stopAndClear()
    }
}
