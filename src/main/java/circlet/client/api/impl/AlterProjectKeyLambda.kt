/*
 * Callable object that fills a JSON value slot with an optional project key, serialized through
 * the registry reached via the payload's proxy service.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class AlterProjectKeyLambda(private val key: ProjectKey?, private val payload: AlterProjectPayload, private val jsonBuilder: JsonBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    override operator fun invoke(obj: JsonValueBuilderContext): Unit {
        val receiver = obj
        receiver.value {
            val key = key
            // When the key is null, the value block runs with nothing written inside it.
            if (key != null) {
                jsonify_ProjectKey(key, this, payload.proxy.`__service`.registry)
            }
        }
    }

}
