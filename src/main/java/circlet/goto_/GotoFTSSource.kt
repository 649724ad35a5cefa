/*
 * Supplies goto items from server full-text profile search. Each batch query sends the typed text
 * with its offset and batch size, resolves every hit to a member profile, and maps it to a contact
 * item with an icon, a badge relative to the current user and the matched snippets.
 */
package circlet.goto_

import circlet.client.api.TD_MemberProfile
import circlet.client.api.englishFullName
import circlet.client.api.impl.fullTextSearch
import circlet.goto_.providers.profileBadge
import circlet.m2.contacts.type.M2ContactProfile
import circlet.m2.contacts.type.profileContactKey
import circlet.m2.ui.ChatIcon
import circlet.platform.api.BatchInfo
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import libraries.coroutines.extra.Lifetime
import runtime.batchSource.BatchQuery
import runtime.batchSource.BatchSourceProvider
import runtime.reactive.Property
import runtime.reactive.Source
import runtime.reactive.property

class GotoFTSSource(lifetime: Lifetime, val client: KCircletClient, val me: Property<TD_MemberProfile>) : BatchSourceProvider<GotoItem> {
    override val updated: Source<Unit> get() = property(Unit)

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): List<GotoItem> {
        // Blank text returns no items without calling the server.
        if (query.matcher.text.isBlank()) return emptyList()
        val api = client.api.fullTextSearch()
        // The numeric offset is passed to the server as a string batch cursor.
        val targets = api.searchProfiles(BatchInfo(query.offset.toString(), query.batchSize), query.matcher.text)
        return targets.data.map { target ->
            val member = resolve(target.member)
            val title = member.englishFullName()
            // The badge is computed against the current value of me at load time.
            val badge = profileBadge(me.value.id, member, client.arena)

            val key = profileContactKey(member)
            val details = M2ContactProfile(target.member, title, null, null)
            val icon = ChatIcon.Member(member)
            // One line per matched field; for example, field "about" with snippet ["kotlin",
            // "dev"] gives "about: kotlin dev".
            val secondaryText = target.snippets.map {
                "${it.field}: ${it.snippet.joinToString(" ")}"
            }
            GotoItem(
                key = key,
                text = title,
                details = details,
                weight = 8192,
                icon = icon,
                status = badge,
                secondaryText = secondaryText
            )
        }
    }

    override val ignorable: Boolean get() = true
    override val hangingAtStart: Boolean get() = true
}
