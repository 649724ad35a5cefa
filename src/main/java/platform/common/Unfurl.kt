/*
 * Holds a required title, link and text and nullable details, plus optional site name, image,
 * video and favicon fields that default to null.
 */
package platform.common

class Unfurl(
    val title: String,
    val link: String,
    val text: String,
    val details: UnfurlDetails?,
    val sitename: String? = null,
    val image: String? = null,
    val imageMime: String? = null,
    val imageWidth: Int? = null,
    val imageHeight: Int? = null,
    val video: String? = null,
    val videoMime: String? = null,
    val videoHeight: Int? = null,
    val videoWidth: Int? = null,
    val favicon: String? = null
)
