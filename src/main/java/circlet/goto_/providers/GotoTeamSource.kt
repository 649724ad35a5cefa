/*
 * Supplies team entries for a go-to search, either from team records already held locally or from
 * the server's go-to teams endpoint. The class names the team arena prefix and the team starred
 * kind for its BatchSourceOverStars parent. Both loaders build each entry through the shared item
 * helper, which keys it by team id and sets its weight, star flag, text and team icon.
 */
package circlet.goto_.providers

import circlet.batchSource.BatchSourceOverStars
import circlet.client.api.TD_Team
import circlet.client.api.TeamArena
import circlet.client.api.impl.goToEverything
import circlet.common.goto_.withStar
import circlet.common.star.StarredItemKind
import circlet.goto_.GotoItem
import circlet.m2.ui.ChatIcon
import circlet.platform.api.BatchInfo
import circlet.platform.api.Ref
import circlet.platform.api.UserTiming
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import circlet.platform.client.uiRefResolver
import circlet.ui.CircletFontIconTypeface
import libraries.coroutines.extra.Lifetime
import runtime.batchSource.BatchQuery
import runtime.matchers.ClientMatcher
import runtime.matchers.match

class GotoTeamSource(lifetime: Lifetime, client: KCircletClient, loadFully: Boolean) : BatchSourceOverStars<GotoItem, TD_Team>(lifetime, client, loadFully) {

    override val sourceArenaId: String get() = TeamArena.prefix

    override val starredKind: StarredItemKind get() = StarredItemKind.Team

    /**
     * With query text, every team whose name scores above zero is kept, starred or not, and the
     * list is sorted by descending weight. Because the result is a lazy sequence, the filtering
     * and sorting run only when a caller iterates it.
     */
    override fun loadFromArena(loadLt: Lifetime, matcher: ClientMatcher, records: List<TD_Team>, starred: Set<String>): Sequence<GotoItem> {
        val mark = UserTiming.start("GotoTeamSource.loadFromArena(${matcher.text})")
        try {
            return when {
                // With no query text only starred teams are offered, sorted by name
                matcher.text.isBlank() -> records.asSequence()
                    .filter { it.id in starred }
                    .sortedBy { it.name }
                    .map { team ->
                        val arena = client.arena
                        item(Ref(team.id, team.arenaId, uiRefResolver(arena.lifetime, arena)), starred = true)
                    }
                else ->
                    records.asSequence()
                        .mapNotNull { team ->
                            matcher.matchResult(team.name).takeIf { it > 0 }?.let { m ->
                                val arena = client.arena
                                item(Ref(team.id, team.arenaId, uiRefResolver(arena.lifetime, arena)), starred = team.id in starred, match = m)
                            }
                        }
                        .sortedByDescending { match(it.weight) }
            }
        } finally {
            UserTiming.end(mark)
        }
    }

    /**
     * Server results are paged by the query offset, sent as a string, and the batch size, and each
     * returned team gives one item in the order the server sent them.
     */
    override suspend fun loadFromServer(loadLt: Lifetime, query: BatchQuery): List<GotoItem> {
        val mark = UserTiming.start("GotoTeamSource.loadFromServer(${query.matcher.text})")
        val result = client.api.goToEverything().teams(BatchInfo(query.offset.toString(), query.batchSize), query.matcher.text)
        // The server's match value is used as the item weight as is
        val items = result.data.map { item(it.team, it.match, it.starred) }
        UserTiming.end(mark)
        return items
    }

    /**
     * A weight passed in, as from the server, is used directly. Otherwise withStar gets the match
     * score with 0x1000 set, so a blank-query starred team with match 0 gets withStar(0x1000,
     * true).
     */
    private fun item(team: Ref<TD_Team>, weight: Int? = null, starred: Boolean = false, match: Int = 0): GotoItem {
        return GotoItem(
            key = "team/${team.id}",
            weight = weight ?: withStar(match or 0x1000, starred),
            text = team.resolve().name,
            details = GotoTeam(team, starred),
            icon = ChatIcon.FontIcon(CircletFontIconTypeface.TEAM),
            star = starred
        )
    }
}
