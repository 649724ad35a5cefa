/*
 * Picks the header view model for a chat contact from the runtime type of its channel content, and
 * builds the thread panel header. Shared channels get a M2SharedChannelHeaderVM, mentions are
 * redirected to their parent channel, and any other content falls back to the default header.
 */
package circlet.m2.headers

import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.M2ChannelContentMention
import circlet.client.api.M2ChannelRecord
import circlet.client.api.M2ChatReader
import circlet.client.api.M2SharedChannelContent
import circlet.m2.contacts.M2Contact
import circlet.m2.contacts.type.M2ContactChannel
import circlet.m2.threads.M2ThreadPreviewVm
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import libraries.coroutines.extra.Lifetime
import runtime.reactive.Property
import runtime.reactive.mutableProperty

object ContactHeadersVM {
    /**
     * For a mention, the call recurses with the parent channel as contact and the parent's own
     * content cast to M2ChannelContentInfo. It passes fresh null reader and record properties, so
     * the header is built for the parent rather than for the mention.
     */
    fun createVm(
        lifetime: Lifetime,
        client: KCircletClient,
        contact: M2Contact,
        content: M2ChannelContentInfo,
        reader: Property<M2ChatReader?>,
        record: Property<Ref<M2ChannelRecord>?>
    ): M2ContactHeaderVM =
        when (content) {
            is M2SharedChannelContent -> M2SharedChannelHeaderVM(lifetime, client, contact, content, reader, record)
            is M2ChannelContentMention -> createVm(lifetime, client, M2ContactChannel(content.parent), content.parent.resolve().contact.ext as M2ChannelContentInfo, mutableProperty(null), mutableProperty(null))
            else -> DefaultContactHeaderVM(lifetime, client, contact, content, reader)
        }

    fun createThreadPanelVm(
        lifetime: Lifetime,
        client: KCircletClient,
        contact: M2Contact,
        previewVm: M2ThreadPreviewVm,
        content: M2ChannelContentInfo,
        reader: Property<M2ChatReader>
    ): M2ThreadPanelHeaderVM = M2ThreadPanelHeaderVM(lifetime, client, contact, content, reader, previewVm)
}
