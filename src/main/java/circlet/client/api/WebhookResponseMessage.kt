/*
 * Represents a webhook response as a code and optional message, kept as text of the form
 * code/'message', with the empty string reserved for OK_MESSAGE.
 */
package circlet.client.api

data class WebhookResponseMessage(val code : Int, val message : String?) {
    companion object {
        val OK_MESSAGE = WebhookResponseMessage(-1, null)
        private val pattern = """(\d+)/'(.*)'""".toRegex()

        /**
         * An empty string maps to OK_MESSAGE, and null or text not matching the whole pattern
         * gives null; "404/'Not Found'" gives code 404 and message Not Found.
         */
        fun parse(msg : String?): WebhookResponseMessage? =
                if (msg == "") {
                    OK_MESSAGE
                }
                else {
                    msg?.let { pattern.matchEntire(it) }?.let {
                        WebhookResponseMessage(it.groupValues[1].toInt(), it.groupValues[2])
                    }
                }
    }

    /**
     * Equality is structural, so any value with code -1 and null message also yields the empty
     * string.
     */
    fun strValue() = if (this == OK_MESSAGE) "" else "$code/'$message'"

    fun toUserFriendlyMessage() = "Code: $code. Message: '$message'."
}
