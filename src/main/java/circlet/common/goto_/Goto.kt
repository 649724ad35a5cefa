package circlet.common.goto_

/**
 * False leaves the value unchanged; OR never clears bits already set.
 */
fun Int.withArchived(archived: Boolean) = this or (if (archived) 134217728 else 0)

fun Int.withStar(starred: Boolean): Int = this or (if (starred) 131072 else 0)

/**
 * The same as [Int.withStar], for callers that pass the weight as an argument.
 */
@JvmName("withStarOf")
fun withStar(weight: Int, starred: Boolean): Int = weight.withStar(starred)
