/*
 * Adapts jsonify_ES_FederatedAuthModuleSettings to the (value, builder, registry) function shape,
 * letting ES_FederatedAuthModuleSettings be written into a JSON builder wherever such a serializer
 * is expected.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.ES_FederatedAuthModuleSettings
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ES_FederatedAuthModuleSettingsJsonifier : (ES_FederatedAuthModuleSettings, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(receiver: ES_FederatedAuthModuleSettings, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        receiver.jsonify_ES_FederatedAuthModuleSettings(builder, registry)
    }    
}
