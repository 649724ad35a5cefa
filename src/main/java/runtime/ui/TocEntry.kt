/*
 * A leaf table-of-contents node carrying a value and the groups it belongs to.
 */
package runtime.ui

data class TocEntry<out T>(val groups: List<GroupId>, val value: T) : TocNode<T>()
