/*
 * Wraps any ApiService in a new TrustedCertificatesProxy on each call.
 */
@file:JvmName("TrustedCertificatesProxyKt")

package circlet.client.api.impl

import circlet.client.api.TrustedCertificates
import circlet.platform.client.ApiService

public fun ApiService.trustedCertificates(): TrustedCertificates = TrustedCertificatesProxy(this)
