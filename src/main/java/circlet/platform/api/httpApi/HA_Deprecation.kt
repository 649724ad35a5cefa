/*
 * Value record of a deprecation, compared by its message, its since text and its removal flag.
 */
package circlet.platform.api.httpApi

data class HA_Deprecation(
    val message: String,
    val since: String,
    val forRemoval: Boolean
)
