/*
 * Extends UnfurlDetails with nullable accessors for a page's presentation title, description, site
 * name, image and video, and for the media types and dimensions of that image and video.
 */
package circlet.client.api

import platform.common.UnfurlDetails

interface HtmlMetadata : UnfurlDetails {
    fun imageDimensions(): MediaDimensions?
    fun imageMime(): String?
    fun presentationDescription(): String?
    fun presentationImage(): String?
    fun presentationSitename(): String?
    fun presentationTitle(): String?
    fun presentationVideo(): String?
    fun videoDimensions(): MediaDimensions?
    fun videoMime(): String?
}
