/*
 * Wraps a list of rights; as a plain class, equality is by reference.
 */
package circlet.client.api

class DTO_Rights(val rights: List<DTO_Right>)
