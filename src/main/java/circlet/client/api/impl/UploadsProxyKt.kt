/*
 * Extension that wraps this ApiService in a new UploadsProxy on every call.
 */
@file:JvmName("UploadsProxyKt")

package circlet.client.api.impl

import circlet.client.api.Uploads
import circlet.platform.client.ApiService

fun ApiService.uploads() : Uploads = UploadsProxy(this)
