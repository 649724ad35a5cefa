/*
 * Writes one ES_SshKey as a JSON array element, serialized with the registry of the list lambda
 * that created it.
 */
package circlet.client.api.impl

import circlet.client.api.ES_SshKey
import kotlin.jvm.internal.Lambda
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyListESSshKeyItemLambda(private val item: ES_SshKey, val outer: JsonifyListESSshKeyLambda, val arrayContext: JsonArrayBuilderContext) : Lambda<Unit>(1), (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        // Inside the block, this is the receiver that value supplies, not this class, and that
        // receiver is what the serializer writes into.
        valueContext.value {jsonify_ES_SshKey(item, this, outer.registry)}
    }
}
