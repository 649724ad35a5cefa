/*
 * Deprecated closed set of message content kinds, matchable exhaustively.
 */
package circlet.client.api

@Deprecated("use M2ItemContentDetails instead")
sealed class MessageContent {
    data class Text(val text: String) : MessageContent()
    /**
     * Array fields make the generated equals and hashCode compare identity, not contents.
     */
    data class MembershipMultiChange(val joined: Array<MembershipChange>, val left: Array<MembershipChange>) : MessageContent()
    class Origin : MessageContent()
}
