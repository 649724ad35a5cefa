/*
 * Result of a file attachment upload: attachment id, size in bytes and file name.
 */
package circlet.android.runtime

data class FileAttachmentUploadResult(val attachmentId : String, val sizeBytes: Long, val fileName : String)
