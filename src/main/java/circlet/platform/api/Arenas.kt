/*
 * Builds and rewrites record identifiers. Selectors join arenaId and id with a slash,
 * parseRefSelector splits such strings back into a RefSelector, and the arena helpers swap id
 * prefixes or create Refs bound to a resolver.
 */
package circlet.platform.api

import runtime.stringUtils.partitionAtLast

val ARecord.selector: String get() = "${arenaId}/$id"
val ARecord.temporarySelector: String? get() = temporaryId?.let { "${arenaId}/$it"}

fun String.idWithDifferentArena(sourceArena: Arena, targetArena: Arena): String {
    return idWithDifferentArenaPrefix(sourceArena.prefix, targetArena.prefix)
}

fun String.idWithDifferentArenaPrefix(sourcePrefix: String, targetPrefix: String): String {
    // removePrefix leaves the string unchanged when it lacks sourcePrefix, so targetPrefix is
    // still prepended; for example, "P1x" with "P1" and "P2" gives "P2x".
    return targetPrefix + removePrefix(sourcePrefix)
}

fun <T : ARecord> RefResolver.refOf(id: String, arena: Arena): Ref<T> {
    return Ref(id, arena.prefix, this)
}

fun parseRefSelector(selector: String): RefSelector {
    val (head, id) = selector.partitionAtLast("/")
    val (arenaId, temporaryIdPrefix) = head.partitionAtLast("/")
    // If nothing precedes the inner split, the part after it is used as the arena id.
    return if (arenaId.isEmpty()) {
        RefSelector(temporaryIdPrefix, id)
    } else {
        RefSelector(arenaId, id)
    }
}

/**
 * A null temporaryId never equals the non-null id, so this returns false.
 */
fun ARecord.isTemporary() : Boolean = this.id == this.temporaryId

// Lists at most the first 10 unresolved references
internal fun exceptionMessage(refs: Collection<Ref<*>>): String {
    return if (refs.size <= 10) {
        "References could not be resolved, they are $refs"
    } else {
        "References could not be resolved, size ${refs.size}, first 10 is ${refs.take(10)}"
    }
}
