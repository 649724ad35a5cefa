/*
 * Builds a message provider anchored at the requested range position and loads that window of
 * channel messages from the server.
 */
package circlet.m2.channel.messages

import circlet.client.api.MessagesRangePosition
import circlet.client.api.impl.m2
import circlet.m2.channel.FirstUnreadAnchor
import circlet.m2.channel.M2MessageListProvider
import circlet.m2.channel.MessageLinkAnchor

internal suspend fun M2ChannelMessagesVm.jumpToWithLockLambda2(messageRangePosition: MessagesRangePosition) : LoadChannelMessagesResult {
        val position = messageRangePosition
        // This when is an expression with no else, so it must cover every position kind; a
        // first-unread anchor keeps the read time and subscription flag.
        val provider: M2MessageListProvider =
            when (position) {
                is MessagesRangePosition.FirstUnread -> FirstUnreadAnchor(position.readTime, position.subscribed)
                is MessagesRangePosition.MessageLink -> MessageLinkAnchor(position.id)
            }

        // Uses the regular page limit, not the mode's initial list size.
        return provider.loadFromServer(channelId, client.api.m2(), limit)
    }
