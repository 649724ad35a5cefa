/*
 * Maps one profile id to the list of rights it holds.
 */
package circlet.client.api

data class DTO_ProfileRight(val profileId: String, val rights: List<DTO_Right>)
