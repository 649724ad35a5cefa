/*
 * Holds current and previous counts for one right in one check scope.
 */
package circlet.client.api

data class DTO_Permission_Stats_Diff(
    val right: DTO_Right,
    val checkScope: String,
    val curCount: Int,
    val prevCount: Int
)
