/*
 * Closed set of path segment kinds, so the when in join covers every case without an else branch.
 */
package circlet.platform.api.httpApi

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
sealed class HA_PathSegment {
    data class Var(val name: String) : HA_PathSegment()

    data class PrefixedVar(val prefix: String, val name: String) : HA_PathSegment()

    data class Const(val value: String) : HA_PathSegment()
}
