/*
 * Carries the fields of a YouTube oEmbed reply and answers the HtmlMetadata presentation calls
 * from them: title and thumbnail become the title and image, and the site name is fixed.
 * Description, video dimensions and image mime are always null.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

@ApiSerializable
@Serializable
data class YoutubeOEmbed(
    val thumbnailUrl: String,
    val thumbnailWidth: Int,
    val thumbnailHeight: Int,
    val authorName: String,
    val authorUrl: String,
    val title: String,
    val html: String?,
    val type: String,
    val version: String
) : HtmlMetadata {
    override fun presentationTitle(): String = title

    override fun presentationDescription(): String? = null

    override fun presentationImage(): String = thumbnailUrl

    override fun presentationSitename(): String = "YouTube"

    /**
     * The video is the embed markup itself, which is why videoMime reports text/html. It is null
     * when html is absent.
     */
    override fun presentationVideo(): String? = html

    override fun videoMime(): String = "text/html"

    override fun videoDimensions(): MediaDimensions? = null

    override fun imageDimensions(): MediaDimensions = MediaDimensions(thumbnailWidth, thumbnailHeight)

    override fun imageMime(): String? = null
}
