/*
 * Turns channel records held in an arena into GotoItem search results and looks up channel
 * contacts by key. loadFromArena skips archived records, resolves each channel reference, matches
 * its contact name against the query with any leading '#' removed, and builds an item whose weight
 * combines the match score with access weight and context flags; results are sorted by text.
 * findByKey waits for the source's ready flag before scanning every stored record, so it only
 * searches a loaded arena. Subclasses choose the arena, the access level and the name resolver.
 */
package circlet.m2.contacts.sources

import circlet.batchSource.BatchSourceOverArena
import circlet.client.api.M2
import circlet.client.api.M2ChannelRecord
import circlet.client.api.M2ChannelWrapper
import circlet.client.api.TD_MemberProfile
import circlet.client.api.contactName
import circlet.client.api.weight
import circlet.common.GotoContextDef
import circlet.common.TopLevelGotoContextDef
import circlet.goto_.GotoItem
import circlet.goto_.StatusBadge
import circlet.goto_.StatusColor
import circlet.m2.contacts.M2Contact
import circlet.m2.contacts.M2ContactResolver
import circlet.m2.contacts.type.M2ContactChannel
import circlet.m2.extensions.badge
import circlet.m2.extensions.description
import circlet.m2.extensions.gotoIcon
import circlet.platform.api.Arena
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import circlet.ui.CircletFontIconTypeface

import libraries.coroutines.extra.Lifetime

import runtime.matchers.ClientMatcher
import runtime.reactive.Property
import runtime.reactive.awaitTrue

abstract class M2ChannelSourceOverArena<TM2ChannelRecord : M2ChannelWrapper>(
    lifetime: Lifetime,
    client: KCircletClient,
    arena: Arena,
    val me: Property<TD_MemberProfile>,
    val implicitContext: GotoContextDef?,
    val explicitContext: GotoContextDef?,
    internal val access: M2.Access,
    private val contactNameResolver: RefResolver?,
    private val fullyLoad: Boolean = false
) : BatchSourceOverArena<GotoItem, TM2ChannelRecord>(lifetime, client, arena, fullyLoad), M2ContactResolver {
    override suspend fun loadFromArena(lifetime: Lifetime, matcher: ClientMatcher, records: List<TM2ChannelRecord>): Sequence<GotoItem> {
        // A blank query returns nothing unless fullyLoad is set; with fullyLoad, a blank query
        // lists every non-archived channel.
        if (matcher.text.isBlank() && !fullyLoad) {
            return emptySequence()
        }

        val matchText = matcher.text.trim()
        val plainText = matchText.trimStart('#')
        // True only when the query is made entirely of '#' characters. For example, "##" leaves
        // plainText empty, which turns on the annotator bits below.
        val plainOnly = matchText.startsWith('#') && plainText.isEmpty()

        // The matcher gets the text without its leading '#', so "#general" is matched as
        // "general".
        val channelMatcher = ClientMatcher(plainText)
        val annotator = if (plainOnly) 0x3000002 else 0

        // An explicit context takes precedence over the implicit one, and only the Chat context
        // adds a bonus.
        val chatBonus = when (explicitContext ?: implicitContext) {
            TopLevelGotoContextDef.Chat -> 0x40000
            else -> 0
        }

        return records
            .asSequence()
            .filter { !it.archived }
            .mapNotNull {
                val ref = it.channel
                val channel = ref.resolve()
                val name = channel.contact.contactName(client.arena, true)
                // A missing or zero match score drops the record.
                val matchScore = channelMatcher.matchResult(name)?.takeIf { score -> score > 0 } ?: return@mapNotNull null
                // matchText is blank only when the query was blank and fullyLoad was set, so those
                // items get the access weight alone. Otherwise the score, access weight, annotator
                // and chat bonus are merged with bitwise OR. item can still return null for an
                // archived channel.
                ref.item(access, if (matchText.isBlank()) access.weight() else matchScore or access.weight() or annotator or chatBonus)
            }
            .sortedBy { m -> m.text }
    }

    override suspend fun findByKey(key: String): M2Contact? {

        // Keys without the "group/" prefix return null at once, without waiting for readiness.
        if (!key.startsWith("group/"))
            return null

        // Suspends until the source reports ready, so the records read below are the loaded ones.
        ready.awaitTrue(lifetime)


        val stored = arena.allRecords<TM2ChannelRecord>()
        // Takes the first record whose resolved contact key equals the key, or returns null if
        // there is none.
        val wrapper = stored.firstOrNull { it.channel.resolve().contact.key == key }
        return wrapper?.let { M2ContactChannel(it.channel, access) }
    }

    /**
     * Builds a result item from the resolved channel. It returns null when the channel itself is
     * archived, which is a separate flag from the wrapper's archived flag filtered in
     * loadFromArena.
     */
    private fun Ref<M2ChannelRecord>.item(
        access: M2.Access,
        weight: Int
    ): GotoItem? {
        val channel = this.resolve()

        if (channel.archived) {
            return null
        }

        val contact = channel.contact
        val key = contact.key
        val contactName = contact.contactName(client.arena)

        return GotoItem(
            key = key,
            weight = weight,
            text = contactName,
            details = M2ContactChannel(this, access),
            icon = contact.ext?.let { it.gotoIcon },
            count = 0,
            status = contact.ext?.let { it.badge(me.value.id) } ?: if (channel.channelArchived == true) {
                StatusBadge(CircletFontIconTypeface.DELETE_OUTLINE_SMALL, StatusColor.Red, "Archived", null)
            } else {
                null
            },
            secondaryText = contact.ext?.description?.let { listOf(it) }
        )
    }
}
