package circlet.m2.channel

import circlet.client.api.M2ChannelContactInfo
import circlet.m2.contacts.M2Contact
import runtime.async.backoff
import runtime.reactive.Property
import runtime.reactive.SequentialLifetimes

// Runs the private access lookup on a fresh lifetime, retrying with backoff
internal suspend fun M2ChannelVm.privateAccessBackoff(c: M2Contact, lts: SequentialLifetimes, info: M2ChannelContactInfo): Property<Boolean> {
    // Taken once outside backoff, so every retry reuses this same lifetime.
    val lifetime = lts.next()
    return backoff { privateAccessLookup(c, info, lifetime) }
}
