/*
 * Routes item-map changes to the view model: they are applied at once after initialization, or
 * else buffered in pendingChanges for InitializedPendingChangesHandler to flush.
 */
package circlet.m2.channel.messages

import circlet.client.api.ChannelItemRecord
import libraries.coroutines.extra.Lifetime
import runtime.reactive.ObservableMap
import runtime.reactive.fire

internal class ItemChangesHandler(
    private val pendingChanges: MutableList<ObservableMap.Change<String, ChannelItemRecord>>,
    private val vm: M2ChannelMessagesVm,
    private val parentLt: Lifetime,
    private val appliedPendingChanges: MutableList<ObservableMap.Change<String, ChannelItemRecord>>
) :
    (Iterable<ObservableMap.Change<String, ChannelItemRecord>>) -> Unit {
    override fun invoke(it: Iterable<ObservableMap.Change<String, ChannelItemRecord>>) {
        // Until initialized is true, a preload may still assign state, so applying changes now
        // could be lost.
        if (vm.initialized.value) {
            vm.applyToItems(it)
            vm.signal.fire()
        } else {
            // Changes arriving before initialization are applied later
            pendingChanges.addAll(it)
        }
    }
}
