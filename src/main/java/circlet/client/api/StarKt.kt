/*
 * Maps starred item kinds to arena ids made of the star prefix plus the kind's order number, and
 * back again.
 */
@file:JvmName("StarKt")

package circlet.client.api

import circlet.common.star.StarredItemKind

private val starKindMap: Map<Int, StarredItemKind> = StarredItemKind.values().associateBy { it.orderNumber }

fun starArenaId(kind: StarredItemKind): String {
    return "${StarArena.prefix}${kind.orderNumber}"
}

fun starKind(arenaId: String): StarredItemKind {
    // For example, "star3" becomes 3 and then the kind with that order number; a non-numeric
    // suffix makes toInt throw, and an unknown number makes getValue throw.
    return starKindMap.getValue(arenaId.removePrefix(StarArena.prefix).toInt())
}
