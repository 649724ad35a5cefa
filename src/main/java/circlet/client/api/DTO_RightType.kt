/*
 * Gives a right type's code a display title, compared by value.
 */
package circlet.client.api

data class DTO_RightType(
    val typeCode: String,
    val title: String
)
