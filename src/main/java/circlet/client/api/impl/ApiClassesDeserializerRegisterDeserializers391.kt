/*
 * Wraps jsonify_YoutubeOEmbed in a stateless Function3 singleton, so the YoutubeOEmbed writer can
 * be passed around as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.YoutubeOEmbed
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ApiClassesDeserializerRegisterDeserializers391 : Function3<YoutubeOEmbed, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes receiver, builder and registry straight through, with no logic of its own.
     */
    override fun invoke(receiver: YoutubeOEmbed, builder: runtime.json.JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_YoutubeOEmbed(receiver, builder, registry)
}
