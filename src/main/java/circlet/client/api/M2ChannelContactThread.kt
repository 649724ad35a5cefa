/*
 * Contact info for a thread under a parent channel, named from its message text and attachments
 * and targeting the message id; it is hidden from the contact list by default and has no
 * notification defaults.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class M2ChannelContactThread(
    val parent : Ref<M2ChannelRecord>,
    val text : String?,
    val messageId : String?,
    @Deprecated("use message author")
    val author : Ref<TD_MemberProfile>?,
    val messageAuthor : CPrincipal?,
    val attachments : String?
) : M2ChannelContactInfo {
    override fun channelType(): ChannelTypeThread = ChannelTypeThread()

    override val showInContactListByDefault: Boolean get() = false

    override val notificationDefaults: ChannelSpecificDefaults? get() = null

    override fun target(): String? = messageId
    override fun name(resolver: RefResolver?, shouldPrefix: Boolean): String = this.threadName()

    /**
     * Text "hi" with attachments "a.png" gives "hi [a.png]"; null or blank text gives just
     * "a.png"; neither gives an empty string.
     */
    fun threadName() : String {
        val sb = StringBuilder()
        if (text != null && !text.isBlank()) {
            sb.append(text)
        }
        if (attachments != null) {
            if (text == null || text.isBlank()) {
                sb.append(attachments)
            } else {
                sb.append(" [${attachments}]")
            }
        }
        return sb.toString()
    }
}
