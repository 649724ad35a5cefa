/*
 * Bundles loaded messages with paging state on both sides, defaulting to empty with nothing more.
 */
package circlet.android.domain.chats

class AM2Messages(
    val messages: List<AM2MessageVm> = emptyList(),
    val previous: ChatMessagesMoreState = ChatMessagesMoreState.NoMore,
    val next: ChatMessagesMoreState = ChatMessagesMoreState.NoMore
)
