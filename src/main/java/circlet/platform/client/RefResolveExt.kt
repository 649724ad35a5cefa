/*
 * Resolves refs in bulk through Ref.resolve, so the first unresolved ref throws
 * UnresolvedReferenceException and no partial list is returned; the Batch variant keeps next and
 * totalCount and resolves only data.
 */
package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.Batch
import circlet.platform.api.Ref

fun <T : ARecord> Iterable<Ref<T>>.resolveAll(): List<T> {
    return map { it.resolve() }
}

fun <T : ARecord> Array<Ref<T>>.resolveAll(): List<T> {
    return map { it.resolve() }
}

fun <I, T : ARecord> Iterable<I>.resolveAll(ref: (I) -> Ref<T>): List<T> {
    return map { ref(it).resolve() }
}

fun <I, T : ARecord> Array<I>.resolveAll(ref: (I) -> Ref<T>): List<T> {
    return map { ref(it).resolve() }
}

fun <T : ARecord> Batch<Ref<T>>.resolveAll() : Batch<T> {
    return Batch(next, totalCount, data.resolveAll())
}
