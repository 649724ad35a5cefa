/*
 * Loads one page of messages older than the given time and wraps them in a resolved message list.
 */
package circlet.m2.channel.messages

import circlet.client.api.LoadDirection
import circlet.client.api.impl.m2
import circlet.m2.channel.M2MessageList
import circlet.m2.channel.resolve
import circlet.platform.api.KDateTime

/**
 * A page that fills the limit, such as 50 of 50, sets hasPrev.
 */
internal suspend fun M2ChannelMessagesVm.loadPrevWithLockLambda1(from: KDateTime) : LoadChannelMessagesResult = client.api.m2().load(channelId, from, limit, LoadDirection.Prev).let { M2MessageList(it.resolve(), hasPrev = it.size >= limit) }
