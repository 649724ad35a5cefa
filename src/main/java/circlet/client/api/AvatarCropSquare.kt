/*
 * Serializable square region given by position x, y and one side length.
 */
package circlet.client.api

import platform.common.Serializable

@Serializable
data class AvatarCropSquare(val x: Int, val y: Int, val length: Int)
