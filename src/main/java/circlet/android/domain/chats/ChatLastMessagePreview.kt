/*
 * Holds a chat's last message preview as a timestamp, its text, and an author prefix of Me, None
 * or a given principal.
 */
package circlet.android.domain.chats

import circlet.client.api.CPrincipal

class ChatLastMessagePreview(val timestamp: Long, val author: AuthorPrefix, val text: String) {
    sealed class AuthorPrefix {
        object Me : AuthorPrefix()
        object None : AuthorPrefix()
        class Principal(val subject: CPrincipal) : AuthorPrefix()
    }
}
