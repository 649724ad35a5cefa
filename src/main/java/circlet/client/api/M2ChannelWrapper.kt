/*
 * Record type that points to a channel record through a Ref.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.Ref

interface M2ChannelWrapper : ARecord {
    val channel: Ref<M2ChannelRecord>
}
