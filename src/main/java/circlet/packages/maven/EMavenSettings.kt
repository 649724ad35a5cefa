/*
 * Carries a principal's Maven settings within an organization: repositories keyed by string, plus
 * an optional storage limit.
 */
package circlet.packages.maven

import circlet.client.api.DTO_Limit
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class EMavenSettings(
    val organizationId: Long,
    val principalName: String,
    val principalInfo: String,
    val repositories: Map<String, EMavenRepositorySettings>,
    val storageLimit: DTO_Limit?
)
