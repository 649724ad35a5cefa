/*
 * Serializable language record with its code, names and the titles for first and last name fields.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class TD_Language(
    override val id: String,
    val code: String,
    val name: String,
    val nativeName: String,
    val firstNameTitle: String,
    val lastNameTitle: String
) : ARecord {
    override val arenaId: String = LanguageArena.prefix
    override val archived: Boolean = false
    /**
     * Typed Nothing?, so no temporary id can be set.
     */
    override val temporaryId: Nothing? = null
}
