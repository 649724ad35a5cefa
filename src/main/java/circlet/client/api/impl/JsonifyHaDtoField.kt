/*
 * Writes one HA_Field as a JSON value through jsonify_HA_Field. It takes the registry from the
 * outer JsonifyHADtoFields array serializer.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_Field
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyHaDtoField(private val `field`: HA_Field, private val `outer`: JsonifyHADtoFields, private val `context`: JsonArrayBuilderContext): (JsonValueBuilderContext)->Unit {
    override fun invoke(jsonValueBuilderContext: JsonValueBuilderContext) {
        jsonValueBuilderContext.value {
            // The value block's receiver is the target that the field is written into.
            jsonify_HA_Field(field, this, outer.registry)
        }
    }
}
