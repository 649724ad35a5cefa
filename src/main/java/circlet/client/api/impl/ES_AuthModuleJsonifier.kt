/*
 * Exposes jsonify_ES_AuthModule as a function object that writes an ES_AuthModule into the given
 * JSON builder and passes the registry straight through to that extension.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.ES_AuthModule
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ES_AuthModuleJsonifier : (ES_AuthModule, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(receiver: ES_AuthModule, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        receiver.jsonify_ES_AuthModule(builder, registry)
    }    
}
