package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.RefSelector
import circlet.platform.api.UnresolvedReferenceException
import circlet.platform.api.serialization.ExtendableSerializationRegistry

/**
 * A context for parsing a payload again once some of its refs proved unresolvable: a ref to one of
 * those fails with UnresolvedReferenceException, so optional refs to it are parsed as absent.
 */
internal class UnresolvedRefsAwareCallContext(
    override val registry: ExtendableSerializationRegistry,
    private val refResolver: RefResolver,
    preloadedRefs: Set<Ref<*>>,
    unresolvedRefs: Collection<Ref<*>>
) : CallContext {
    private val unresolvedSelectors = unresolvedRefs.map { it.selector() }.toSet()
    private val _refs: MutableSet<Ref<*>> = preloadedRefs.toMutableSet()

    override val refs: Set<Ref<*>> get() = _refs

    override fun <T : ARecord> createRefFromSelector(refSelector: RefSelector): Ref<T> {
        val ref: Ref<T> = Ref(refSelector, refResolver)
        if (ref.selector() in unresolvedSelectors) throw UnresolvedReferenceException(ref)
        _refs.add(ref)
        return ref
    }

    override fun <T : ARecord> createRefFromInlinedRecord(record: T): Ref<T> =
        Ref(record.id, record.arenaId, refResolver)
}
