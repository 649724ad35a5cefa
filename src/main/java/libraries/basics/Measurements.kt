/*
 * Returns action's result with its elapsed time in whole milliseconds, truncated, so 1_999_999 ns
 * gives 1.
 */
package libraries.basics

fun <T> measureTimeAndReturn(action: () -> T): Pair<T, Long> {
    val startTime = System.nanoTime()
    val result = action()
    val endTime = System.nanoTime()
    return result to (endTime - startTime) / 1_000_000
}
