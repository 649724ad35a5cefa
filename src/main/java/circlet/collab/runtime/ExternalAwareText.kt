/*
 * Holds a text string with a fire flag, which defaults to true.
 */
package circlet.collab.runtime

data class ExternalAwareText(val text: String, val fire: Boolean = true)
