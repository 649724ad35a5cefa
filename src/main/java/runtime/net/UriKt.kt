/*
 * Splits around the last c: "a?b?c" gives ("a?b", "c"). A trailing c gives "", and a missing c
 * gives null.
 */
package runtime.net

internal fun String.splitOnLast(c: Char): Pair<String, String?> {

    val index = this.lastIndexOf(c)
    return if (-1 != index) {
        val first = this.substring(0, index)
        val second = if (index != this.lastIndex) this.substring(index + 1) else ""
        first to second
    } else {
        this to null
    }
}
