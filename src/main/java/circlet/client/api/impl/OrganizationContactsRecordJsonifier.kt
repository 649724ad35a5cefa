package circlet.client.api.impl

import circlet.client.api.OrganizationContactsRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Wraps jsonify_OrganizationContactsRecord as a single Function3 instance; arguments are forwarded
 * unchanged, output goes to builder.
 */
object OrganizationContactsRecordJsonifier : Function3<OrganizationContactsRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver: OrganizationContactsRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_OrganizationContactsRecord(receiver, builder, registry)
}
