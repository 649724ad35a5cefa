/*
 * A predicate that matches channel items whose id equals the message id it was given.
 */
package circlet.m2.channel

import circlet.client.api.ChannelItemRecord

class JumpToMessageIdPredicate(private val messageId: String) : (ChannelItemRecord) -> Boolean {
    override fun invoke(it: ChannelItemRecord) = it.id == messageId
}
