/*
 * Exposes jsonify_AuthModuleUsage as a function object that writes an AuthModuleUsage into the
 * given JSON builder and hands the same registry to that extension.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.AuthModuleUsage
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object AuthModuleUsageJsonifier : (AuthModuleUsage, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(receiver: AuthModuleUsage, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        receiver.jsonify_AuthModuleUsage(builder, registry)
    }    
}
