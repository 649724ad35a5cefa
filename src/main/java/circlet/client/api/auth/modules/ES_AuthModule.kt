/*
 * Auth module record in the auth-module arena, holding key, name, ordinal, enabled flag, optional
 * icon data URI and settings.
 */
package circlet.client.api.auth.modules

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ES_AuthModule(
    override val id: String,
    val key: String,
    val name: String,
    val ordinal: Int,
    val enabled: Boolean,
    val iconDataURI: String?,
    val settings: ES_AuthModuleSettings
) : ARecord {
    override var temporaryId: String? = null
    /**
     * Set once from the arena prefix when the record is built.
     */
    override val arenaId: String = AuthModuleArena.prefix
    /**
     * A disabled module reports itself as archived.
     */
    override val archived: Boolean
        get() = !enabled
}
