/*
 * Looks up a contact by key, returning null when none matches.
 */
package circlet.m2.contacts

interface M2ContactResolver {
    suspend fun findByKey(key: String): M2Contact?
}
