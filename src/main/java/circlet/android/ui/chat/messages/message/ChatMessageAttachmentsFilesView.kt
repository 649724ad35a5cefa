/*
 * Receives file attachment entries, each with a name and a tap callback.
 */
package circlet.android.ui.chat.messages.message

interface ChatMessageAttachmentsFilesView {
    fun addFile(name: String, onClick: () -> Unit)
}
