/*
 * Fills a JSON array with a list of FeatureFlagSetting, pushing one item lambda per entry into the
 * array builder passed to invoke.
 */
package circlet.client.api.impl

import circlet.client.api.FeatureFlagSetting
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.jvm.internal.Lambda
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListFeatureFlagSettingLambda(private val list: List<FeatureFlagSetting>, val registry: ExtendableSerializationRegistry) : Lambda<Unit>(1), (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        // Elements keep the list's order, and an empty list pushes nothing; passing this lets each
        // item read registry.
        list.forEach { item -> arrayContext.pushValue((JsonifyListFeatureFlagSettingItemLambda(item, this, arrayContext))) }
    }
}
