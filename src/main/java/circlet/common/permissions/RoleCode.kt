/*
 * Wraps a role code string; toString returns the bare value, so string templates show it
 * unwrapped.
 */
package circlet.common.permissions

data class RoleCode(val value: String) {
    override fun toString(): String {
        return value
    }
}
