/*
 * Exposes jsonify_ES_OAuth2AuthModuleSettings as a function object, so an
 * ES_OAuth2AuthModuleSettings can be written into a JSON builder through the common (value,
 * builder, registry) serializer signature.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.ES_OAuth2AuthModuleSettings
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ES_OAuth2AuthModuleSettingsJsonifier : (ES_OAuth2AuthModuleSettings, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(receiver: ES_OAuth2AuthModuleSettings, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        receiver.jsonify_ES_OAuth2AuthModuleSettings(builder, registry)
    }    
}
