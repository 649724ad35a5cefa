/*
 * Fills a JSON array builder with one pushed value for each TD_LocationWithTimeZone, keeping array
 * order and serializing each through jsonify_TD_LocationWithTimeZone with the same registry.
 */
package circlet.client.api.impl

import circlet.client.api.TD_LocationWithTimeZone
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyTDLocationWithTimeZoneArray(private val zones: Array<TD_LocationWithTimeZone>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override operator fun invoke(receiver: JsonArrayBuilderContext) {
        // With an empty array the loop never runs, so no values are pushed.
        for (zoneValue in zones) {
            receiver.pushValue {
                value {
                    jsonify_TD_LocationWithTimeZone(zoneValue, this, registry)
                }
            }
        }
    }
}
