/*
 * Describes the message composer that a presenter drives: its text, visibility, message being
 * edited, send and attach controls, and the attachments shown with it.
 */
package circlet.android.ui.chat

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import circlet.m2.M2MessageVm
import runtime.reactive.MutableProperty

interface NewMessageInputView {
    fun setVisible(visible: Boolean)
    fun setText(text: String)
    val editingMessage: MutableProperty<M2MessageVm?>
    val sendButton: View
    val textInput: EditText
    val attachButton: View
    val attachments: ViewGroup
    val attachmentsModel: List<MessageAttachment>
    fun setAttachments(newAttachments: MutableList<MessageAttachment>)
    fun clearAttachments()
}
