/*
 * Describes a named limit with its unit, scale and top principal entries.
 */
package circlet.client.api

data class DTO_PrincipalLimit(
    val name: String,
    val unit: LimitUnit,
    val scale: Int,
    val top: List<DTO_PrincipalLimitEntry>
)
