/*
 * Function object that reads the total message count from a channel record.
 */
package circlet.m2.channel.messages

import circlet.client.api.M2ChannelRecord

internal object TotalMessagesLambda  : Function1<M2ChannelRecord, Int> {
    override fun invoke(record: M2ChannelRecord) = run { record.totalMessages }
}
