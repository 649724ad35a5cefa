/*
 * Outcome type: the singleton Success, or a Failure listing refs still unresolved.
 */
package circlet.platform.api

sealed class ResolveOrFetchResult {
    object Success : ResolveOrFetchResult()
    class Failure(val unresolvedRefs : Collection<Ref<*>>) : ResolveOrFetchResult()
}
