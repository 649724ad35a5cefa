/*
 * Models three ways of matching file names, and turns a path pattern into a regex for the
 * file-name part only, keeping what follows the last slash.
 */
package circlet.client.api

import kotlin.text.replace
import kotlin.text.removePrefix
import kotlin.text.removeSuffix
import kotlin.text.substringAfterLast
import kotlin.text.substringBeforeLast

sealed class ListFilesMatch {
    class ExactMatch(val pattern: String, val caseSensitive: Boolean) : ListFilesMatch()

    class RegexMatch(val pattern: String, val caseSensitive: Boolean) : ListFilesMatch()

    class CamelHumps(val pattern: String) : ListFilesMatch()


    companion object {

        fun convertPathWildcardToRegex(pattern: String, exactMatch: Boolean): String {
            val path = pattern.substringBeforeLast("/", "")
            val fileName = pattern.substringAfterLast("/")
            return if (exactMatch) {
                fileName.replace(".", "\\.")
            } else {
                "*${fileName.removeSuffix("*").removePrefix("*")}*"
                        .replace(".", "\\.")
                        .replace("*", ".*")
            }
        }
    }
}
