/*
 * Holds text with an optional version, and textWithoutVersion builds one whose version is null.
 */
package circlet.draft

public data class VersionedText(val version: Long?, val text : String) {
    companion object {
        fun textWithoutVersion(text : String): VersionedText {
            return VersionedText(null, text)
        }
    }
}
