/*
 * Fills a JSON array with a list of ES_SshKey by pushing one item lambda per entry into the array
 * builder it is invoked with.
 */
package circlet.client.api.impl

import circlet.client.api.ES_SshKey
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.jvm.internal.Lambda
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListESSshKeyLambda(private val list: List<ES_SshKey>, val registry: ExtendableSerializationRegistry) : Lambda<Unit>(1), (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        // Elements keep the list's order, and an empty list pushes nothing; passing this lets each
        // item read registry.
        list.forEach { item -> arrayContext.pushValue((JsonifyListESSshKeyItemLambda(item, this, arrayContext))) }
    }
}
