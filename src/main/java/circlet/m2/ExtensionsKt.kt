/*
 * Reaches a channel's content record through an extension reference, resolving or fetching it.
 */
package circlet.m2

import circlet.client.api.M2ChannelContentRecord
import circlet.client.api.M2ChannelRecord
import circlet.platform.api.Ref
import circlet.platform.client.resolveOrFetch
import circlet.platform.client.toExtensionRef

suspend fun Ref<M2ChannelRecord>.content(): M2ChannelContentRecord {
    return toExtensionRef(M2ChannelRecord::class, M2ChannelContentRecord::class).resolveOrFetch()
}
