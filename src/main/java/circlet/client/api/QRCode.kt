/*
 * Holds a square QR matrix as its side width and a base64-packed bitmap.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class QRCode(
    val width: Int,
    val base64Bitmap: String,
)
