/*
 * Requests a range of the channel's messages at the given position, passing vm.limit as the size.
 */
package circlet.m2.channel.messages

import circlet.client.api.MessagesRangePosition
import circlet.client.api.impl.m2

internal suspend fun M2ChannelMessagesVm.loadRange(vm: M2ChannelMessagesVm, position: MessagesRangePosition) =
    vm.client.api.m2().range(vm.channelId, position, vm.limit)
