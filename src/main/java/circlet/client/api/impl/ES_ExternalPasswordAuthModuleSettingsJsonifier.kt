/*
 * Adapts jsonify_ES_ExternalPasswordAuthModuleSettings to the (value, builder, registry) function
 * shape, so ES_ExternalPasswordAuthModuleSettings can be written into a JSON builder wherever such
 * a serializer function is accepted.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.ES_ExternalPasswordAuthModuleSettings
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ES_ExternalPasswordAuthModuleSettingsJsonifier : (ES_ExternalPasswordAuthModuleSettings, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(receiver: ES_ExternalPasswordAuthModuleSettings, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        receiver.jsonify_ES_ExternalPasswordAuthModuleSettings(builder, registry)
    }    
}
