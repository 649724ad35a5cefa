/*
 * Defines the callbacks a message row raises when the user taps it: profile, message, long press,
 * reaction, and image or file attachment.
 */
package circlet.android.ui.chat.messages.message

import circlet.client.api.FileAttachment
import circlet.client.api.ImageAttachment
import circlet.client.api.ReactionTypeRecord
import circlet.m2.M2MessageVm

interface FatChatMessageActionsListener {
    fun onProfileClick(profileId: String)

    fun onMessageClick(message: M2MessageVm)

    /**
     * The Boolean result lets the handler report the long press as handled, as Android long-click
     * listeners do.
     */
    fun onMessageLongClick(message: M2MessageVm): Boolean

    fun onReactionClick(message: M2MessageVm, reaction: ReactionTypeRecord)

    fun onImageAttachmentClick(message: M2MessageVm, image: ImageAttachment)

    fun onFileAttachmentClick(message: M2MessageVm, file: FileAttachment)
}
