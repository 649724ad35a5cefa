/*
 * Adds an ApiService extension that wraps the receiver in OAuthConsentServiceProxy.
 */
@file:JvmName("OAuthConsentServiceProxyKt")

package circlet.client.api.impl

import circlet.client.api.OAuthConsentService
import circlet.platform.client.ApiService

public fun ApiService.oAuthConsentService(): OAuthConsentService = OAuthConsentServiceProxy(this)
