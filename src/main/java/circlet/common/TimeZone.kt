/*
 * Holds a zone's key, display labels and ATimeZone, with its offset computed by default.
 */
package circlet.common

import circlet.platform.api.ATimeZone
import circlet.platform.api.withOffsetOnDate

data class TimeZone(val key: String, val display: String, val additionalDisplay: String, val timezone: ATimeZone, val offset: Int = timezone.withOffsetOnDate().offset)
