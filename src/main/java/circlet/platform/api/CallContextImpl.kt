/*
 * Creates Ref handles for one call, all sharing the given resolver. Selector-based refs join a set
 * seeded with the preloaded refs, and that set is exposed through refs.
 */
package circlet.platform.api

import circlet.platform.api.serialization.ExtendableSerializationRegistry

public class CallContextImpl(
    override val registry: ExtendableSerializationRegistry,
    private val refResolver: RefResolver?,
    preloadedRefs: Set<Ref<*>> = emptySet(),
    private val registerInlinedRecord : (ARecord) -> Unit = { }
) : CallContext {
    private val _refs: MutableSet<Ref<*>> = preloadedRefs.toMutableSet()

    override val refs: Set<Ref<*>> get() = _refs

    override fun <T : ARecord> createRefFromSelector(refSelector: RefSelector): Ref<T> {
        val ref: Ref<T> = Ref(refSelector, refResolver)

        _refs.add(ref)

        return ref
    }

    override fun <T : ARecord> createRefFromInlinedRecord(record: T) : Ref<T> {
        // Inlined records go to the callback instead, and their refs are not added to refs.
        registerInlinedRecord(record)
        return Ref(record.id, record.arenaId, refResolver)
    }
}
