/*
 * Renders one chat message into a FatChatMessageView. drawMessage resets the view and wires its
 * click and long-click handlers. It then adds optional parts in order, each only when its data
 * exists: new-message label, day label, sender header, images, files, reactions and thread
 * summary. drawSender always clears the sender extras first, including the profile picture, so a
 * reused view does not keep an earlier author. Every user action is passed to
 * services.actionsListener together with the message.
 */
package circlet.android.ui.chat.messages.message

import android.content.Context
import circlet.android.domain.chats.AM2MessageVm
import circlet.android.domain.chats.filesAttachments
import circlet.android.domain.chats.imagesAttachments
import circlet.android.ui.chat.messages.CommonChatMessageViewTypeServices
import circlet.android.ui.chat.messages.timestamp
import circlet.android.ui.common.ReactionViewModel
import circlet.client.api.englishFullName
import circlet.goto_.StatusBadge
import circlet.m2.threads.M2ThreadPreviewVm
import circlet.m2.ui.ChannelItemAuthor
import circlet.m2.ui.author
import circlet.platform.api.getMillis
import com.jetbrains.circlet.R
import libraries.klogging.KLogging
import org.joda.time.format.DateTimeFormat
import runtime.date.DateTimeMode
import runtime.date.formatDate
import runtime.date.formatDateTime

class FatChatMessagePresenter(
    private val context: Context,
    private val view: FatChatMessageView,
    private val services: CommonChatMessageViewTypeServices
) {

    /**
     * Call view.reset() before any show call, because the later steps only add parts and never
     * hide them.
     */
    fun drawMessage(aMessage: AM2MessageVm) {
        val message = aMessage.message
        view.reset()

        view.setClickListener {
            services.actionsListener.onMessageClick(message)
        }

        view.setOnLongClickListener {
            services.actionsListener.onMessageLongClick(message)
        }

        if (message.unreadMarker) {
            view.showNewMessageLabel()
        }

        if (message.newDay) {
            val millis = message.message.created.getMillis()
            val text = formatDate(millis)
            view.showDayBoundaryLabel(text)
        }

        drawSender(aMessage)

        // Padding is added only when a sender header is shown and neither label above it already
        // separates this message from the previous one.
        if (message.showSender && !message.unreadMarker && !message.newDay) {
            view.showPadding()
        }

        aMessage.message.imagesAttachments.let { imagesAttachments ->
            if (imagesAttachments.isNotEmpty()) {
                val imagesView = view.showImages()
                val maxDim = context.resources.getDimensionPixelSize(R.dimen.chat_message_attachments_preview_size)

                imagesAttachments.forEach { meta ->
                    val reqWidth = meta.width.notMore(maxDim)
                    val reqHeight = meta.height.notMore(maxDim)
                    val imageView = imagesView.addImage(reqWidth, reqHeight)
                    // The setting chooses between loading the full image by id at the requested
                    // size and showing the embedded preview bytes bounded by maxDim.
                    if (AppSettings.loadFullImagesInChat) {
                        services.attachmentsLoader.load(imageView, meta.id, reqWidth, reqHeight)
                    } else {
                        services.attachmentsLoader.setPreview(imageView, meta.previewBytes, maxDim)
                    }

                    imageView.setOnClickListener {
                        services.actionsListener.onImageAttachmentClick(message, meta)
                    }
                }
            }
        }

        aMessage.message.filesAttachments.let { fileAttachments ->
            if (fileAttachments.isNotEmpty()) {
                val filesView = view.showFiles()
                fileAttachments.forEach { meta ->
                    filesView.addFile(meta.filename) {
                        services.actionsListener.onFileAttachmentClick(message, meta)
                    }
                }
            }
        }

        // Reads the reactions list once, so the view shows the reactions that exist at draw time.
        aMessage.message.reactionsModel.reactions.value.let { reactions ->
            if (reactions.isNotEmpty()) {
                val reactionsView = view.showReactions()
                val viewModels = reactions.map { ReactionViewModel(it.meReacted, it.type, it.count) }
                reactionsView.addAll(viewModels.toList()) {
                    services.actionsListener.onReactionClick(aMessage.message, it)
                }
            }
        }

        val thread = message.thread
        if (thread != null) {
            drawThread(thread)
        }
    }

    private fun drawThread(thread: M2ThreadPreviewVm) {
        val replyCount = thread.messageCount.value
        // The block appears when replies exist or alwaysShow is set. With alwaysShow and zero
        // replies it shows a count of 0 and no last-reply time.
        if (replyCount > 0 || thread.alwaysShow) {
            val lastReplyTime = thread.lastReplyTime.value
            val threadInfoView = view.showThreadInfo()
            threadInfoView.showReplies(replyCount)
            if (replyCount > 0) {
                if (lastReplyTime != null) {
                    threadInfoView.showLastReply(formatDateTime(lastReplyTime, DateTimeMode.TABLE))
                }
            }
        }
    }

    /**
     * showAuthorPicturePresence(false) is called only to get the picture view. The loader clears
     * any earlier avatar from it before the extras are reset.
     */
    private fun resetSenderExtras() {
        val senderExtras = view.senderExtras
        val picPresenceView = senderExtras.showAuthorPicturePresence(false)
        services.profilePicturesLoader.clearView(picPresenceView.picture)
        senderExtras.reset()
    }

    private fun drawSender(aMessage: AM2MessageVm) {
        val message = aMessage.message
        resetSenderExtras()

        // The extras were cleared above, so a hidden sender leaves nothing from a previous bind.
        if (!message.showSender) {
            return
        }

        val senderExtras = view.senderExtras
        // Only a User author gets an absence icon, an avatar, an online marker and a profile
        // click. Service and other authors show just a name.
        when (val author = message.message.author()) {
            is ChannelItemAuthor.User -> {
                // A badge with no icon draws nothing, so its color is unused in that case.
                tryGetUserAbsence(author)?.let { profileBadge ->
                    val icon = profileBadge.icon
                    val color = profileBadge.color
                    if (icon != null) {
                        senderExtras.showAbsenceIcon(icon, color)
                    }
                }

                senderExtras.showAuthorName(author.profile.englishFullName())

                val picPresenceView = senderExtras.showAuthorPicturePresence(true)
                services.profilePicturesLoader.loadListsPicture(
                    author.profile.smallAvatar,
                    picPresenceView.picture,
                    author.profile.name
                )
                // A missing presence or an unknown value counts as offline.
                picPresenceView.showOnlineMarker = aMessage.authorPresence?.value?.online ?: false
                picPresenceView.picture.setOnClickListener { services.actionsListener.onProfileClick(author.profile.id) }
            }

            is ChannelItemAuthor.ExternalService -> {
                senderExtras.showAuthorName(author.service.name)
            }

            is ChannelItemAuthor.Other -> {
                senderExtras.showAuthorName(author.name)
            }
        }

        // The timestamp is shown for every author kind, but only when the sender header is shown.
        senderExtras.showTimestamp(formatDateTime(message.timestamp, DateTimeMode.COMPACT))
    }

    private fun tryGetUserAbsence(user: ChannelItemAuthor.User): StatusBadge? =
        services.profileBadgeProvider.profileBadge(user.profile)

    companion object : KLogging() {
        private val MessageTimestampFormatter = DateTimeFormat.forPattern("HH:mm")!!
    }
}

/**
 * Returns the smaller of the receiver and the limit. For example, 500.notMore(300) gives 300 and
 * 200.notMore(300) gives 200.
 */
private fun Int.notMore(limit: Int): Int {
    if (this >= limit) return limit
    return this
}
