/*
 * Wraps jsonify_AbsenceReasonRecord in a singleton function object, passing the record, builder
 * and registry through unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.AbsenceReasonRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Because it is a Function3, it can be passed or stored as an ordinary three-argument function
 * value.
 */
internal object AbsenceReasonRecordSerializer : Function3<AbsenceReasonRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver : AbsenceReasonRecord, builder : JsonBuilderContext, registry : ExtendableSerializationRegistry) {
        jsonify_AbsenceReasonRecord(receiver, builder, registry)
    }
}
