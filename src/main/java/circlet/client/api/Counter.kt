/*
 * Immutable tally of resolved and unresolved items with a derived total.
 */
package circlet.client.api

data class Counter(val resolved: Int = 0, val unresolved: Int = 0) {
    val total
        get() = resolved + unresolved

    /**
     * Being a member extension, this works only where a Counter is in scope; it adds fields
     * pairwise, so (1,2)+(3,4) gives (4,6).
     */
    operator fun Counter.plus(other: Counter) = Counter(resolved + other.resolved, unresolved + other.unresolved)

    companion object {
        val ZERO = Counter(0, 0)
    }
}
