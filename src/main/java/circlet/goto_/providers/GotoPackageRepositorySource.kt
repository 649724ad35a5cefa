/*
 * Supplies go-to entries for package repositories in two ways: by filtering repository records
 * already held in the local arena, or by fetching one page at a time from the server. Both ways
 * pass each repository reference through the shared item builder, which resolves it and assigns a
 * weight.
 */
package circlet.goto_.providers

import circlet.batchSource.BatchSourceOverStars
import circlet.client.api.impl.goToEverything
import circlet.client.api.packages.PackageRepository
import circlet.client.api.packages.PackageRepositoryArena
import circlet.common.goto_.withStar
import circlet.common.star.StarredItemKind
import circlet.goto_.GotoItem
import circlet.m2.ui.ChatIcon
import circlet.packages.extensions.fullName
import circlet.packages.extensions.icon
import circlet.platform.api.BatchInfo
import circlet.platform.api.Ref
import circlet.platform.api.UserTiming
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import circlet.platform.client.uiRefResolver
import libraries.coroutines.extra.Lifetime
import runtime.batchSource.BatchQuery
import runtime.matchers.ClientMatcher
import runtime.matchers.match

class GotoPackageRepositorySource(
    lifetime: Lifetime,
    client: KCircletClient,
    loadFully: Boolean
) : BatchSourceOverStars<GotoItem, PackageRepository>(lifetime, client, loadFully) {

    override val sourceArenaId: String get() = PackageRepositoryArena.prefix

    override val starredKind: StarredItemKind get() = StarredItemKind.PackageRepository

    override fun loadFromArena(
        loadLt: Lifetime,
        matcher: ClientMatcher,
        records: List<PackageRepository>,
        starred: Set<String>
    ): Sequence<GotoItem> {
        val mark = UserTiming.start("GotoPackageRepositorySource.loadFromArena(${matcher.text})")
        try {
            // A blank query shows only starred repositories, sorted by name and each flagged as
            // starred.
            return if (matcher.text.isBlank()) {
                records.asSequence().filter { it.id in starred }.sortedBy { it.name }.map {
                    val arena = client.arena
                    item(Ref(it.id, it.arenaId, uiRefResolver(arena.lifetime, arena)), starred = true)
                }
            } else {
                // Only records whose name scores above zero are kept, then ordered by descending
                // weight.
                records.asSequence().mapNotNull {
                    val m = matcher.matchResult(it.name)
                    if (m > 0) {
                        val arena = client.arena
                        item(Ref(it.id, it.arenaId, uiRefResolver(arena.lifetime, arena)), starred = it.id in starred, match = m)
                    } else null
                }.sortedByDescending { match(it.weight) }
            }
        } finally {
            // The sequences are lazy, so this timing covers building them rather than running the
            // matching.
            UserTiming.end(mark)
        }
    }

    override suspend fun loadFromServer(loadLt: Lifetime, query: BatchQuery): List<GotoItem> {
        val mark = UserTiming.start("GotoPackageRepositorySource.loadFromServer(${query.matcher.text})")
        // The offset is sent as a string, and the server supplies each entry's match weight and
        // starred flag.
        val result = client.api.goToEverything().packageRepositories(BatchInfo(query.offset.toString(), query.batchSize), query.matcher.text).data.map {
            item(it.repoRef, it.match, it.starred)
        }
        UserTiming.end(mark)
        return result
    }

    /**
     * A weight from the server is used unchanged; otherwise the local match is ORed with 0x100 and
     * passed to withStar, so match 5 gives 261 before the star is applied. The details text is the
     * description, or the type's full name when the description is null or empty.
     */
    private fun item(repoRef: Ref<PackageRepository>, weight: Int? = null, starred: Boolean = false, match: Int = 0): GotoItem {
        val resolved = repoRef.resolve()
        return GotoItem(
            "packages/${resolved.type}/${resolved.name}",
            weight ?: withStar(match or 0x100, starred),
            resolved.name,
            GotoPackageRepository(repoRef, starred),
            ChatIcon.FontIcon(resolved.type.icon),
            mainTextDetails = resolved.description?.takeIf { it.isNotEmpty() } ?: resolved.type.fullName,
            star = starred
        )
    }
}
