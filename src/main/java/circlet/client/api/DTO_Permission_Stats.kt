/*
 * Pairs one right and a check scope with a count, compared by value.
 */
package circlet.client.api

data class DTO_Permission_Stats(
    val right: DTO_Right,
    val checkScope: String,
    val count: Int
)
