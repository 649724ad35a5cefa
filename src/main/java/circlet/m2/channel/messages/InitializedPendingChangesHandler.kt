/*
 * Runs when initialization completes and flushes the changes that were buffered before it into the
 * view model.
 */
package circlet.m2.channel.messages

import circlet.client.api.ChannelItemRecord
import libraries.coroutines.extra.Lifetime
import runtime.reactive.ObservableMap
import runtime.reactive.fire

internal class InitializedPendingChangesHandler(
    private val pendingChanges: MutableList<ObservableMap.Change<String, ChannelItemRecord>>,
    private val vm: M2ChannelMessagesVm,
    private val parentLt: Lifetime,
    private val appliedPendingChanges: MutableList<ObservableMap.Change<String, ChannelItemRecord>>
) :
    (Lifetime) -> Unit {

    override fun invoke(it: Lifetime) {
        if (log.isTraceEnabled) {
            log.trace("Initialized")
        }
        // Buffered changes are copied to appliedPendingChanges so preloadFromServer can reapply
        // them over the loaded list, then cleared so they are not applied twice. The signal fires
        // only if something was applied.
        if (pendingChanges.isNotEmpty()) {
            vm.applyToItems(pendingChanges)
            appliedPendingChanges.addAll(pendingChanges)
            pendingChanges.clear()
            vm.signal.fire()
        }
    }
}
