/*
 * Serializable record for an OAuth service registration, holding its owner, type, client id,
 * redirect URIs and archive state, and exposed through the ARecord contract.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.AccessRecord
import circlet.platform.api.Ref
import circlet.platform.api.oauth.OAuthServiceType
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ES_Service(
    override val id: String,
    val owner: Ref<TD_MemberProfile>?,
    val type: OAuthServiceType,
    val clientId: String,
    val name: String,
    val redirectURIs: String,
    override val archived: Boolean,
    val lastClientCredentialsAccess: AccessRecord?
) : ARecord {
    @Suppress("RedundantNullableReturnType")
    override val temporaryId: String? = null

    /**
     * Not stored; every instance reports the arena taken from ServiceArena.prefix.
     */
    override val arenaId: String
        get() = ServiceArena.prefix
}
