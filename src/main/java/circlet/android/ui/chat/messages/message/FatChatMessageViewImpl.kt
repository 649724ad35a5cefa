/*
 * Binds one fat chat message row inflated from a layout, holding its sub-views and exposing them
 * through small view interfaces for sender extras, attachments, thread info and reactions. reset()
 * hides and clears the parts so a reused row starts blank. Each show call then makes one part
 * visible and returns the object the caller fills in. Content supplied from outside goes into a
 * frame and replaces whatever was there before.
 */
package circlet.android.ui.chat.messages.message

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import circlet.android.runtime.utils.setIconColorFromStatus
import circlet.android.runtime.widgets.PicturePresenceView
import circlet.android.runtime.widgets.setPaddingTop
import circlet.android.runtime.widgets.setPaddingTopRes
import circlet.android.runtime.widgets.fonticon.drawable
import circlet.android.ui.common.ReactionsView
import circlet.android.ui.common.ReactionsViewImpl
import circlet.goto_.StatusColor

import com.google.android.flexbox.FlexboxLayout

import com.jetbrains.circlet.R

import platform.client.ui.FontIcon

/**
 * The constructor is private, so instances come only from withParentView, which inflates the
 * layout first.
 */
class FatChatMessageViewImpl private constructor(val rootView: View) : FatChatMessageView {

    companion object {
        fun withParentView(parent: ViewGroup): FatChatMessageViewImpl {
            // attachToRoot is false: the parent only supplies layout params, and the row is not
            // added to it here.
            val root = LayoutInflater.from(parent.context).inflate(R.layout.chat_message_fat, parent, false)
            return FatChatMessageViewImpl(root)
        }
    }

    /**
     * Read from rootView on every access, so it can be used during property initialization below.
     */
    val context: Context get() = rootView.context

    private val fullContentRoot: ViewGroup = rootView.findViewById(R.id.chat_message_inner_root)

    private val newMessagesLabel: ViewGroup = rootView.findViewById(R.id.chat_message_new_messages_label)

    private val dayBoundaryLabel: TextView = rootView.findViewById(R.id.chat_message_day_boundary_label)

    private val contentDetailsFrame: FrameLayout = rootView.findViewById(R.id.chat_message_fat_content_details_frame)
    private val attachmentsImagesLL: LinearLayout = rootView.findViewById(R.id.chat_message_fat_attachments_images_container)
    private val attachmentsFilesLL: LinearLayout = rootView.findViewById(R.id.chat_message_fat_attachments_files_container)
    private val threadInfoRoot: ViewGroup = rootView.findViewById(R.id.chat_message_fat_thread_info)
    private val threadInfoReplies: TextView = rootView.findViewById(R.id.chat_message_fat_thread_info_replies)
    private val threadInfoLastReply: TextView = rootView.findViewById(R.id.chat_message_fat_thread_info_last_reply)
    private val reactionsView: FlexboxLayout = rootView.findViewById(R.id.chat_message_fat_reactions)

    override val senderExtras: ChatMessageSenderExtrasView = object : ChatMessageSenderExtrasView {
        private val authorPicturePresence =
            rootView.findViewById<PicturePresenceView>(R.id.chat_message_fat_author_picture_presence)
        private val authorName: TextView = rootView.findViewById<TextView>(R.id.chat_message_fat_author_name)
        private val absenceIcon: ImageView = rootView.findViewById<ImageView>(R.id.chat_message_fat_author_absence)
        private val timestamp: TextView = rootView.findViewById<TextView>(R.id.chat_message_fat_timestamp)


        // Hides the picture, name, timestamp and absence icon, and clears the picture, text and
        // online marker so nothing from a previous message remains.
        override fun reset() {
            authorPicturePresence.visibility = View.GONE
            authorPicturePresence.picture.setImageDrawable(null)
            authorPicturePresence.showOnlineMarker = false
            authorName.visibility = View.GONE
            authorName.text = null
            timestamp.visibility = View.GONE
            timestamp.text = null
            absenceIcon.visibility = View.GONE
        }

        // Returns the view whether it is shown or hidden, so the caller can fill in the picture
        // and presence itself.
        override fun showAuthorPicturePresence(visible: Boolean): PicturePresenceView {
            authorPicturePresence.visibility = if (visible) View.VISIBLE else View.GONE
            return authorPicturePresence
        }

        override fun showAuthorName(authorNameText: String) {
            authorName.visibility = View.VISIBLE
            authorName.text = authorNameText
        }

        override fun showTimestamp(timestampText: String) {
            timestamp.visibility = View.VISIBLE
            timestamp.text = timestampText
        }

        // The icon drawable is set first and then tinted from the status color.
        override fun showAbsenceIcon(icon: FontIcon, color: StatusColor) {
            absenceIcon.visibility = View.VISIBLE
            absenceIcon.setImageDrawable(icon.drawable())
            absenceIcon.setIconColorFromStatus(color)
        }
    }
    /**
     * Built while the object is constructed, using the context getter, which already works because
     * rootView is a constructor property.
     */
    private val attachmentsImages =
        ChatMessageAttachmentsImagesViewImpl(context, attachmentsImagesLL)
    private val attachmentsFiles =
        ChatMessageAttachmentsFilesViewImpl(context, attachmentsFilesLL)
    /**
     * Its reset only hides the two lines and keeps their text; showReplies and showLastReply
     * always set the text again before showing.
     */
    private val threadInfo = object : ChatMessageThreadInfoView {
        fun reset() {
            threadInfoReplies.visibility = View.GONE

            threadInfoLastReply.visibility = View.GONE
        }

        override fun showReplies(count: Int) {
            // For count 3 the replies string is formatted with 3; for 0 or any negative count the
            // no-replies string is used.
            val repliesText = when {
                count > 0 -> context.getString(R.string.chat_message_thread_info_replies, count)
                else -> context.getString(R.string.chat_message_thread_info_no_replies)
            }
            threadInfoReplies.visibility = View.VISIBLE
            threadInfoReplies.text = repliesText
        }

        override fun showLastReply(dateText: String) {
            threadInfoLastReply.visibility = View.VISIBLE
            // The date text is placed into a format string rather than shown as it is.
            threadInfoLastReply.text = context.getString(R.string.chat_message_thread_info_last_reply, dateText)

        }
    }

    /**
     * Undoes what the show methods and showPadding set, so every part starts hidden before a new
     * message is bound.
     */
    override fun reset() {

        // Undoes showPadding, which sets a positive top offset.
        rootView.setPaddingTop(0)

        fullContentRoot.setOnClickListener(null)

        newMessagesLabel.visibility = View.GONE

        dayBoundaryLabel.visibility = View.GONE
        dayBoundaryLabel.text = null


        attachmentsImages.reset()

        attachmentsFiles.reset()
        attachmentsFiles.reset()

        // Hiding the container together with its two lines means showThreadInfo alone shows an
        // empty block until showReplies or showLastReply is called.
        threadInfoRoot.visibility = View.GONE
        threadInfo.reset()

        // Touching reactions here creates the lazy ReactionsViewImpl on the first reset.
        reactions.reset()
    }

    override fun setClickListener(listener: () -> Unit) {
        // The handler ignores the clicked View and only calls the listener with no arguments.
        fullContentRoot.setOnClickListener {
            listener()
        }
    }

    override fun setOnLongClickListener(listener: () -> Boolean) {
        // The Boolean from the listener tells Android whether the long click was consumed.
        fullContentRoot.setOnLongClickListener {
            listener()
        }
    }

    override fun showPadding() {
        rootView.setPaddingTopRes(R.dimen.chat_message_fat_extras_top_offset)
    }

    override fun showNewMessageLabel() {
        newMessagesLabel.visibility = View.VISIBLE
    }

    override fun showDayBoundaryLabel(labelText: String) {
        dayBoundaryLabel.visibility = View.VISIBLE
        dayBoundaryLabel.text = labelText
    }

    /**
     * Removes the previous content before adding the new view, so the frame holds at most one
     * child, stretched to full width and wrapped in height.
     */
    fun setContentDetails(view: View) {
        contentDetailsFrame.removeAllViews()
        contentDetailsFrame.addView(view, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    }

    /**
     * show() is called on the wrapper, which is then returned so the caller can add images.
     */
    override fun showImages(): ChatMessageAttachmentsImagesView {
        attachmentsImages.show()
        return attachmentsImages
    }

    override fun showFiles(): ChatMessageAttachmentsFilesView {
        attachmentsFiles.show()
        return attachmentsFiles
    }

    override fun showThreadInfo(): ChatMessageThreadInfoView {
        threadInfoRoot.visibility = View.VISIBLE
        return threadInfo
    }

    /**
     * Lazy, so the reactions wrapper is built only on first use, from reset or showReactions.
     */
    private val reactions: ReactionsViewImpl by lazy {
        ReactionsViewImpl(reactionsView, LayoutInflater.from(rootView.context))
    }

    override fun showReactions(): ReactionsView {
        // Only the container's visibility is changed here; filling in the reactions is left to the
        // caller through the returned view.
        reactions.view.visibility = View.VISIBLE
        return reactions
    }
}
