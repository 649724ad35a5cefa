/*
 * Loads the channel's initial message list from the server under the view model lock, retrying
 * through backoff. It then reapplies changes that were applied earlier, so they are not lost when
 * the state is replaced.
 */
package circlet.m2.channel.messages

import circlet.m2.channel.M2MessageListProvider
import circlet.client.api.impl.m2
import circlet.platform.api.Mark
import circlet.platform.api.UserTiming
import kotlinx.coroutines.sync.withLock
import runtime.async.backoff
import runtime.reactive.ObservableMap
import runtime.reactive.fire
import circlet.client.api.ChannelItemRecord

internal suspend fun M2ChannelMessagesVm.preloadFromServer(
    vm: M2ChannelMessagesVm,
    provider: M2MessageListProvider,
    appliedPendingChanges: MutableList<ObservableMap.Change<String, ChannelItemRecord>>,
    mark: Mark
) {
    vm.lock.withLock {
        if (log.isTraceEnabled) {
            log.trace("Preload server started")
        }
        try {
            val list = backoff { provider.loadFromServer(vm.channelId, vm.client.api.m2(), vm.mode.initialListSize) }
            vm.state = list
            if (appliedPendingChanges.isNotEmpty()) {
                vm.applyToItems(appliedPendingChanges)
            }
        } finally {
            vm.loading.value = null
            vm.initialized.value = true
            if (log.isTraceEnabled) {
                log.trace("Preload server ended")
            }
            UserTiming.end(mark)
        }
    }
    vm.signal.fire()
}
