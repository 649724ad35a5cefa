/*
 * Wraps one scope token code string in its own type, compared by that string's value.
 */
package circlet.common.permissions

data class CircletScopeTokenCode(val value: String)
