/*
 * Maps thread and mention contact info to a channel contact for their parent. Any other kind of
 * contact info has no parent and yields null.
 */
@file:JvmName("M2ContactKt")

package circlet.m2.contacts

import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelContactThread
import circlet.client.api.M2ChannelContentMention
import circlet.m2.contacts.type.M2ContactChannel

fun M2ChannelContactInfo.parentContact(): M2ContactChannel? {
    return when (this) {
        is M2ChannelContactThread -> M2ContactChannel(this.parent)
        is M2ChannelContentMention -> M2ContactChannel(this.parent)
        else -> null
    }
}
