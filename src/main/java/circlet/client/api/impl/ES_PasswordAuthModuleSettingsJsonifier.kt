/*
 * Exposes jsonify_ES_PasswordAuthModuleSettings as a function object, so an
 * ES_PasswordAuthModuleSettings can be written into a JSON builder through the common (value,
 * builder, registry) serializer signature.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.ES_PasswordAuthModuleSettings
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ES_PasswordAuthModuleSettingsJsonifier : (ES_PasswordAuthModuleSettings, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(receiver: ES_PasswordAuthModuleSettings, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        receiver.jsonify_ES_PasswordAuthModuleSettings(builder, registry)
    }    
}
