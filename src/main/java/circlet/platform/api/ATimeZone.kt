/*
 * Time zone identified only by its id string.
 */
package circlet.platform.api

data class ATimeZone(val id: String)
