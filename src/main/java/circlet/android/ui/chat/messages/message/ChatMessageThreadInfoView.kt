package circlet.android.ui.chat.messages.message

/**
 * View where to dump information about thread, like number of replies or date of
 * the last message in thread.
 */
interface ChatMessageThreadInfoView {
    /**
     * Called to show date of the last reply.
     */
    fun showLastReply(dateText: String)

    /**
     * Called to show number of replies in thread.
     */
    fun showReplies(count: Int)
}
