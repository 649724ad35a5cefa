package circlet.client.api.impl

import circlet.client.api.OpenGraphAudio
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Singleton Function3 over jsonify_OpenGraphAudio; returns Unit, so all output goes through the
 * builder argument.
 */
object OpenGraphAudioJsonifier : Function3<OpenGraphAudio, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver: OpenGraphAudio, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_OpenGraphAudio(receiver, builder, registry)
}
