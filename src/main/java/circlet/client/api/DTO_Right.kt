/*
 * Identifies a right by its type code plus code; compared by value.
 */
package circlet.client.api

data class DTO_Right(val typeCode: String, val code: String)
