package circlet.m2.channel.messages

import circlet.m2.channel.M2MessageList

/**
 * What a server load of the channel's messages gives: the list of the page with its paging flags.
 */
typealias LoadChannelMessagesResult = M2MessageList
