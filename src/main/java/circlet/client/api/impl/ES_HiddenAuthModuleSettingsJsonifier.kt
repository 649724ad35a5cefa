/*
 * Exposes jsonify_ES_HiddenAuthModuleSettings as a function object, so an
 * ES_HiddenAuthModuleSettings can be written into a JSON builder through the common (value,
 * builder, registry) serializer signature.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.ES_HiddenAuthModuleSettings
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ES_HiddenAuthModuleSettingsJsonifier : (ES_HiddenAuthModuleSettings, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(receiver: ES_HiddenAuthModuleSettings, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        receiver.jsonify_ES_HiddenAuthModuleSettings(builder, registry)
    }    
}
