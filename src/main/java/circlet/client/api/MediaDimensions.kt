/*
 * Width and height pair in which either value may be null.
 */
package circlet.client.api

data class MediaDimensions(
    val width: Int?,
    val height: Int?
)
