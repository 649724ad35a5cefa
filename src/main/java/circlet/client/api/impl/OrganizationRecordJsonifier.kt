package circlet.client.api.impl

import circlet.client.api.OrganizationRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Wraps jsonify_OrganizationRecord as a single Function3 instance; arguments are forwarded
 * unchanged, output goes to builder.
 */
object OrganizationRecordJsonifier : Function3<OrganizationRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver: OrganizationRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_OrganizationRecord(receiver, builder, registry)
}
