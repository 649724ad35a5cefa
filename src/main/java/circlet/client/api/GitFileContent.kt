/*
 * File content as plain text, a Base64 string, or a deleted marker.
 */
package circlet.client.api

sealed class GitFileContent {
    data class Text(val value: String) : GitFileContent()
    data class Base64(val value: String) : GitFileContent()
    object Deleted : GitFileContent()
}
