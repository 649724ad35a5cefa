/*
 * A Source whose forEach ignores the sink, so subscribers never receive values.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime

public object NoopSource : Source<Any?> {
    override fun forEach(lifetime: Lifetime, sink: (Any?) -> Unit) {
        //NOP
    }
}
