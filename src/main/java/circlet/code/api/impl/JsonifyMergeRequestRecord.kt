/*
 * Writes a MergeRequestRecord through jsonify_MergeRequestRecord, wrapped as a singleton Function3
 * that takes the record, a JSON builder and a serialization registry.
 */
package circlet.code.api.impl

import circlet.client.api.MergeRequestRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.Unit
import kotlin.jvm.functions.Function3
import runtime.json.JsonBuilderContext

@Suppress("Unused")
internal object JsonifyMergeRequestRecord : Function3<MergeRequestRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Does no work besides the single delegate call and returns Unit.
     */
    override fun invoke(receiver: MergeRequestRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_MergeRequestRecord(receiver, builder, registry)
    }
}
