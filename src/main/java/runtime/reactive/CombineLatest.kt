/*
 * Combines two sources into one, emitting the combiner's result on every new value once both
 * sources have produced at least one. Each forEach call keeps its own latest-value slots.
 */
package runtime.reactive

import kotlin.jvm.internal.Ref
import libraries.coroutines.extra.Lifetime

internal class CombineLatest(
    private val combiner: (Any?, Any?) -> Any?,
    private val sourceT: Source<Any?>,
    private val sourceK: Source<Any?>
) : Source<Any?> {

    override fun forEach(lifetime: Lifetime, sink: Sink) {
        val latestT = Ref.ObjectRef<Maybe<Any?>>().also { it.element = Maybe.None }
        val latestK = Ref.ObjectRef<Maybe<Any?>>().also { it.element = Maybe.None }
        // If T=1 has arrived and K is still None, nothing is sent; when K=2 arrives, combiner(1,
        // 2) is sent.
        val postLatestIfAble = {
            (latestT.element as? Maybe.Just<*>)?.let { latestT ->
                (latestK.element as? Maybe.Just<*>)?.let { latestK ->
                    sink.invoke(combiner(latestT.value, latestK.value))
                }
            }
        }
        sourceT.forEach(lifetime) { latestT.element = Maybe.Just(it); postLatestIfAble() }
        sourceK.forEach(lifetime) { latestK.element = Maybe.Just(it); postLatestIfAble() }
    }

}
