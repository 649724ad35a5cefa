package runtime.container

/**
 * Orders the items so that each one comes before the items that [edges] gives for it. Items that
 * only [edges] gives are included too. Throws IllegalStateException on a cycle.
 */
fun <T> topoSorted(items: Iterable<T>, edges: (T) -> Iterable<T>): List<T> {
    val visiting = HashSet<T>()
    val visited = HashSet<T>()
    val postOrder = ArrayList<T>()

    fun visit(item: T) {
        if (item in visited) return
        check(visiting.add(item)) { "Cycle through $item" }
        for (next in edges(item)) visit(next)
        visiting.remove(item)
        visited.add(item)
        postOrder.add(item)
    }

    for (item in items) visit(item)
    return postOrder.asReversed()
}
