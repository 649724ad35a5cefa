/*
 * Serializable item content for a succeeded external status, with the same fields and null
 * defaults as the failure content, so both can be built from identical data.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class M2ExternalStatusSucceedItemContent(
    val projectId: String? = null,

    val repository: String,
    val branch: String,
    val revisionInfo: RevisionAuthorInfo? = null,
    val changesInfo: LastChanges? = null,
    
    val url: String,
    val externalServiceName: String,
    val taskName: String,
    val timestamp: Long? = null,
    val description: String? = null
) : M2ItemContentDetails
