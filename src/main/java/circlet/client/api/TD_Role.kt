/*
 * Serializable cached role record that can nest under a parent role through an optional reference;
 * its arena id always comes from RoleArena.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.CachedRecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class TD_Role(
    override val id: String,
    val name: String,
    val parent: Ref<TD_Role>?,
    override val archived: Boolean
) : ARecord, CachedRecord {

    /**
     * Fixed at null, so a role never reports a temporary id.
     */
    override val temporaryId: String? = null

    override val arenaId: String
        get() = RoleArena.prefix
}
