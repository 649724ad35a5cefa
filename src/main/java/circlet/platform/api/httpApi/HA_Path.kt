/*
 * Holds ordered segments, and join renders them in this same order.
 */
package circlet.platform.api.httpApi

data class HA_Path(val segments : List<HA_PathSegment>)
