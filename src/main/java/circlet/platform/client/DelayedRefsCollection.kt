/*
 * Collects refs to be fetched later. Each helper adds its ref to a set and returns the same ref,
 * so calls can be chained. Duplicate refs are kept once, and refs exposes the set as read-only.
 */
package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.ExtRecord
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import kotlin.reflect.KClass

class DelayedRefsCollection(private val refResolver: RefResolver) {
    private val mutableRefs = mutableSetOf<Ref<*>>()
    val refs: Set<Ref<*>> get() = mutableRefs

    /**
     * Converts a base-record ref into an extension ref of type eType. Only the extension ref is
     * registered, not the original.
     */
    inline fun <reified T : ARecord, E : ExtRecord<T>> Ref<T>.extensionRef(eType: KClass<E>): Ref<E> {
        val extRef = toExtensionRef(T::class, eType)
        return extRef.fetchLater()
    }

    fun <T : ARecord> ref(id: String, arenaId: String): Ref<T> {
        // Builds a new ref bound to this collection's resolver before registering it.
        val ref = Ref<T>(id, arenaId, refResolver)
        return ref.fetchLater()
    }

    /**
     * Call form of [fetchLater] for a ref given as an argument.
     */
    @JvmName("fetchLaterRef")
    fun <T : ARecord> fetchLater(ref: Ref<T>): Ref<T> = ref.fetchLater()

    fun <T : ARecord> Ref<T>.fetchLater(): Ref<T> {
        mutableRefs.add(this)
        return this
    }
}
