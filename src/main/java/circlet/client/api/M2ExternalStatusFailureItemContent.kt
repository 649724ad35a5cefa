/*
 * Serializable item content for a failed external status on a repository branch; only repository,
 * branch, url, service name and task name are required, and the rest default to null.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class M2ExternalStatusFailureItemContent(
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
