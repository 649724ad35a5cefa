package circlet.client.api.impl

import circlet.client.api.auth.modules.ProfileLoginsRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Function value with no state of its own; all output comes from jsonify_ProfileLoginsRecord
 * writing into builder.
 */
object ProfileLoginsRecordJsonifier : (ProfileLoginsRecord, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(receiver: ProfileLoginsRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        receiver.jsonify_ProfileLoginsRecord(builder, registry)
    }    
}
