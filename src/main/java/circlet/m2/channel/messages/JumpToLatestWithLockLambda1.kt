/*
 * Loads the channel's latest messages from the server, sized by the current mode's initial list
 * size.
 */
package circlet.m2.channel.messages

import circlet.client.api.impl.m2
import circlet.m2.channel.LatestMessagesProvider

internal suspend fun M2ChannelMessagesVm.jumpToLatestWithLockLambda1() : LoadChannelMessagesResult = LatestMessagesProvider.loadFromServer(channelId, client.api.m2(), mode.initialListSize)
