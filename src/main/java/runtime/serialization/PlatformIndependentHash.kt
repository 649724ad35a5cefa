/*
 * Hashes with explicit Long arithmetic from a seed of 19, independent of platform hashCode; a null
 * string gives 0.
 */
package runtime.serialization

fun String?.platformIndependentHash(initial: Long = 19) = if (this != null) {
    var result = initial
    for (char in this) {
        result = result * 31 + char.toInt()
    }
    result
} else 0L

/**
 * Adds one before combining, so 0 gives 19*31+1 = 590.
 */
fun Int.platformIndependentHash(initial: Long = 19) =
        initial * 31 + (this + 1)

fun Long.platformIndependentHash(initial: Long = 19) =
        initial * 31 + (this + 1)
