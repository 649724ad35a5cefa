/*
 * Key for a cached entry: the owning instance id plus an entry name.
 */
package circlet.android.runtime

data class IdentityHandle(val instanceId : String, val handleId : String)
