/*
 * Time zone id paired with an integer offset; zone rebuilds a plain ATimeZone from the id.
 */
package circlet.platform.api

data class ATimeZoneWithOffset(val id: String, val offset: Int) {
    val zone: ATimeZone get() = ATimeZone(id)
}
