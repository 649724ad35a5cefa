/*
 * A plain value pairing a tag name with a hangingOnStart flag; as a data class, equality compares
 * both fields.
 */
package circlet.client.api

data class GoToTag(val name: String, val hangingOnStart: Boolean)
