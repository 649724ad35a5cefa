package circlet.m2.channel

import circlet.client.api.ChannelPreferences
import circlet.client.api.ChannelPreferencesArena
import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2SharedChannelContent
import circlet.m2.contacts.M2Contact
import circlet.platform.api.Ref
import circlet.platform.client.property
import circlet.platform.client.resolveOrFetchOrNull
import libraries.coroutines.extra.Lifetime
import runtime.reactive.Property
import runtime.reactive.map
import runtime.reactive.mutableProperty

// Resolves the channel preferences of the contact and maps them to a private access flag;
// falls back to `true` when the preferences are not available
internal suspend fun M2ChannelVm.privateAccessLookup(c: M2Contact, info: M2ChannelContactInfo, lifetime: Lifetime): Property<Boolean> {
    // The cast throws ClassCastException unless info is an M2SharedChannelContent; the arena id is
    // chosen by the contact type prefix.
    val pref = Ref<ChannelPreferences>((info as M2SharedChannelContent).group, ChannelPreferencesArena.arenaId(c.type.prefix()), client.arena).resolveOrFetchOrNull()

    // The mapped property ends with the given lifetime; the fallback property never changes.
    return pref
        ?.property(client)
        ?.let { lifetime.map(it, PrivateAccessMapper) }
        ?: mutableProperty(true)
}
