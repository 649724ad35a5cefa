/*
 * Couples a building reference with a string key; data class equality compares both.
 */
package circlet.meetings

import circlet.client.api.TD_Location
import circlet.platform.api.Ref

data class BuildingWithKey(val building: Ref<TD_Location>, val key: String)
