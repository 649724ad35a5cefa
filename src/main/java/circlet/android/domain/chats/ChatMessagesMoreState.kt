/*
 * Tracks whether more chat messages exist, none do, or they are loading.
 */
package circlet.android.domain.chats

enum class ChatMessagesMoreState {
    NoMore,
    HasMore,
    LoadingMore
}
