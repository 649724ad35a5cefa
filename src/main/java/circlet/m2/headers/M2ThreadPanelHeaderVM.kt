/*
 * Header view model for the thread panel: it behaves like M2ContactHeaderVM and also exposes the
 * M2ThreadPreviewVm of the shown thread, as passed in by ContactHeadersVM.createThreadPanelVm.
 */
package circlet.m2.headers

import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.M2ChatReader
import circlet.m2.contacts.M2Contact
import circlet.m2.threads.M2ThreadPreviewVm
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import runtime.reactive.Property

class M2ThreadPanelHeaderVM(
    lifetime: Lifetime,
    client: KCircletClient,
    contact: M2Contact,
    content: M2ChannelContentInfo,
    reader: Property<M2ChatReader>,
    val threadPreviewVm: M2ThreadPreviewVm
) :  M2ContactHeaderVM(
    lifetime,
    client,
    contact,
    content,
    reader
)
