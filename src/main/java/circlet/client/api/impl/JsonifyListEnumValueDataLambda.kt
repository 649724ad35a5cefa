/*
 * Fills a JSON array with a list of EnumValueData, pushing one item lambda per entry into the
 * array builder passed to invoke.
 */
package circlet.client.api.impl

import circlet.client.api.fields.EnumValueData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.jvm.internal.Lambda
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListEnumValueDataLambda(private val list: List<EnumValueData>, val registry: ExtendableSerializationRegistry) : Lambda<Unit>(1), (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        // One value is pushed per element, in list order, so three entries give three values and
        // an empty list gives none.
        list.forEach { item -> arrayContext.pushValue((JsonifyListEnumValueDataItemLambda(item, this, arrayContext))) }
    }
}
