/*
 * Parses a messenger contact written as protocol:login and builds a link that opens a chat; parse
 * looks up the protocol by name, and startChatUri applies that protocol's URI builder to the
 * login.
 */
package circlet.android.ui.members.profile

internal class ContactMessenger private constructor(val type: ContactMessenger.Protocol, val login: String) {
    companion object {
        private const val PROTOCOL_DELIMITER = ":"

        fun parse(apiMessengerString: String): ContactMessenger? {
            // Exactly one colon is accepted: "skype:bob" splits into two parts, while "xmpp:bob:x"
            // gives three parts, so parse returns null.
            val (protocolName, login) = apiMessengerString.split(PROTOCOL_DELIMITER).takeIf { it.size == 2 } ?: return null
            // An unknown protocol name also yields null.
            return Protocol.byName(protocolName)?.let { ContactMessenger(it, login) }
        }
    }

    val startChatUri: String
        get() = type.startChatUriSynthesizer(login)

    enum class Protocol(val protocolName: String, val startChatUriSynthesizer: (String) -> String) {
        TWITTER("twitter", { login -> "https://twitter.com/$login" }),
        SLACK("slack", { login -> "https://workspace.slack.example/messages/$login" }),
        TELEGRAM("telegram", { login -> "https://t.me/$login" }),
        SKYPE("skype", { login -> "skype:$login?chat" }),
        ICQ("icq", { login -> "https://icq.com/people/icq:$login" }),
        XMPP("xmpp", { login -> "xmpp:$login?message" });

        companion object {
            /**
             * Case-sensitive scan over the constants; returns null when no protocolName matches.
             */
            fun byName(protocolName: String): Protocol? {
                return Protocol.values().find { it.protocolName == protocolName }
            }
        }
    }
}
