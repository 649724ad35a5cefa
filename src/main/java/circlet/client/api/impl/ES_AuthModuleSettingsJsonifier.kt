/*
 * Lets jsonify_ES_AuthModuleSettings be stored and called as a plain three-argument function,
 * forwarding the settings object, the target JSON builder and the registry directly to the
 * extension.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.ES_AuthModuleSettings
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ES_AuthModuleSettingsJsonifier : (ES_AuthModuleSettings, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(receiver: ES_AuthModuleSettings, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        receiver.jsonify_ES_AuthModuleSettings(builder, registry)
    }    
}
