/*
 * Loads server pictures through Glide with the user's bearer token attached. The Glide
 * RequestManager is built asynchronously under the given lifetime, so each method suspends until
 * it is ready. loadPicture turns a picture id into an authenticated URL through
 * Endpoint.pictureUrl and glideUrl.
 */
package circlet.android.app

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import circlet.platform.api.oauth.TokenSource
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import kotlinx.coroutines.Deferred
import libraries.coroutines.extra.Lifetime
import libraries.klogging.KLogging

class GlideAccess(
    private val lifetime: Lifetime,
    private val context: Context,
    private val endpoint: Endpoint,
    private val authSource: TokenSource
) {
    companion object : KLogging()

    /**
     * Creation starts when the object is constructed, and all calls share this one Deferred.
     */
    val glide: Deferred<RequestManager> =
        GlideFactory.createAsync(lifetime, context)

    @Suppress("unused")
    suspend fun loadPicture(pictureId: String): RequestBuilder<Drawable> {
        val url = endpoint
            .pictureUrl(pictureId)
            .let { glideUrl(it, authSource) }
            .also { logger.debug { "loadPicture. id '$pictureId'. url '$it'" } }

        return glide.await().load(url)
    }

    @Suppress("unused", "UNUSED_PARAMETER")
    suspend fun clear(view: View) {
        // Suspends until Glide exists, then cancels any load bound to the view.
        val glide = glide.await()
        @Suppress("CheckResult")
        run {
            glide.clear(view)
        }
    }
}
