package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

import platform.common.Serializable

/**
 * Maps a Twitter summary card onto HtmlMetadata. Only title is required, and the card never
 * presents a video, dimensions or MIME types.
 */
@ApiSerializable
@Serializable
public data class TwitterSummaryCard(
    val card: String,
    /*
    The title of your content as it should appear in the card.
     */
    val title: String,
    /*
    The description of your content, used in the card.
     */
    val description: String?,
    /*
    The website used in the card footer.
     */
    val site: String?,
    /*
    A URL to an image representing the content of the page.
     */
    val image: String?,
    /*
    Alternative text for the image, for when the image is not easily described through the description.
     */
    val imageAlt: String?
) : HtmlMetadata {
    override fun presentationTitle(): String? = title
    override fun presentationDescription(): String? = description
    override fun presentationSitename(): String? = site
    override fun presentationImage(): String? = image
    /**
     * A summary card has no player, so no video is reported.
     */
    override fun presentationVideo(): String? = null
    override fun imageDimensions(): MediaDimensions? = null
    override fun videoDimensions(): MediaDimensions? = null
    override fun imageMime(): String? = null
    override fun videoMime(): String? = null
}
