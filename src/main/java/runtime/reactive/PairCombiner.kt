/*
 * Combiner that pairs two values unchanged, keeping them in order.
 */
package runtime.reactive

object PairCombiner : (Any?, Any?) -> Pair<Any?, Any?> {
    override fun invoke(first: Any?, second: Any?) = Pair(first, second)
}
