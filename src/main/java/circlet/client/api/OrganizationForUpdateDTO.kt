/*
 * Holds the editable organization fields for an update; only name is non-nullable.
 */
package circlet.client.api

data class OrganizationForUpdateDTO(
    val name: String,
    val slogan: String?,
    val logoSmall: String?,
    val logo: String?,
    val logoId: String?,
    val slackWorkspace: String?
)
