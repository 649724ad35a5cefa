/*
 * Hashes a string from seed 19, with null giving 0, and splits strings at a separator.
 */
package runtime.stringUtils

fun String?.getPlatformIndependentHash(): Int {
    return (this?.fold(19) { hash, char -> 31 * hash + char.code } ?: 0)
}

fun String.partition(sep: Char): Pair<String, String> {
    val i = indexOf(sep)
    return when {
        i < 0 -> this to ""
        else -> this.substring(0, i) to this.substring(i + 1)
    }
}

fun String.partitionAtLast(sep: String): Pair<String, String> {
    val i = lastIndexOf(sep)
    return when {
        // Unlike partition, a missing separator returns the whole string as the second part.
        i < 0 -> "" to this
        else -> this.substring(0, i) to this.substring(i +sep.length)
    }
}
