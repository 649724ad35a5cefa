/*
 * Turns issue-related chat messages into one line of display text for a text-only message layout.
 * drawMessage asks getText for the text and puts it into the layout's text view. getText picks a
 * summary based on the runtime type of the message details, and changeState formats the "Property:
 * old -> new" form. Messages with no specific summary fall back to the message's own text.
 */
package circlet.android.ui.chat.messages.issues

import android.view.View

import circlet.android.domain.chats.AM2MessageVm
import circlet.android.runtime.widgets.TextViewWithLinksFixes
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerViewTypeId
import circlet.android.ui.chat.messages.CommonChatMessageViewType
import circlet.android.ui.chat.messages.CommonChatMessageViewTypeServices
import circlet.client.api.fullname
import circlet.planning.IssueAssigneeChangedDetails
import circlet.planning.IssueAttachmentsChangedDetails
import circlet.planning.IssueChangedM2Details
import circlet.planning.IssueCreatedDetails
import circlet.planning.IssueDeletedDetails
import circlet.planning.IssueDescriptionChangedDetails
import circlet.planning.IssueStatusChangedDetails
import circlet.planning.IssueTitleChangedDetails
import circlet.platform.client.resolve
import com.jetbrains.circlet.R

class ChatMessageWithIssueCreatedDetailsViewType(
    services: CommonChatMessageViewTypeServices
) : CommonChatMessageViewType(services, R.layout.chat_message_content_service_only_text) {
    override val viewTypeId = XARecyclerViewTypeId(ChatMessageWithIssueCreatedDetailsViewType::class)

    override fun drawMessage(message: AM2MessageVm, view: View) {
        // The result can be null when a fallback branch returns a message text that is null.
        val valueText = getText(message)
        // When the text is null or blank, the view's text is cleared.
        view.findViewById<TextViewWithLinksFixes>(R.id.chat_message_content_only_text_value)!!.text =
            if (valueText.isNullOrBlank()) "" else valueText
    }

    /**
     * Issue-created, IssueChangedM2 and unknown detail types all return the raw message text. The
     * other detail types build a summary from the old and new values stored in the details.
     */
    private fun getText(message: AM2MessageVm): String? {
        return when (val details = message.message.message.details) {
            is IssueCreatedDetails -> message.message.message.text
            is IssueTitleChangedDetails -> changeState("Title", details.oldTitle, details.newTitle)
            is IssueDescriptionChangedDetails -> {
                val oldOne = details.oldDescription
                val newOne = details.newDescription
                // Each null/non-null combination of old and new descriptions gets its own wording.
                // For example, old null and new "Fix crash" gives "Description added: Fix crash".
                // When both are present, the text has three lines: a heading, the old value and
                // the new value.
                when {
                    oldOne == null && newOne == null -> "Description changed"
                    oldOne == null && newOne != null -> "Description added: $newOne"
                    oldOne != null && newOne == null -> "Description removed"
                    else -> "Description changed.\nOld: $oldOne\nNew: $newOne"
                }
            }
            is IssueStatusChangedDetails -> {
                // Both status references are resolved before their names are read, so each side is
                // a plain string for changeState.
                val oldStatus = details.oldStatus.resolve().name
                val newStatus = details.newStatus.resolve().name

                changeState("Status", oldStatus, newStatus)
            }
            is IssueAssigneeChangedDetails -> {
                // A missing assignee stays null and is shown as "Unassigned". For example, old
                // null and a new assignee give "Assignee: Unassigned -> <full name>".
                val oldAssignee = details.oldAssignee?.resolve()?.fullname(services.preferredLanguage)
                val newAssignee = details.newAssignee?.resolve()?.fullname(services.preferredLanguage)

                changeState("Assignee", oldAssignee, newAssignee, "Unassigned")
            }
            is IssueDeletedDetails -> "Issue was deleted "
            is IssueAttachmentsChangedDetails -> {
                // Each non-null name list is written on its own line, and appendln leaves a
                // trailing line break. If both lists are null, the result is an empty string,
                // which drawMessage shows as empty text.
                buildString {

                    val added = details.addedNames
                    if (added != null) {
                        appendln("Attachments. Added: $added")
                    }
                    val removed = details.removedNames
                    if (removed != null) {
                        appendln("Attachments. Removed: $removed")
                    }
                }
            }
            is IssueChangedM2Details -> {
                message.message.message.text
            }
            else -> {
                message.message.message.text
            }
        }
    }

    /**
     * A null side is replaced by the placeholder. With the default empty placeholder, a null old
     * title and a new title "X" give "Title:  -> X".
     */
    private fun changeState(property: String, oldOne: String?, newOne: String?, placeholder: String = ""): String {
        return "$property: ${oldOne ?: placeholder} -> ${newOne ?: placeholder}"
    }
}
