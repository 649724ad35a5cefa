/*
 * Supplies Glide requests for Markdown images rendered by Markwon. load resolves the drawable's
 * destination to an absolute URL, joining relative paths to the server URL. It attaches the bearer
 * token only when the URL's scheme and authority match the server, and other URLs load without
 * credentials. cancel clears the Glide target.
 */
package circlet.android.app

import android.graphics.drawable.Drawable
import android.net.Uri
import circlet.platform.api.oauth.TokenSource
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.Target
import io.noties.markwon.image.AsyncDrawable
import io.noties.markwon.image.glide.GlideImagesPlugin
import libraries.klogging.KLogging

class GlideStoreImpl(
    private val glide: RequestManager,
    private val endpoint: Endpoint,
    private val authSource: TokenSource
) : GlideImagesPlugin.GlideStore {

    companion object : KLogging()

    override fun cancel(target: Target<*>) {
        glide.clear(target)
    }

    override fun load(drawable: AsyncDrawable): RequestBuilder<Drawable> {
        val id = drawable.destination
        val url = if (Uri.parse(id).isAbsolute) id
        else endpoint.serverUrl.let { "${it.trimEnd('/')}/${id.trimStart('/')}" }
        // This check keeps the access token from going to hosts other than the configured server.
        if (!isOnServer(url)) {
            logger.debug { "load. id '$id'. url '$url' is outside of the server, loading without credentials" }
            return glide.load(url)
        }
        return url
            .let { glideUrl(it, authSource) }
            .also { logger.debug { "load. id '$id'. url '$it'" } }
            .let { glide.load(it) }
    }

    /**
     * Scheme and host:port are compared case-insensitively. A different port, or http against an
     * https server, counts as off-server.
     */
    private fun isOnServer(url: String): Boolean {
        val server = Uri.parse(endpoint.serverUrl)
        val target = Uri.parse(url)
        return target.scheme.equals(server.scheme, ignoreCase = true) &&
            target.encodedAuthority.equals(server.encodedAuthority, ignoreCase = true)
    }
}
