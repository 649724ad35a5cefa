/*
 * Result of an image upload: attachment id, pixel size and optional preview data.
 */
package circlet.android.runtime

data class ImageAttachmentUploadResult(val attachmentId : String, val width: Int, val height: Int, val previewBytes: String?)
