/*
 * Plain holder pairing a location's id and name with its time zone.
 */
package circlet.client.api

import circlet.platform.api.ATimeZoneWithOffset

class TD_LocationWithTimeZone(
        val id: String,
        val name: String,
        val timezone: ATimeZoneWithOffset
)
