/*
 * Base state shared by the contact header view models: the contact, its content, the reader
 * property and lazily built settings and subscriber-counter view models.
 */
package circlet.m2.headers

import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.M2ChatReader
import circlet.m2.subscribersVM
import circlet.m2.contacts.ChannelEntityLink
import circlet.m2.contacts.M2Contact
import circlet.platform.client.KCircletClient
import circlet.settings.SettingsVM
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.Property

abstract class M2ContactHeaderVM(
    override val lifetime: Lifetime,
    val client: KCircletClient,
    val contact: M2Contact,
    val content: M2ChannelContentInfo,
    val reader: Property<M2ChatReader?>
) : Lifetimed {
    /**
     * Built on first access, and that access throws ClassCastException if the contact is not a
     * ChannelEntityLink.
     */
    val settingsVM by lazy {
        SettingsVM(lifetime, client, contact as ChannelEntityLink, contact.info?.notificationDefaults)
    }

    val counterVm by lazy {
        subscribersVM(contact, client, lifetime)
    }

    open val contactInfo: M2ChannelContactInfo? get() = contact.info
}
