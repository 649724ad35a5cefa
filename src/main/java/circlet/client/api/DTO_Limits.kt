/*
 * Keeps scalar limits and per-principal limits as two separate lists.
 */
package circlet.client.api

data class DTO_Limits(val scalarValues: List<DTO_Limit>, val perPrincipalValues: List<DTO_PrincipalLimit>)
