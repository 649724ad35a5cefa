/*
 * Exposes elements as an observable list property, plus a suspending call that loads further
 * elements.
 */
package runtime.x

import runtime.reactive.Property

interface XListElements<T> {
    val elements: Property<List<T>>

    /**
     * Load more.
     */
    suspend fun more()
}
