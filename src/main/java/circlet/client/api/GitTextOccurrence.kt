/*
 * Describes one text occurrence: the file change, an optional branch and deleting commit, a
 * fragment, the fragment's start line and the occurrence's line.
 */
package circlet.client.api

class GitTextOccurrence(
    val change: GitFileChange,
    val branch: String?,
    val deletedInCommit: String?,
    val fragment: FileContent,
    val fragmentStartLine: Int,
    val fragmentOccurrenceLine: Int
)
