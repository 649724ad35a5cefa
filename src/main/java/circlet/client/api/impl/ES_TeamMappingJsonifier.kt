/*
 * Exposes jsonify_ES_TeamMapping as a function object that writes an ES_TeamMapping into the given
 * JSON builder and hands the registry to that extension.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.ES_TeamMapping
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ES_TeamMappingJsonifier : (ES_TeamMapping, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(receiver: ES_TeamMapping, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        receiver.jsonify_ES_TeamMapping(builder, registry)
    }    
}
