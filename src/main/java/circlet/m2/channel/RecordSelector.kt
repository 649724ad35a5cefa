/*
 * Maps an optional channel record reference to a reactive property of that record, or to
 * NULL_PROPERTY when the reference is null.
 */
package circlet.m2.channel

import circlet.client.api.M2ChannelRecord
import circlet.platform.api.Ref
import circlet.platform.client.property
import runtime.reactive.NULL_PROPERTY
import runtime.reactive.Property

object RecordSelector : (Ref<M2ChannelRecord>?) -> Property<M2ChannelRecord?> {
    override fun invoke(ref: Ref<M2ChannelRecord>?) = ref?.property() ?: NULL_PROPERTY
}
