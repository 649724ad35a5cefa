/*
 * Returns the total-messages property that a message list view model exposes.
 */
package circlet.m2.channel

import runtime.reactive.Property

internal suspend fun totalMessagesOf(vm: M2MessageListVm): Property<Int?> = vm.totalMessages
