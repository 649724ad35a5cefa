/*
 * Represents a chat handle fetch as in progress, failed with a cause, or fetched.
 */
package circlet.android.domain.chats

sealed class ChatHandleFetch {
    object InProgress : ChatHandleFetch()
    class Failed(val reason: Throwable) : ChatHandleFetch()
    class Fetched(val handle: ChatHandle) : ChatHandleFetch()
}
