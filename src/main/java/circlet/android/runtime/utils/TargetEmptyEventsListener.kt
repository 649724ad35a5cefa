package circlet.android.runtime.utils

import android.graphics.drawable.Drawable

/**
 * Provides a no-op body for every TargetEventsListener callback, so subclasses override only the
 * events they need.
 */
abstract class TargetEmptyEventsListener : TargetEventsListener {
    override fun onLoadCleared(placeholder: Drawable?) {}
    override fun onLoadFailed(errorDrawable: Drawable?) {}
    override fun onLoadStarted(placeholder: Drawable?) {}
    override fun onLoadSucceeded() {}
}
