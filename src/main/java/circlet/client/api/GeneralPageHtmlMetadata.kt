/*
 * Implements HtmlMetadata for a generic page from a title plus optional description and image; the
 * six image-size, MIME, site-name and video accessors all return null.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

@ApiSerializable
@Serializable
data class GeneralPageHtmlMetadata(val title: String, val description: String?, val image: String?): HtmlMetadata {
    /**
     * Never null despite the nullable type, since title is non-null.
     */
    override fun presentationTitle(): String? = title
    override fun presentationDescription(): String? = description
    override fun presentationImage(): String? = image
    override fun imageDimensions(): MediaDimensions? = null
    override fun imageMime(): String? = null
    override fun presentationSitename(): String? = null
    override fun presentationVideo(): String? = null
    override fun videoDimensions(): MediaDimensions? = null
    override fun videoMime(): String? = null
}
