/*
 * Produces identity handles by name within some fixed scope.
 */
package circlet.android.runtime

interface IdentitiesProvider {
    fun handle(name : String) : IdentityHandle
}
