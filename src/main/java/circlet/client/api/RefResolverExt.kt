/*
 * Extension functions that turn a Ref into its record. They use the given resolver, or fall back
 * to `resolver` when the argument is null. One throws when no record is found and the other
 * returns null.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.UnresolvedReferenceException

/**
 * Throws UnresolvedReferenceException in two cases: when neither resolver is available, and when
 * the chosen resolver returns null.
 */
fun <T : ARecord> Ref<T>.resolveWith(refResolver: RefResolver?): T {
    val actualResolver = refResolver ?: resolver
    return if (actualResolver != null) {
        val resolved = actualResolver.resolveRef(this)
        if (resolved != null) {
            resolved
        } else {
            throw UnresolvedReferenceException(this)
        }
    } else {
        throw UnresolvedReferenceException(this)
    }
}

/**
 * Makes the same resolver choice as resolveWith, but returns null in both failure cases instead of
 * throwing.
 */
fun <T : ARecord> Ref<T>.resolveWithOrNull(refResolver: RefResolver?): T? {
    val actualResolver = refResolver ?: resolver
    return if (actualResolver != null) {
        actualResolver.resolveRef(this)
    } else {
        null
    }
}
