/*
 * Acts as the array-filling function for a list of SshKeyData, turning each entry into one JSON
 * array value.
 */
package circlet.client.api.impl

import circlet.client.api.SshKeyData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class SshKeyDataListJsonifier(val list: List<SshKeyData>, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        list.forEach {
            // One element is pushed per list entry, so an empty list leaves the array empty.
            builder.pushValue {
                value {
                    jsonify_SshKeyData(it, this, registry)
                }
            }
        }
    }
}
