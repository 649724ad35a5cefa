/*
 * Gives ApiService a way to obtain an OAuthServices client.
 */
@file:JvmName("OAuthServicesProxyKt")

package circlet.client.api.impl

import circlet.client.api.OAuthServices
import circlet.platform.client.ApiService

/**
 * Builds a new proxy on every call, so each call registers the version again.
 */
fun ApiService.oAuthServices(): OAuthServices {
    return OAuthServicesProxy(this)
}
