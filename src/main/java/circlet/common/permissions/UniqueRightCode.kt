/*
 * Wraps a right's unique code, such as "Team.Edit"; toString returns the bare value.
 */
package circlet.common.permissions

data class UniqueRightCode(val value: String) {
    override fun toString(): String = value
}
