/*
 * Writes a list of SSLKeystore entries into a JSON array, and invoke must be given the builder of
 * the array being filled.
 */
package circlet.client.api.impl

import circlet.client.api.SSLKeystore
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class SslKeystoreListJsonifier(val list: List<SSLKeystore>, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        list.forEach {
            builder.pushValue {
                value {
                    // jsonify_SSLKeystore writes each keystore into this value context, using the
                    // shared registry.
                    jsonify_SSLKeystore(it, this, registry)
                }
            }
        }
    }
}
