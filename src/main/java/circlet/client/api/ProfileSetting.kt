/*
 * Wraps one Setting as a record in ProfileSettingsArena, identified by its id and optionally by a
 * temporary id.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ProfileSetting(
    override val id: String,
    val setting: Setting,
    override val temporaryId: String? = null
) : ARecord {

    override val arenaId: String
        get() = ProfileSettingsArena.prefix

    /**
     * Not a constructor parameter, so it is always false and left out of the data class equals,
     * hashCode and copy.
     */
    override val archived: Boolean = false
}
