/*
 * Wraps jsonify_AbsenceRecord in a singleton function object that forwards the record, builder and
 * registry unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.AbsenceRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Implementing Function3 lets callers hold this object as a plain three-argument function.
 */
internal object AbsenceRecordSerializer : Function3<AbsenceRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver : AbsenceRecord, builder : JsonBuilderContext, registry : ExtendableSerializationRegistry) {
        jsonify_AbsenceRecord(receiver, builder, registry)
    }
}
