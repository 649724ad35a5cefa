/*
 * Writes a stored time zone offset as one JSON value when invoked, handing it to
 * jsonify_ATimeZoneWithOffset.
 */
package circlet.client.api.impl

import circlet.platform.api.ATimeZoneWithOffset
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ATimeZoneWithOffsetValueWriter(
    private val offset: ATimeZoneWithOffset,
    private val outer: JsonifyArrayATimeZoneWithOffsetLambda,
    private val arrayBuilder: JsonArrayBuilderContext
) : (JsonValueBuilderContext) -> Unit {

    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value {
            // The registry is read from outer on each call, not captured when this writer is
            // built.
            jsonify_ATimeZoneWithOffset(offset, this, outer.registry)
        }
    }

}
