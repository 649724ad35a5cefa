/*
 * Builds the action menu for one chat message and fires it on `signal` for subscribers to show,
 * instead of showing a dialog itself. `showMenu` always adds the reaction and copy-text entries.
 * It adds quote, edit, start-thread, copy-link and delete only when the message or channel allows
 * them, in that fixed order. Each entry holds a lambda that runs only when the user picks it. The
 * lambdas write into the shared input view and mentions presenter, the clipboard, thread
 * navigation or the chat handle.
 */
package circlet.android.ui.chat.messages

import android.content.Context
import android.widget.Toast

import circlet.android.domain.MenuDialogOwner
import circlet.android.domain.chats.ChatHandle
import circlet.android.runtime.utils.confirmationDialog
import circlet.android.runtime.utils.copyToClipboard
import circlet.android.ui.chat.ChatScreenNavigation
import circlet.android.ui.chat.MentionsPresenter
import circlet.android.ui.chat.NewMessageInputView
import circlet.client.api.Navigator
import circlet.m2.M2MessageVm
import circlet.m2.mentions.MentionsConverter
import circlet.ui.CircletFontIconTypeface

import com.jetbrains.circlet.R

import runtime.reactive.Signal
import runtime.reactive.Source

class ChatMessageMenuDialogManager(
    private val context: Context,
    private val chat: ChatHandle,
    private val screenNavigation: ChatScreenNavigation,
    private val serverUrl: String,
    private val addReactionDialogManager: ReactionDialogManager,
    private val newMessageInputView: NewMessageInputView,
    private val mentions: MentionsPresenter
) : MenuDialogOwner {
    /**
     * Only this class fires this signal. Outside code reaches it through the read-only `signal`
     * below.
     */
    private val newMenuSignal = Signal.create<MenuDialog>()

    /**
     * Exposing it as `Source` lets `MenuDialogOwner` consumers subscribe without being able to
     * fire menus themselves.
     */
    override val signal = newMenuSignal as Source<MenuDialog>

    /**
     * Returns true once a menu has been fired, so the caller can tell whether the press was
     * handled. Returns false only if no entry was collected.
     */
    fun showMenu(message: M2MessageVm): Boolean {
        val items = mutableListOf<MenuDialogElement>()

        items.add(
            MenuDialogElement(
                CircletFontIconTypeface.ADD_EMOJI_LINE,
                context.resources.getString(R.string.chat_menu_add_reaction),
            ) {
                addReactionDialogManager.addReaction(message)
            }
        )

        // Quoting writes into the input box, so it is offered only when the channel has input.
        if (message.channelVm.hasInput()) {
            items.add(
                MenuDialogElement(
                    CircletFontIconTypeface.REPLY,
                    context.resources.getString(R.string.chat_menu_quote),
                ) {
                    val newText = message.message.text
                    // Builds a quote from `MentionsConverter.edit` of the text with a leading ">"
                    // and a trailing space and blank line. Example: text "hi" becomes ">hi"
                    // followed by " \n\n" after the conversion.
                    newMessageInputView.setText(">" + MentionsConverter.edit(newText) + " \n\n")
                }
            )
        }

        if (message.canEdit) {
            items.add(
                MenuDialogElement(
                    CircletFontIconTypeface.EDIT_OUTLINE,
                    context.resources.getString(R.string.chat_menu_edit),
                ) {
                    val editedText = message.message.text
                    // The presenter receives the raw stored text. The input box below receives the
                    // `MentionsConverter.edit` form of the same text.
                    mentions.editMessage(editedText)
                    // Setting `editingMessage` ties the input to this message, so the input is
                    // editing it rather than composing a new one.
                    newMessageInputView.editingMessage.value = message
                    newMessageInputView.setText(MentionsConverter.edit(editedText))
                }
            )
        }

        // `canOpenThread` is reactive. Its value is read once here, so a later change does not
        // alter an already built menu.
        if (message.canOpenThread.value) {
            items.add(
                MenuDialogElement(
                    CircletFontIconTypeface.INBOX_OUTLINE_LINE,
                    context.resources.getString(R.string.chat_menu_start_thread),
                ) {
                    screenNavigation.openThread(message)
                }
            )
        }

        items.add(
            MenuDialogElement(
                CircletFontIconTypeface.COPY,
                context.resources.getString(R.string.chat_menu_copy_text),
            ) {
                val copiedText = message.message.text
                // Copies the raw stored text under the clipboard label "message", without the
                // mention conversion used by quote and edit.
                context.copyToClipboard("message", copiedText)
                showToast(context.resources.getString(R.string.chat_menu_copied_notification))
            }
        )

        if (message.canCopyLink) {
            items.add(
                MenuDialogElement(
                    CircletFontIconTypeface.LINK,
                    context.resources.getString(R.string.chat_menu_copy_link),
                ) {
                    // Builds the message's link from the chat's channel key and the message id,
                    // made absolute against `serverUrl`.
                    val copiedText = Navigator.im.message(chat.channelKey, message.message.id).absoluteHref(serverUrl)
                    context.copyToClipboard("link", copiedText)
                    showToast(context.resources.getString(R.string.chat_menu_copied_notification))
                }
            )
        }

        if (message.canDelete) {
            items.add(
                MenuDialogElement(
                    CircletFontIconTypeface.DELETE_OUTLINE,
                    context.resources.getString(R.string.chat_menu_delete),
                ) {
                    // Nothing is deleted on tap. Only the confirm callback of the dialog calls
                    // `chat.deleteMessage`.
                    context.confirmationDialog(
                        context.resources.getString(R.string.chat_menu_delete_message_confirmation_title),
                        context.resources.getString(R.string.chat_menu_delete_message_confirmation_text)
                    ) {
                        chat.deleteMessage(message)
                    }
                }
            )
        }

        if (!items.any()) return false

        // The dialog is not displayed here. Subscribers of `signal` receive it and render it.
        newMenuSignal.fire(
            MenuDialog(items)
        )

        return true
    }

    /**
     * Short toast confirming a clipboard copy. Both copy actions share it.
     */
    private fun showToast(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
