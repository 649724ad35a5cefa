/*
 * Wraps a list of per-profile rights entries in a single value.
 */
package circlet.client.api

data class DTO_ProfileRights(val rights: List<DTO_ProfileRight>)
