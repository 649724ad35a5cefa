/*
 * Fills the view model's message state from records already held in the local arena, but only when
 * it has no state yet, then marks it initialized; it runs as a callback that receives a Lifetime.
 */
package circlet.m2.channel.messages

import circlet.client.api.ChannelItemRecord
import circlet.m2.channel.M2MessageListProvider
import circlet.m2.channel.comparator
import circlet.platform.api.Mark
import circlet.platform.api.UserTiming
import circlet.platform.client.records
import libraries.coroutines.extra.Lifetime
import runtime.reactive.fire

internal class ArenaPreloadHandler(
    private val arenaMark: Mark,
    private val vm: M2ChannelMessagesVm,
    private val parentLt: Lifetime,
    private val provider: M2MessageListProvider
) : (Lifetime) -> Unit {
    override fun invoke(it: Lifetime) {
        // Existing state is never overwritten, and an arena with no item records leaves the state
        // untouched.
        if (vm.state.values.isEmpty() && vm.messagesArena.records<ChannelItemRecord>().any()) {
            if (log.isTraceEnabled) {
                log.trace("Preload arena")
            }
            val last = vm.messagesArena.records<ChannelItemRecord>().sortedWith(comparator).toList()
            vm.state = provider.loadFromArena(last, vm.limit)
            UserTiming.end(arenaMark)
            vm.signal.fire()
        }
        // This is set whether or not the preload ran, so ItemChangesHandler stops buffering either
        // way.
        vm.initialized.value = true
    }
}
