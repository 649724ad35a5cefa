/*
 * Channel content for a thread, linking a channel item record to its parent channel.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class M2ChannelContentThread(val record: Ref<ChannelItemRecord>, val parent: Ref<M2ChannelRecord>) : M2ChannelContentInfo
