/*
 * Defines the view contract that the presenter drives. reset clears the view, and each show call
 * reveals a section and returns the sub-view the presenter fills.
 */
package circlet.android.ui.chat.messages.message

import circlet.android.ui.common.ReactionsView

interface FatChatMessageView {
    val senderExtras: ChatMessageSenderExtrasView

    fun reset()

    fun setClickListener(listener: () -> Unit)

    fun setOnLongClickListener(listener: () -> Boolean)

    fun showNewMessageLabel()

    fun showDayBoundaryLabel(labelText: String)

    fun showPadding()

    fun showImages(): ChatMessageAttachmentsImagesView

    fun showFiles(): ChatMessageAttachmentsFilesView

    fun showReactions(): ReactionsView

    fun showThreadInfo(): ChatMessageThreadInfoView
}
