/*
 * Wraps one open chat's channel view model for the Android UI. It exposes the contact and header,
 * and turns the channel's message list and loading state into AM2Messages with paging states for
 * both ends. Scrolling, paging, read tracking, editing, deleting and pinning are passed on to the
 * channel, its scroll controller, or the pinReader callback. Sending uploads each attachment in
 * turn before the text goes out. Visibility is reported to the shared VisibilityToken only on real
 * changes, and presence lookups go to the user status cache.
 */
package circlet.android.domain.chats

import android.content.Context
import circlet.android.runtime.uploadFile
import circlet.android.runtime.uploadImage
import circlet.android.ui.chat.MessageAttachment
import circlet.android.ui.chat.MessageAttachmentType
import circlet.app.UserStatusCache
import circlet.client.api.Attachment
import circlet.client.api.FileAttachment
import circlet.client.api.ImageAttachment
import circlet.client.api.M2ChatReader
import circlet.client.api.PresenceStatus
import circlet.client.api.ReactionTypeRecord
import circlet.m2.M2MessageVm
import circlet.m2.ReactionTypesVM
import circlet.m2.channel.ChatScrollableMode
import circlet.m2.channel.LoadingState
import circlet.m2.channel.M2ChannelVm
import circlet.m2.contacts.M2Contact
import circlet.m2.contacts.type.M2ContactThread
import circlet.m2.threads.M2ChannelContentThreadVM
import java.util.concurrent.CancellationException
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.async
import libraries.klogging.KLogging
import runtime.reactive.Property
import runtime.reactive.combineLatest
import runtime.ui

class ChatHandle(
    val lifetime: Lifetime,

    val userStatusCache: UserStatusCache,
    val contact: M2Contact,
    val channel: M2ChannelVm,
    val reactionsVm: ReactionTypesVM,
    private val uploads: AttachmentUploads,
    val pinReader: (M2ChatReader) -> Unit,
    val visibilityToken: VisibilityToken
) : PresenceStatusCache {
    companion object : KLogging()

    init {
        // the readiness value is read, its result is not used
        channel.ready.value
    }

    val name: String get() = contact.name

    val contactInfo = contact.info
    val header = channel.contactHeaderVM
    /**
     * Read once at construction, so later changes to channel.key are not seen here.
     */
    val channelKey = channel.key.value

    /**
     * Only real transitions reach the token, so each increase is matched by at most one decrease;
     * setting true twice counts once.
     */
    var visible: Boolean = false
        set(value) {
            if (field == value) {
                return
            }
            field = value
            if (value) {
                visibilityToken.increaseVisibility(channel)
            } else {
                visibilityToken.decreaseVisibility(channel)
            }
        }

    val hasInput: Boolean get() = channel.hasInput()

    /**
     * Null unless the content is a thread view model; checked only once, at construction. A thread's own content
     * comes first: a channel kept alive from an earlier opening holds that opening's content, whose lifetime ended.
     */
    val contentThread = (((contact as? M2ContactThread)?.content ?: channel.content) as? M2ChannelContentThreadVM)
        ?.let { AM2ContentThread(userStatusCache, it) }

    /**
     * Rebuilt whenever either source emits. An active load at an end beats the hasPrev/hasNext
     * flag: with state Prev and hasPrev true, the previous end reports LoadingMore, and the next
     * end still follows hasNext.
     */
    val messages = combineLatest(channel.mvms, channel.loading) { vm, state ->
        val messages = vm.messages.map { AM2MessageVm(userStatusCache, it) }
        AM2Messages(
            messages,
            when {
                state == LoadingState.Prev -> ChatMessagesMoreState.LoadingMore
                vm.hasPrev -> ChatMessagesMoreState.HasMore
                else -> ChatMessagesMoreState.NoMore
            },
            when {
                state == LoadingState.Next -> ChatMessagesMoreState.LoadingMore
                vm.hasNext -> ChatMessagesMoreState.HasMore
                else -> ChatMessagesMoreState.NoMore
            }
        )
    }

    val reactionTypes: Property<List<ReactionTypeRecord>>
        get() = reactionsVm.types

    val scrollMode: ChatScrollableMode
        get() = channel.scrollController.mode.value

    fun setScrollKeepPosition(reason: String) {
        channel.scrollController.setMode(ChatScrollableMode.KeepPosition, reason)
    }

    fun setScrollToBottom(reason: String) {
        channel.scrollController.setMode(ChatScrollableMode.ScrollToBottom, reason)
    }

    /**
     * Runs on the ui dispatcher within the handle's lifetime, so it stops when that lifetime ends.
     * Cancellation is rethrown to keep that working; other failures are only logged, and the
     * caller gets no result.
     */
    fun loadMorePrevious() {
        lifetime.async(ui) {
            try {
                channel.loadPrev()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                log.error(e, "Error loading more previous message for chat.")
            }
        }
    }

    /**
     * Same error handling as loadMorePrevious, applied to the newer end.
     */
    fun loadMoreNext() {
        lifetime.async(ui) {
            try {
                channel.loadNext()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                log.error(e, "Error loading more next message for chat.")
            }
        }
    }

    /**
     * Reading is reported only by setting the scroll controller's lastVisibleMessage.
     */
    fun read(last: M2MessageVm) {
        channel.scrollController.lastVisibleMessage.value = last
    }

    /**
     * Uploads run one after another in list order, and the call suspends until all finish. An
     * upload that returns null is dropped without notice, so the message can go out with fewer
     * attachments. An unknown type throws before anything is sent.
     */
    suspend fun sendMessage(context: Context, messageText: String, attachments: List<MessageAttachment>) {
        val attachmentsInfo = mutableListOf<Attachment>()

        for (attachment in attachments) {
            when (attachment.type) {
                MessageAttachmentType.IMAGE -> {
                    val res = uploads.uploadImage(context, attachment.uri)
                    logger.warn { "Attachment image. previewBytesLength=${res?.previewBytes?.length}. res ${res}" }
                    if (res != null) {
                        val it = ImageAttachment(res.attachmentId, null, res.width, res.height, res.previewBytes)
                        attachmentsInfo.add(it)
                    }
                }
                MessageAttachmentType.FILE -> {
                    val res = uploads.uploadFile(context, attachment.uri)
                    logger.warn { "Attachment file. res ${res}" }

                    if (res != null) {
                        val it = FileAttachment(res.attachmentId, res.sizeBytes, res.fileName)
                        attachmentsInfo.add(it)
                    }
                }
                else -> throw IllegalStateException("unknown attachment type ${attachment.type}")
            }
        }

        channel.sendMessage(messageText, attachmentsInfo)
    }

    fun alterMessage(previous: M2MessageVm, text: String) {
        // Keeps the message's existing attachments, dropping those whose details are null.
        channel.alterMessage(previous.message.id, text, previous.attachments.mapNotNull { it.details })
    }

    fun deleteMessage(message: M2MessageVm) {
        channel.deleteMessage(message.message.id)
    }

    fun pin(reader: M2ChatReader): Boolean {
        // Always returns true, whatever the callback does.
        pinReader(reader)
        return true
    }

    /**
     * Delegates each lookup to the user status cache.
     */
    override fun getPresenceStatus(id: String): Property<PresenceStatus> = userStatusCache.getStatus(id)
}
