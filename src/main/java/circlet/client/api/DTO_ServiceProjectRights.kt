/*
 * Ties a project to a non-null authorization record and an admin flag.
 */
package circlet.client.api

public data class DTO_ServiceProjectRights(
    val project: PR_Project,
    val authorized: DTO_ServiceAuthorizedRights,
    val admin: Boolean
)
