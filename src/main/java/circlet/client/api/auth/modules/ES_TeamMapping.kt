/*
 * Serializable pairing of a team id with an external group name that declares no equals.
 */
package circlet.client.api.auth.modules

import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

@ApiSerializable
@Serializable
class ES_TeamMapping(
    val teamId: String,
    val externalGroupName: String
)
