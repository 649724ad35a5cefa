/*
 * Binds a chat's reactive message list to a RecyclerView and keeps its scroll position and read
 * state in step with the chat. On each emission of chat.messages, it snapshots the fully visible
 * messages, swaps the adapter's list, then scrolls by the chat's scroll mode: restore the
 * previously topmost surviving message at its pixel offset, jump to a focused message, or go to
 * the bottom. A scroll listener turns user scrolls back into scroll-mode changes on the chat, and
 * a visible-items tracker marks the lowest visible message as read. Per-message subscriptions are
 * tied to a lifetime taken fresh for every update.
 */
package circlet.android.ui.chat.messages

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import circlet.android.domain.chats.AM2MessageVm
import circlet.android.domain.chats.AM2Messages
import circlet.android.domain.chats.AbsencePermissionVmFactory
import circlet.android.domain.chats.ChatHandle
import circlet.android.domain.teamdir.TeamDirectoryRepository
import circlet.android.runtime.utils.wrap
import circlet.android.runtime.widgets.recycler.XARecyclerVisibleItemsTracker
import circlet.android.runtime.widgets.recycler.completelyVisibleItemsRange
import circlet.android.ui.chat.messages.listeners.MessageContentChangeListenerImpl
import circlet.android.ui.chat.messages.message.FatChatMessageActionsListener
import circlet.android.ui.common.LinksClickListener
import circlet.android.ui.common.MarkdownParser
import circlet.android.ui.members.widgets.ProfileBadgeProvider
import circlet.android.ui.members.widgets.ProfilePicturesLoader
import circlet.m2.channel.ChatScrollableMode
import circlet.permission.PermissionsVm
import libraries.coroutines.extra.Lifetime
import libraries.klogging.KLogging
import runtime.reactive.SequentialLifetimes

class ChatMessagesPresenter(
    private val lifetime: Lifetime,
    private val context: Context,
    private val profilePicturesLoader: ProfilePicturesLoader,
    private val attachmentsLoader: ChatMessagesAttachmentsLoader,
    private val recyclerView: RecyclerView,
    private val chat: ChatHandle,
    teamDirectoryRepository: TeamDirectoryRepository,
    profileBadgeProvider: ProfileBadgeProvider,
    preferredLanguage: String,
    absencePermissionVmFactory: AbsencePermissionVmFactory,
    permissionsVm: PermissionsVm,
    private val textClickListener: LinksClickListener,
    private val messageActionsListener: FatChatMessageActionsListener
) {

    companion object : KLogging()

    /**
     * onMessagesUpdate calls next() on this before subscribing to per-message changes, so each
     * messages update gets its own lifetime.
     */
    internal val messagesLifetimes = SequentialLifetimes(lifetime)

    private val messagesTextRender: ChatMessagesTextRender =
        ChatMessagesTextRender(MarkdownParser(context, textClickListener))

    internal val messageContentChangeListener = MessageContentChangeListenerImpl(permissionsVm)

    /**
     * The chat's load-more methods are passed as callbacks, letting the adapter ask the chat for
     * earlier or later messages.
     */
    internal val adapter = ChatMessagesAdapter(
        lifetime,
        messagesTextRender,
        profilePicturesLoader,
        teamDirectoryRepository,
        profileBadgeProvider,
        preferredLanguage,
        absencePermissionVmFactory,
        attachmentsLoader,
        chat::loadMorePrevious,
        chat::loadMoreNext,
        messageActionsListener
    )

    /**
     * stackFromEnd lays items out from the bottom, so a short chat sits against the bottom edge.
     */
    private val layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false).apply {
        stackFromEnd = true
    }

    private val visibleItemsTracker = XARecyclerVisibleItemsTracker(this::onItemsRangeVisible)

    // Snapshot of the visible messages taken before the list is replaced, used to restore the position.
    internal inner class CapturedScrollState {
        // Adapter item positions, which adapter.messagesPositions maps to message positions; they
        // can differ because the adapter converts between the two.
        val visibleItemsPositions = layoutManager.completelyVisibleItemsRange()
        val visibleMessagesPositions = adapter.messagesPositions(visibleItemsPositions)

        // Pixel gap between the first visible message's top and the list's top padding: child.top
        // 40 with paddingTop 16 gives 24. It is null when no message is visible or no attached
        // child has that layout position.
        val firstFullyVisibleMessageOffset = run {
            val visibleMessagesPositions = visibleMessagesPositions
            if (visibleMessagesPositions != null) {
                val firstVisible = visibleMessagesPositions.firstOrNull()
                if (firstVisible != null) {
                    for (i in 0 until recyclerView.childCount) {
                        val child = recyclerView.getChildAt(i)!!
                        val position = recyclerView.getChildLayoutPosition(child)
                        if (position == firstVisible) {
                            return@run child.top - recyclerView.paddingTop
                        }
                    }
                }
            }

            return@run null
        }

        // Message view models at the visible positions, in the range's order from the top.
        val visibleMessagesBefore = adapter.messagesAtPositions(visibleItemsPositions)

        // Returns the index in the new list of the first previously visible message still present,
        // matched by id. For example, visible [A, B] with A removed and B now at index 5 gives 5.
        // It returns null if none survive or nothing was visible.
        fun findRetainedTopmostVisible(newMessages: List<AM2MessageVm>): Int? {
            visibleMessagesBefore.forEachIndexed { index, visibleMessageVm ->
                val id = visibleMessageVm.message.message.id
                val newIndex = newMessages.indexOfFirst { vm -> vm.message.message.id == id }

                if (newIndex >= 0) {
                    logger.info { "FIND TOPMOST VISIBLE $index:$newIndex" }
                    return newIndex
                }
            }

            return null
        }
    }

    /**
     * Turns scroll callbacks into scroll-mode changes on the chat.
     */
    private val scrollModeTracker =
        object : RecyclerView.OnScrollListener() {
            // Set after jumping to a focused message and cleared by the very next onScrolled call,
            // whatever kind that call is.
            var mayExpectNewMessagesAtTheBottom: Boolean = false

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A positive direction asks whether the list can still scroll toward the end,
                // meaning the bottom.
                val notScrollableDown = !recyclerView.canScrollVertically(4)

                val notScrollableDownWithNewMessagesExpected = if (mayExpectNewMessagesAtTheBottom) {
                    mayExpectNewMessagesAtTheBottom = false
                    notScrollableDown
                } else {
                    false
                }

                // Real movement: reaching the bottom while scrolling down switches to bottom mode,
                // and any other vertical move keeps the position. Horizontal-only movement changes
                // nothing.
                if (dx != 0 || dy != 0) {
                    if (dy > 0 && notScrollableDown) {
                        chat.setScrollToBottom("Manual scroll to bottom.")
                    } else if (dy != 0) {
                        chat.setScrollKeepPosition("Manual scroll upwards/downwards.")
                    }
                } else if (notScrollableDownWithNewMessagesExpected) {
                    chat.setScrollToBottom("Special case for new messages at the bottom.")
                }
            }
        }

    init {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter.adapter
        recyclerView.addOnScrollListener(visibleItemsTracker)
        recyclerView.addOnScrollListener(scrollModeTracker)
        // Undoes the setup in reverse order when the presenter's lifetime ends.
        lifetime.add {
            recyclerView.removeOnScrollListener(scrollModeTracker)
            recyclerView.removeOnScrollListener(visibleItemsTracker)
            recyclerView.adapter = null
            recyclerView.layoutManager = null
        }

        adapter.threadRootContent = chat.contentThread

        // Every emission rebuilds the list and its scroll state for as long as the presenter
        // lives.
        chat.messages.forEach(lifetime) { onMessagesUpdate(it) }
        // Cleared again by the lifetime hook below.
        chat.visible = true
        lifetime.add { chat.visible = false }
    }

    private fun onMessagesUpdate(messages: AM2Messages) {
        logger.wrap("onMessagesUpdate") {
            // Must be built before adapter.messages is assigned, because its properties read the
            // adapter's old list.
            val state = CapturedScrollState()

            // Taken before the new subscriptions, so the previous update's subscriptions end here.
            val lf = messagesLifetimes.next()

            adapter.messages = messages
            updateScrollForNewMessages(state, messages)

            // Each listener refreshes by its index in this list, which stays valid only until the
            // next update replaces the lifetime.
            messages.messages.forEachIndexed { index, messageVm ->
                messageVm.authorPresence?.forEach(lf) { adapter.notifyMessageContentUpdated(index) }
                messageVm.reactionsModel?.forEach(lf) { adapter.notifyMessageContentUpdated(index) }
                messageContentChangeListener.track(lf, messageVm) { adapter.notifyMessageContentUpdated(index) }
            }
        }
    }

    internal fun updateScrollForNewMessages(previousScrollState: CapturedScrollState, messages: AM2Messages) {
        when (val mode = chat.scrollMode) {
            is ChatScrollableMode.KeepPosition -> {
                val retainedTopmostIndex = previousScrollState.findRetainedTopmostVisible(messages.messages)

                // With nothing to anchor to, the mode is reset to bottom and the list scrolls
                // down.
                if (retainedTopmostIndex == null) {
                    logger.info { "KEEP POSITION - NO RETAINED TOPMOST - TO BOTTOM" }
                    chat.setScrollToBottom("Tmp hack, reset KeepPosition since it was lost or never existed.")
                    scrollToBottom()
                } else {
                    logger.info { "KEEP POSITION - HAVE RETAINED TOPMOST - $retainedTopmostIndex" }
                    // A missing offset falls back to 0, aligning the message with the top padding.
                    scrollToMessage(retainedTopmostIndex, previousScrollState.firstFullyVisibleMessageOffset ?: 0)
                }
            }

            is ChatScrollableMode.FocusMessage -> {
                // The focused message is matched by id. If it is absent from this page, the list
                // goes to the bottom without changing the mode.
                val position = messages.messages.indexOfFirst { vm -> mode.messageId == vm.id }
                if (position >= 0) {
                    logger.info { "SCROLL TO UNREAD - $position" }
                    // Lets the next zero-delta scroll callback switch to bottom mode if the jump
                    // landed at the end.
                    scrollModeTracker.mayExpectNewMessagesAtTheBottom = true
                    scrollToMessage(position, 0)
                } else {
                    logger.info { "SCROLL TO UNREAD - BOTTOM" }
                    scrollToBottom()
                }
            }

            is ChatScrollableMode.ScrollToBottom -> {
                logger.info { "SCROLL TO BOTTOM" }
                scrollToBottom()
            }
        }
    }

    /**
     * Targets the last adapter item and does nothing on an empty adapter.
     */
    private fun scrollToBottom() {
        val items = adapter.itemsCount
        if (items > 0) {
            layoutManager.scrollToPositionWithOffset(items - 1, 0)
        }
    }

    /**
     * Message indices are converted to adapter positions before scrolling, since the two can
     * differ.
     */
    private fun scrollToMessage(messageIndex: Int, offset: Int) {
        val position = adapter.messagePosition(messageIndex)
        layoutManager.scrollToPositionWithOffset(position, offset)
    }

    /**
     * The last message in the visible range is the lowest one, so reading it covers everything
     * above. A range with no messages does nothing.
     */
    private fun onItemsRangeVisible(range: IntRange) {
        val messageVm = adapter.messagesAtPositions(range).lastOrNull()
        if (messageVm != null) {
            chat.read(messageVm.message)
        }
    }
}
