/*
 * Serializes TD_ProfileEmail entries into a JSON array, pushing one value per entry in array
 * order, each written by jsonify_TD_ProfileEmail with the stored registry.
 */
package circlet.client.api.impl

import circlet.client.api.TD_ProfileEmail
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyTDProfileEmailArray(private val emails: Array<TD_ProfileEmail>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override operator fun invoke(receiver: JsonArrayBuilderContext) {
        for (emailValue in emails) {
            receiver.pushValue {
                value {
                    // This is the value lambda's receiver scope, so the output lands in the pushed
                    // element rather than the outer array.
                    jsonify_TD_ProfileEmail(emailValue, this, registry)
                }
            }
        }
    }
}
