/*
 * List form of combine-latest: each source's latest value sits in its own slot, and the combiner
 * gets all slots in source order whenever every slot holds a value.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime

internal class CombineLatestList(
    private val sources: List<Source<Any?>>,
    private val combiner: (List<Any?>) -> Any?
): Source<Any?> {

    override fun forEach(lifetime: Lifetime, sink: Sink) {
        val latestN = (1..sources.size).map<Int, Maybe<Any?>> { Maybe.None }.toMutableList()
        sources.forEachIndexed { index, sourceN ->
            sourceN.forEach(lifetime) {
                latestN[index] = Maybe.Just(it)
                if (latestN.all { it.hasValue }) {
                    sink(combiner(latestN.map { (it as Maybe.Just).value }))
                }
            }
        }
    }

}
