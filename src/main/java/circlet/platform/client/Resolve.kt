package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.Ref

/**
 * Call form of [Ref.resolve]: the record the ref points at, or UnresolvedReferenceException.
 */
fun <T : ARecord> resolve(ref: Ref<T>): T = ref.resolve()

/**
 * Call form of [Ref.resolveOrFetch]: the record, fetched when not at hand.
 */
suspend fun <T : ARecord> resolveOrFetch(ref: Ref<T>): T = ref.resolveOrFetch()
