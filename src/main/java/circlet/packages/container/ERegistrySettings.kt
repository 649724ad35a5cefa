/*
 * Registry settings for an organization and principal, with repository settings keyed by string
 * and an optional storage limit.
 */
package circlet.packages.container

import circlet.client.api.DTO_Limit
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ERegistrySettings(
    val organizationId: Long,
    val principalName: String,
    val principalInfo: String,
    val repositories: Map<String, ERepositorySettings>,
    val storageLimit: DTO_Limit?
)
