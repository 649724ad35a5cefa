/*
 * Defines callbacks for a target's load lifecycle: started, succeeded, failed with an error
 * drawable, or cleared.
 */
package circlet.android.runtime.utils

import android.graphics.drawable.Drawable

interface TargetEventsListener {
    fun onLoadCleared(placeholder: Drawable?)

    fun onLoadFailed(errorDrawable: Drawable?)

    fun onLoadStarted(placeholder: Drawable?)

    fun onLoadSucceeded()
}
