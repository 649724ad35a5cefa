/*
 * Pairs a building location with a string key.
 */
package circlet.meetings.vm

import circlet.client.api.TD_Location

data class ResolvedBuildingWithKey(val building: TD_Location, val key: String)
