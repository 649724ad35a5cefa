/*
 * Maps optional channel contact info to a reactive property of its parent contact's channel
 * record.
 */
package circlet.m2.channel

import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelRecord
import circlet.m2.contacts.parentContact
import circlet.platform.client.property
import runtime.reactive.NULL_PROPERTY
import runtime.reactive.Property

object ParentRecordSelector : (M2ChannelContactInfo?) -> Property<M2ChannelRecord?> {
    override fun invoke(info: M2ChannelContactInfo?): Property<M2ChannelRecord?> {
        // Falls back to NULL_PROPERTY when the info, its parent contact or that contact's channel
        // is null.
        return info?.parentContact()?.channel?.property() ?: NULL_PROPERTY
    }
}
