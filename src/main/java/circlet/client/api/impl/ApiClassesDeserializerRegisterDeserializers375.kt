/*
 * Adapts jsonify_TD_LocationMap to a singleton three-argument function object, so it can be stored
 * or passed like any function value.
 */
package circlet.client.api.impl

import circlet.client.api.TD_LocationMap
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers375 : Function3<TD_LocationMap, JsonBuilderContext, ExtendableSerializationRegistry,  Unit> {

    /**
     * The map, builder and registry pass through in their original order, and the call returns
     * Unit.
     */
    override fun invoke(value: TD_LocationMap, builder: JsonBuilderContext, ser: ExtendableSerializationRegistry): Unit {
        jsonify_TD_LocationMap(value, builder, ser)
    }
}
