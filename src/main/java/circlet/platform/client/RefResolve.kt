package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.ExtRecord
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.UnresolvedReferenceException
import circlet.platform.api.idWithDifferentArenaPrefix
import kotlin.reflect.KClass

fun <T : ARecord> Ref<T>.resolve(): T = resolveOrNull() ?: throw UnresolvedReferenceException(this)

/**
 * A ref without a resolver goes to noResolverError instead of yielding null.
 */
fun <T : ARecord> Ref<T>.resolveOrNull(): T? =
    (this.resolver ?: noResolverError()).resolveRef(this)

suspend fun <T : ARecord> Ref<T>.resolveOrFetch(): T =
    resolveOrFetchOrNull() ?: throw UnresolvedReferenceException(this)

suspend fun <T : ARecord> Ref<T>.resolveOrFetchOrNull(): T? =
    (this.resolver ?: noResolverError()).resolveRefOrFetch(this, false)

/**
 * Keeps id and resolver; only the arena id prefix switches from the main type's to the extension
 * type's.
 */
fun <T : ARecord, E : ExtRecord<T>> Ref<T>.toExtensionRef(mainType: KClass<T>, eType: KClass<E>): Ref<E> =
    Ref(id, arenaId.idWithDifferentArenaPrefix(ClientArenaRegistry.arenaIdPrefix(mainType), ClientArenaRegistry.arenaIdPrefix(eType)), resolver)

/**
 * Reified T supplies the main type class.
 */
inline fun <reified T : ARecord, E : ExtRecord<T>> Ref<T>.toExtensionRef(eType: KClass<E>): Ref<E> =
    toExtensionRef(T::class, eType)

/**
 * Both classes come from the type arguments; the extension type is usually inferred from the
 * expected type.
 */
inline fun <reified T : ARecord, reified E : ExtRecord<T>> Ref<T>.toExtensionRef(): Ref<E> =
    toExtensionRef(T::class, E::class)

/**
 * Reified T supplies the main type class that toExtensionRef needs.
 */
suspend inline fun <reified T : ARecord, E : ExtRecord<T>> Ref<T>.extension(eType: KClass<E>): E {
    return toExtensionRef(T::class, eType).resolveOrFetch()
}

/**
 * provides delayed refs collection based on specific resolver
 *
 * Runs [block] with a [DelayedRefsCollection] bound to this resolver, then resolves or fetches
 * all refs collected by the block in a single call and returns the block's result.
 */
suspend fun <T> RefResolver.resolveRefsOrFetch(failIfAnyUnresolved: Boolean = true, block: DelayedRefsCollection.() -> T): T {
    val delayedRefsCollection = DelayedRefsCollection(this)
    val result = delayedRefsCollection.block()
    // Refs are fetched only after the block returns, so the block cannot read their values yet; an
    // empty collection skips the call.
    if (delayedRefsCollection.refs.isNotEmpty()) {
        resolveRefsOrFetch(delayedRefsCollection.refs.toList(), failIfAnyUnresolved)
    }
    return result
}
