/*
 * Builds the chat message list for a RecyclerView from four sources stacked in a fixed order: an
 * optional thread root, a loading row for earlier messages, the messages themselves, and a loading
 * row for later messages. Assigning `messages` pushes the list into the mixed source and turns
 * each previous/next more-state into a loading row mode whose click runs loadPrevious or loadNext.
 * Assigning threadRootContent updates only the root source. The position helpers translate between
 * adapter positions and indexes into messages.messages through the composite, so callers can
 * refresh one message or read the messages inside a visible range.
 */
package circlet.android.ui.chat.messages

import circlet.android.domain.chats.AM2ContentThread
import circlet.android.domain.chats.AM2MessageVm
import circlet.android.domain.chats.AM2Messages
import circlet.android.domain.chats.AbsencePermissionVmFactory
import circlet.android.domain.chats.ChatMessagesMoreState
import circlet.android.domain.teamdir.TeamDirectoryRepository
import circlet.android.runtime.widgets.recycler.RecyclerLoadingItemMode
import circlet.android.runtime.widgets.recycler.XARecyclerLoadingItemSource
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerCompositeSource
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerMixedListSource
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerSourcedAdapter
import circlet.android.ui.chat.messages.message.FatChatMessageActionsListener
import circlet.android.ui.members.widgets.ProfileBadgeProvider
import circlet.android.ui.members.widgets.ProfilePicturesLoader
import libraries.coroutines.extra.Lifetime

class ChatMessagesAdapter(
    private val lifetime: Lifetime,
    private val messagesTextRender: ChatMessagesTextRender,
    private val profilePicturesLoader: ProfilePicturesLoader,
    teamDirectoryRepository: TeamDirectoryRepository,
    profileBadgeProvider: ProfileBadgeProvider,
    preferredLanguage: String,
    absencePermissionVmFactory: AbsencePermissionVmFactory,
    private val attachmentsLoader: ChatMessagesAttachmentsLoader,
    private val loadPrevious: () -> Unit,
    private val loadNext: () -> Unit,
    private val messageActionsListener: FatChatMessageActionsListener
) {

    /**
     * One view-type registry is shared by the thread root source and the message list, so both
     * render through the same renderers, loaders and actions listener.
     */
    private val messagesViewTypes = ChatMessagesViewTypes(
        messagesTextRender = messagesTextRender,
        profilePicturesLoader = profilePicturesLoader,
        attachmentsLoader = attachmentsLoader,
        profileBadgeProvider = profileBadgeProvider,
        preferredLanguage = preferredLanguage,
        absencePermissionVmFactory = absencePermissionVmFactory,
        teamDirectoryRepository = teamDirectoryRepository,
        actionsListener = messageActionsListener
    )

    private val threadRoot = ChatMessagesThreadRootSource(messagesViewTypes)
    private val previousChunkLoading = XARecyclerLoadingItemSource()
    private val messagesList = XARecyclerMixedListSource(messagesViewTypes::viewTypeForMessage)
    private val nextChunkLoading = XARecyclerLoadingItemSource()

    /**
     * The argument order fixes global positions: a message's adapter position is its index plus
     * however many items the root and the previous-chunk row currently contribute.
     */
    private val composite = XARecyclerCompositeSource(
        threadRoot,
        previousChunkLoading,
        messagesList,
        nextChunkLoading
    )

    var messages: AM2Messages = AM2Messages()
        set(value) {
            // The field is stored first because the next lines read the new list back through the
            // getter.
            field = value
            messagesList.items = messages.messages
            previousChunkLoading.set(
                mode = when (messages.previous) {
                    ChatMessagesMoreState.NoMore -> RecyclerLoadingItemMode.Hidden
                    ChatMessagesMoreState.HasMore -> RecyclerLoadingItemMode.LoadMore
                    ChatMessagesMoreState.LoadingMore -> RecyclerLoadingItemMode.Loading
                },
                clickListener = loadPrevious
            )
            nextChunkLoading.set(
                mode = when (messages.next) {
                    ChatMessagesMoreState.NoMore -> RecyclerLoadingItemMode.Hidden
                    ChatMessagesMoreState.HasMore -> RecyclerLoadingItemMode.LoadMore
                    ChatMessagesMoreState.LoadingMore -> RecyclerLoadingItemMode.Loading
                },
                clickListener = loadNext
            )
        }

    /**
     * Counts items across all four sources, not just messages.
     */
    val itemsCount get() = composite.itemsCount

    var threadRootContent: AM2ContentThread? = null
        set(value) {
            field = value
            threadRoot.threadContent = value
        }

    /**
     * An index outside messages.messages throws through messagePosition, not here.
     */
    fun notifyMessageContentUpdated(messageIndex: Int) {
        adapter.notifyItemChanged(messagePosition(messageIndex))
    }

    val adapter = XARecyclerSourcedAdapter(lifetime)

    /**
     * This block must stay after the adapter declaration, because properties and init blocks run
     * top to bottom and adapter would still be unset if it came earlier.
     */
    init {
        adapter.resetSource(composite)
    }

    /**
     * Only indexes 0 until messages.size are accepted: with 3 messages, index 3 ends in error(),
     * which throws IllegalStateException.
     */
    fun messagePosition(messageIndex: Int): Int {
        if (messageIndex in messages.messages.indices) {
            return composite.globalPosition(messagesList, messageIndex)
        } else {
            error("Bad message index $messageIndex")
        }
    }

    fun messagesPositions(positions: IntRange): IntRange? {
        // An empty range returns null without asking the composite.
        if (positions.isEmpty()) return null
        return composite.itemsRange(messagesList, positions)
    }

    fun messagesAtPositions(positions: IntRange): List<AM2MessageVm> {
        val r = messagesIndices(positions)
        return if (r != null) {
            // The local range is inclusive but subList's end is exclusive: local indices 2..4
            // become subList(2, 5), three messages.
            messages.messages.subList(r.first, r.last + 1)
        } else {
            emptyList()
        }
    }

    private fun messagesIndices(positions: IntRange): IntRange? {
        // A null result here makes messagesAtPositions return an empty list.
        if (positions.isEmpty()) return null
        return composite.localRange(messagesList, positions)
    }
}
