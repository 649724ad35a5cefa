/*
 * Pairs a hint name with its enabled flag, as returned and updated by Hints.
 */
package circlet.client.api

data class HintSetting(
    val name: String,
    val enabled: Boolean
)
