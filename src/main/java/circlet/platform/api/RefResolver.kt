/*
 * Declares a plain lookup of a Ref and suspending single and batch lookups whose flag, true by
 * default, concerns unresolved refs.
 */
package circlet.platform.api

interface RefResolver {
    fun <T : ARecord> resolveRef(ref: Ref<out T>): T?

    suspend fun <T : ARecord> resolveRefOrFetch(ref: Ref<out T>, exceptionIfUnresolved: Boolean = true): T?

    suspend fun <T : ARecord> resolveRefsOrFetch(refs: List<Ref<out T>>, exceptionIfAnyUnresolved: Boolean = true): ResolveOrFetchResult
}
