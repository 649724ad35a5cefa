/*
 * Data class pairing an arena id with an id; equality compares both.
 */
package circlet.platform.api

data class RefSelector(
    val arenaId: String,
    val id: String
)
