/*
 * Describes a thread in a channel by its title and whether its first message is skipped.
 */
package circlet.client.api

import circlet.platform.api.Ref

class CustomThread(
    val channel: Ref<M2ChannelRecord>,
    val skipFirstMessage: Boolean,
    val title: String
)
