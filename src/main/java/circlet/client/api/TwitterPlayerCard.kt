package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

import platform.common.Serializable

/**
 * Maps Twitter player card fields onto HtmlMetadata. Video dimensions always come from playerWidth
 * and playerHeight, e.g. 640 and 360 give MediaDimensions(640, 360).
 */
@ApiSerializable
@Serializable
public data class TwitterPlayerCard(
    /*
    The title of your content as it should appear in the card.
     */
    val title: String,
    /*
    The website used in the card footer.
     */
    val site: String,
    /*
    URL of the player, presented as the video.
     */
    val player: String,
    /*
    Width of the player in pixels.
     */
    val playerWidth: Int,
    /*
    Height of the player in pixels.
     */
    val playerHeight: Int,
    /*
    URL to an image to be displayed in association with your player.
     */
    val image: String,
    /*
    URL to a raw video or audio stream.
     */
    val playerStream: String?,
    /*
    The description to be displayed in the card.
     */
    val description: String?,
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
     * The player URL is the presented video, not playerStream.
     */
    override fun presentationVideo(): String? = player
    override fun videoDimensions(): MediaDimensions = MediaDimensions(playerWidth, playerHeight)
    /**
     * The card carries no image size or MIME types, so these stay null.
     */
    override fun imageDimensions(): MediaDimensions? = null
    override fun imageMime(): String? = null
    override fun videoMime(): String? = null
}
