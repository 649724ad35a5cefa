/*
 * Creates the Glide RequestManager on the background dispatcher as a Deferred tied to the caller's
 * lifetime. Anything awaiting it waits until Glide.with finishes.
 */
package circlet.android.app

import android.content.Context
import circlet.platform.client.backgroundDispatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import kotlinx.coroutines.Deferred
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.async

object GlideFactory {
    fun createAsync(lifetime: Lifetime, context: Context): Deferred<RequestManager> {
        // Glide is created on the background dispatcher.
        return lifetime.async(backgroundDispatcher) {
            Glide.with(context)
        }
    }
}
