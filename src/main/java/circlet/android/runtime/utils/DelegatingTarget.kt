/*
 * Wraps a Glide target so that load events reach both it and any number of extra listeners.
 * Sizing, request and lifecycle calls pass straight through to the wrapped target alone.
 */
package circlet.android.runtime.utils

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

class DelegatingTarget<Resource>(private val target: Target<Resource>) : Target<Resource> {

    /**
     * Listeners are kept in the order they were added and are never removed; adding the same
     * listener twice makes it receive each event twice.
     */
    private val listeners = mutableListOf<TargetEventsListener>()

    fun addListener(listener: TargetEventsListener) {
        listeners += listener
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        // The wrapped target handles each event before the listeners, so the listeners run after
        // it has acted on that event.
        target.onLoadStarted(placeholder)
        listeners.forEach { it.onLoadStarted(placeholder) }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        target.onLoadFailed(errorDrawable)
        listeners.forEach { it.onLoadFailed(errorDrawable) }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        target.onLoadCleared(placeholder)
        listeners.forEach { it.onLoadCleared(placeholder) }
    }

    override fun onResourceReady(resource: Resource & Any, transition: Transition<in Resource>?) {
        target.onResourceReady(resource, transition)
        // A ready resource reaches listeners only as a plain success; they do not receive the
        // resource or the transition.
        listeners.forEach { it.onLoadSucceeded() }
    }

    override fun getSize(cb: SizeReadyCallback) {
        target.getSize(cb)
    }

    override fun removeCallback(cb: SizeReadyCallback) {
        target.removeCallback(cb)
    }

    override fun getRequest(): Request? {
        // The request is stored on the wrapped target, so this wrapper and the wrapped target
        // always report the same request.
        return target.request
    }

    override fun setRequest(request: Request?) {
        target.request = request
    }

    override fun onStart() {
        target.onStart()
    }

    override fun onStop() {
        target.onStop()
    }

    override fun onDestroy() {
        target.onDestroy()
    }
}
