/*
 * Base of table-of-contents trees; shouldUpdateTreeItem compares same-kind nodes by value or group
 * id and reports any kind change as an update.
 */
package runtime.ui

sealed class TocNode<out T>

fun <T : Any> shouldUpdateTreeItem(current: TocNode<T>, next: TocNode<T>): Boolean = when {
    current is TocEntry && next is TocEntry -> current.value != next.value
    current is TocGroup && next is TocGroup -> current.id != next.id
    else -> true
}
