/*
 * Starts a private or public channel and returns a reference to its channel record.
 */
package circlet.m2

import circlet.client.api.M2
import circlet.client.api.M2ChannelRecord
import circlet.client.api.M2PrivateChannelRecord
import circlet.client.api.M2PublicChannelRecord
import circlet.platform.api.Ref
import circlet.platform.client.resolve

suspend fun M2.startChannel(name: String, description: String, access: M2.Access): Ref<M2ChannelRecord> {
    // The when covers both access kinds; each branch resolves the created record as its own type
    // and reads its channel field.
    return when (access) {
        M2.Access.Private -> resolve<M2PrivateChannelRecord>(startPrivateChannel(name, description)).channel
        M2.Access.Public -> resolve<M2PublicChannelRecord>(startPublicChannel(name, description)).channel
    }
}
