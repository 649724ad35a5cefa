/*
 * Links one principal to a Long estimate, an entry of a limit's top list.
 */
package circlet.client.api

data class DTO_PrincipalLimitEntry(
    val principal: CPrincipal,
    val estimate: Long
)
