/*
 * Holds an image source together with its pixel width and height.
 */
package circlet.teams

data class LocationMapImage(val src: String, val width: Int, val height: Int)
