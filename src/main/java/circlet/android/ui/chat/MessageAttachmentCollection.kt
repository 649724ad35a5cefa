/*
 * Wraps an attachment list as the unit that serialization reads and writes.
 */
package circlet.android.ui.chat

data class MessageAttachmentCollection(val items : List<MessageAttachment>)
