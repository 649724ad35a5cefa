/*
 * Returns the loading-state property that a message list view model exposes.
 */
package circlet.m2.channel

import runtime.reactive.Property

internal suspend fun loadingOf(vm: M2MessageListVm): Property<LoadingState?> = vm.loading
