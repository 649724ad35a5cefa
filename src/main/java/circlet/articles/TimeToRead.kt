/*
 * Estimates whole minutes to read text at 200 words per minute, never below one.
 */
package circlet.articles

fun minutesToRead(content: String): Int {
    val wordCount = content.split(" ").size
    // Math.rint rounds halves to even, so 500 words gives 2.
    val r = Math.rint(wordCount.toDouble() / 200).toInt()
    val minToRead = Math.max(1, r)
    return minToRead
}
