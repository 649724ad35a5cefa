/*
 * Helpers that shorten revision ids and split slash-separated paths into a final name and its
 * parent.
 */
package runtime.ui

fun shortRevisionId(revisionId: String) = revisionId.take(7)

fun displayedName(fullPath: String) = fullPath.split('/').filter { it.isNotEmpty() }.let { parts ->
    if (parts.isEmpty())
        "<root>"
    else
        parts.last()
}

/**
 * Empty segments are dropped, so "/a/b/c" gives "a/b" without a leading slash.
 */
fun displayedPath(fullPath: String) = fullPath.split('/').filter { it.isNotEmpty() }.let { parts ->
    if (parts.size <= 1)
        "/"
    else
        parts.subList(0, parts.size - 1).joinToString("/")
}
