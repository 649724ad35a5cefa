/*
 * Pairs an integer weight with the item's details.
 */
package circlet.client.api

data class GoToEverythingItem(val weight: Int, val data: GoToEverythingItemDetails)
