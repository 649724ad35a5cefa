/*
 * Holds page metadata and answers HtmlMetadata's presentation methods, either by returning a field
 * directly or by reading url, mime and size from the nested image or video. Each accessor that
 * reads a nested image or video returns null when it is absent.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

@Serializable
@ApiSerializable
data class OpenGraph(
    val url: String?,
    val title: String,
    val image: OpenGraphImage?,
    val description: String?,
    val determiner: String?,
    val siteName: String?,
    val video: OpenGraphVideo?,
    val audio: OpenGraphAudio?
): HtmlMetadata {
    override fun presentationTitle(): String? = title
    override fun presentationDescription(): String? = description
    override fun presentationSitename(): String? = siteName

    override fun presentationImage(): String? = image?.url
    override fun presentationVideo(): String? = video?.url

    /**
     * A MediaDimensions is built whenever an image exists, even if both width and height are null.
     */
    override fun imageDimensions(): MediaDimensions? = image?.let { MediaDimensions(it.width, it.height) }
    override fun imageMime(): String? = image?.mime
    override fun videoDimensions(): MediaDimensions? = video?.let { MediaDimensions(it.width, it.height) }
    override fun videoMime(): String? = video?.mime
}
