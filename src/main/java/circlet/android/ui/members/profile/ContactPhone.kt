/*
 * Parses a phone contact that may start with a protocol prefix, and builds a call URI from that
 * protocol's name and the number.
 */
package circlet.android.ui.members.profile

internal class ContactPhone private constructor(val protocol: Protocol, val number: String) {
    companion object {
        /**
         * The lazy first group stops at the first colon, and spaces after the colon are dropped:
         * "sip: 100" gives protocol "sip" and number "100".
         */
        private val PHONE_PATTERN = Regex("(.*?): *(.*)")

        fun parse(apiPhoneString: String): ContactPhone? {
            val matchEntire = PHONE_PATTERN.matchEntire(apiPhoneString)
            // A string with no colon is treated as a plain phone number, while a prefix that names
            // no known protocol makes parse return null.
            return if (matchEntire != null) {
                val (protocolName, phone) = matchEntire.destructured
                ContactPhone.Protocol.byName(protocolName)?.let { ContactPhone(it, phone) }
            } else ContactPhone(Protocol.PHONE, apiPhoneString)
        }
    }

    val startCallUri: String
        get() = "${protocol.protocolName}:$number"

    enum class Protocol(val protocolName: String) {
        PHONE("tel"),
        SIP("sip");

        companion object {
            fun byName(name: String): Protocol? {
                return Protocol.values().find { it.protocolName == name }
            }
        }
    }
}
