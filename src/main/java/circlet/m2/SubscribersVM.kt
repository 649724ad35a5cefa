package circlet.m2

import circlet.client.api.ChannelSubscribersCounter
import circlet.client.api.ChannelSubscribersCounterArena
import circlet.m2.contacts.M2Contact
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.Ui
import runtime.reactive.Property
import runtime.reactive.mutableProperty

/**
 * The number of subscribers of the contact's channel, kept up to date from its counter arena;
 * null until the counter is known.
 */
fun subscribersVM(contact: M2Contact, client: KCircletClient, lifetime: Lifetime): Property<Int?> {
    val counter = mutableProperty<Int?>(null)
    launch(lifetime, Ui) {
        val target = contact.target(client) ?: return@launch
        val arena = client.arena.lookupArena(ChannelSubscribersCounterArena.arenaId(contact.type.prefix(), target), true)
        counter.value = arena.allRecords<ChannelSubscribersCounter>().firstOrNull()?.counter
        arena.updates.forEach(lifetime) {
            counter.value = arena.allRecords<ChannelSubscribersCounter>().firstOrNull()?.counter
        }
    }
    return counter
}
