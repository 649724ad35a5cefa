/*
 * Supplies channel results for go-to search by calling the server's goToEverything channel query
 * with the typed text and turning each returned channel into a GotoItem. Blank text returns no
 * items without a server call. Each item's weight merges the access weight, the server's match
 * value and a boost when the effective context is chat. Display text, icon, description and badge
 * come from the resolved channel's contact and its extension.
 */
package circlet.m2.contacts.sources

import circlet.batchSource.BatchSourceProviderBase
import circlet.client.api.M2
import circlet.client.api.M2ChannelRecord
import circlet.client.api.TD_MemberProfile
import circlet.client.api.contactName
import circlet.client.api.impl.goToEverything
import circlet.client.api.weight
import circlet.common.GotoContextDef
import circlet.common.TopLevelGotoContextDef
import circlet.goto_.GotoItem
import circlet.m2.contacts.type.M2ContactChannel
import circlet.m2.extensions.badge
import circlet.m2.extensions.description
import circlet.m2.extensions.gotoIcon
import circlet.platform.api.BatchInfo
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import libraries.coroutines.extra.Lifetime
import runtime.batchSource.BatchQuery
import runtime.reactive.Property

class M2ChannelServerSource(
    lifetime: Lifetime,
    client: KCircletClient,
    val me: Property<TD_MemberProfile>,
    val implicitContext: GotoContextDef?,
    val explicitContext: GotoContextDef?,
    private val publicOnly: Boolean,
    override val hangingAtStart: Boolean = true
) : BatchSourceProviderBase<GotoItem>(lifetime, client) {
    override val ignorable: Boolean = true

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): List<GotoItem> {
        if (query.matcher.text.isBlank()) {
            return emptyList()
        }

        // The numeric batch offset is sent as a string token together with the batch size, and
        // publicOnly is passed through unchanged.
        val result = client.api.goToEverything().channels(
            BatchInfo(query.offset.toString(), query.batchSize),
            query.matcher.text,
            publicOnly
        )

        return result.data.map { item(it.channel, it.access, it.match) }
    }

    private fun item(
        channel: Ref<M2ChannelRecord>,
        access: M2.Access,
        match: Int = access.weight()
    ): GotoItem {
        // An explicit context overrides the implicit one; if both are null, no chat boost is
        // applied.
        val ctx = explicitContext
            ?: implicitContext
        // boost channels when searching in the chat context
        val chat = if (ctx == TopLevelGotoContextDef.Chat) 262144 else 0

        // The reference is resolved to its record, whose contact supplies the key, name and
        // extension used below.
        val records = resolve(channel)
        val contact = records.contact

        // The parts are combined with bitwise or, not addition, so shared bits are not summed; for
        // example, 3 or 5 gives 7, not 8. Count is fixed at 0, and the badge is computed for the
        // current member's id.
        return GotoItem(
            key = contact.key, weight = access.weight() or chat or match,
            text = contact.contactName(client.arena),
            details = M2ContactChannel(channel, access),
            icon = contact.ext?.gotoIcon,
            secondaryText = contact.ext?.description?.let { listOf(it) },
            count = 0,
            status = contact.ext?.badge(me.value.id)
        )
    }
}
