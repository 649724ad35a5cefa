/*
 * Writes the path's segments, in order, as elements of the JSON array it is invoked on.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_Path
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyHAPathSegments(
    private val path: HA_Path,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // Each segment's JSON is built by jsonify_HA_PathSegment with the shared registry.
        path.segments.forEach { segment ->
            receiver.pushValue { value { jsonify_HA_PathSegment(segment, this, registry) } }
        }
    }
}
