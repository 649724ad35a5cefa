/*
 * Identifies a table-of-contents group whose build wraps children in one TocGroup.
 */
package runtime.ui

open class GroupId(val name: String) {
    open fun <T> build(children: List<TocNode<T>>): List<TocNode<T>> = listOf(TocGroup(this, children))

    /**
     * Subclasses with equal names stay unequal because the runtime class must match.
     */
    override fun equals(other: Any?): Boolean = other is GroupId && other::class == this::class && other.name == name

    override fun hashCode(): Int = name.hashCode()
}
