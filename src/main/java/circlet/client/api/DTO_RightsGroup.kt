package circlet.client.api

/**
 * Holds a titled, prioritised group of rights as an array.
 */
class DTO_RightsGroup(val title: String, val priority: Int, val rights: Array<DTO_Right>)
