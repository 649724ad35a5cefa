/*
 * Pairs a nullable authorization record, null when none exists, with an admin flag.
 */
package circlet.client.api

public data class DTO_ServiceGlobalRights(
    val authorized: DTO_ServiceAuthorizedRights?,
    val admin: Boolean
)
