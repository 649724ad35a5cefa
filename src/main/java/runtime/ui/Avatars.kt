/*
 * Builds avatar initials from names and picks a color gradient pair chosen by a seed string's
 * hash, so a given seed always maps to the same pair.
 */
package runtime.ui

import runtime.Math
import runtime.ios.IosApi
import java.util.Locale

object Avatars {
    fun initials(text: String): String =
        text.trim().split(' ').filter { !it.isBlank() }.let { words ->
            if (words.size > 2)
                // Three or more words keep only the first and last, so "Ann Marie Lee" gives "AL".
                listOf(words.first(), words.last())
            else
                words
        }.take(2).map { it.first() }.joinToString("").uppercase(Locale.getDefault())


    @IosApi
    fun initials(firstName: String, lastName: String): String = listOf(
        firstName,
        lastName
    ).joinToString("") { it.first().toString() }

    fun gradient(seed: String? = null): Pair<String, String> {
        val index = if (seed != null)
            // A null seed always uses the first pair.
            Math.abs(seed.hashCode()) % XAvatarColors.gradients.size
        else
            0

        return XAvatarColors.gradients[index]
    }

    fun gradientInt(seed: String): Pair<Int, Int> = gradient(seed).let { (start, end) ->
        start.colorToInt() to end.colorToInt()
    }

    /**
     * Skips the leading character, parses the rest as hex and forces full alpha: "#FFCA00" becomes
     * 0xFFFFCA00.
     */
    private fun String.colorToInt(): Int = substring(1).toInt(16) or 0XFF000000.toInt()
}
