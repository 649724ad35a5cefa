/*
 * Provides jsonify_SampleArenaRecord through a stateless Function3 object, so it can be stored
 * wherever a three-argument function is expected.
 */
package circlet.client.api.impl

import circlet.client.api.SampleArenaRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers367 : Function3<SampleArenaRecord, JsonBuilderContext, ExtendableSerializationRegistry,  Unit> {

    /**
     * Forwards each argument in the same order and keeps no state between calls.
     */
    override fun invoke(value: SampleArenaRecord, builder: JsonBuilderContext, ser: ExtendableSerializationRegistry): Unit {
        jsonify_SampleArenaRecord(value, builder, ser)
    }
}
