/*
 * Pairs integer x and y positions on a location map.
 */
package circlet.teams

data class MapCoordinates(val x: Int, val y: Int)
