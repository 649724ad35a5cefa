/*
 * Fills a JSON array with a list of ExtendedType, pushing one item lambda per entry into the array
 * builder passed to invoke.
 */
package circlet.client.api.impl

import circlet.platform.api.customFields.ExtendedType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.jvm.internal.Lambda
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListExtendedTypeLambda(private val list: List<ExtendedType>, val registry: ExtendableSerializationRegistry) : Lambda<Unit>(1), (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        // Passing this as outer is how each item reaches registry; elements keep list order, and
        // an empty list pushes nothing.
        list.forEach { item -> arrayContext.pushValue((JsonifyListExtendedTypeItemLambda(item, this, arrayContext))) }
    }
}
