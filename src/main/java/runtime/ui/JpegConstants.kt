/*
 * Float JPEG quality settings, one for default output and one for thumbnails.
 */
package runtime.ui

const val JPEG_QUALITY_DEFAULT = 0.92f
const val JPEG_QUALITY_THUMBNAIL = 0.98f
