/*
 * Combines global rights, a per-project rights list and two requested DTO_Rights values into one
 * immutable value.
 */
package circlet.client.api

public data class DTO_ServiceFullRights(
    val global: DTO_ServiceGlobalRights,
    val globalRequested: DTO_Rights,
    val projects: List<DTO_ServiceProjectRights>,
    val projectRequested: DTO_Rights
)
