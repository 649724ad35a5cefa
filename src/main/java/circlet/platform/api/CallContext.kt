/*
 * Per-call context exposing a serialization registry and the collected refs, and building refs
 * from selectors or inlined records.
 */
package circlet.platform.api

import circlet.platform.api.serialization.ExtendableSerializationRegistry

interface CallContext {
    val registry: ExtendableSerializationRegistry

    val refs: Set<Ref<*>>

    fun <T : ARecord> createRefFromSelector(refSelector: RefSelector): Ref<T>
    fun <T : ARecord> createRefFromInlinedRecord(record: T): Ref<T>
}
