/*
 * Wraps merge as a function object that combines an older and a newer chat modification into one
 * change result.
 */
package circlet.m2.channel.messages

import circlet.client.api.ChatModification
import circlet.m2.merge
import circlet.platform.client.modifications.ModificationChangeResult

internal object QueueMergeLambda  : Function2<ChatModification, ChatModification, ModificationChangeResult<out ChatModification>> {
    override fun invoke(old: ChatModification, new: ChatModification) = merge(old, new)
}
