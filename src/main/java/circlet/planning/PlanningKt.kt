/*
 * Builds arena ids by joining an arena prefix to an id, and converts tag paths between lists of
 * segments and " / "-joined text.
 */
package circlet.planning

import circlet.platform.api.Arena

private const val CANONICAL_TAG_SEPARATOR = " / "
private val MATCHED_TAG_SEPARATOR = Regex("\\s*/\\s*")

fun byChecklistArenaId(checklistId: String, arena: Arena) = arena.prefix + checklistId
fun byProjectArenaId(projectId: String, arena: Arena) = arena.prefix + projectId
fun byProfileArenaId(profileId: String, arena: Arena) = arena.prefix + profileId

fun <T> Iterable<T>.joinTagPath(transform: (T) -> CharSequence = { it.toString() }): String = joinToString(separator = CANONICAL_TAG_SEPARATOR, transform = transform)

/**
 * Example: " a / b //c " is trimmed, then split to "a", "b", "", "c", and the blank segment is
 * dropped, giving "a", "b", "c"; joinTagPath turns that back into "a / b / c".
 */
fun String.splitTagPath(): List<String> = trim().split(MATCHED_TAG_SEPARATOR).filter { it.isNotBlank() }

val PlanItem.text : String
    get() = plainText ?: ""
