/*
 * Header view model for channel content that needs no extra header behaviour; it forwards its
 * arguments to M2ContactHeaderVM and adds nothing.
 */
package circlet.m2.headers

import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.M2ChatReader
import circlet.m2.contacts.M2Contact
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import runtime.reactive.Property

class DefaultContactHeaderVM(
    lifetime: Lifetime,
    client: KCircletClient,
    contact: M2Contact,
    content: M2ChannelContentInfo,
    reader: Property<M2ChatReader?>
) :  M2ContactHeaderVM (lifetime, client, contact, content, reader)
