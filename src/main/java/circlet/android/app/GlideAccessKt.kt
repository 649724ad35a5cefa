/*
 * Builds a Glide URL that sends the source's latest access token as a bearer Authorization header.
 */
@file:JvmName("GlideAccessKt")

package circlet.android.app

import circlet.platform.api.oauth.TokenSource
import com.bumptech.glide.load.model.GlideUrl

fun glideUrl(urlString: String, authSource: TokenSource): GlideUrl =
    GlideUrl(urlString, MyHeaders(authSource.lastToken().accessToken))
