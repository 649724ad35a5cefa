/*
 * Writes one FeatureFlagSetting as a JSON array element, serialized with the registry of the list
 * lambda that created it.
 */
package circlet.client.api.impl

import circlet.client.api.FeatureFlagSetting
import kotlin.jvm.internal.Lambda
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyListFeatureFlagSettingItemLambda(private val item: FeatureFlagSetting, val outer: JsonifyListFeatureFlagSettingLambda, val arrayContext: JsonArrayBuilderContext) : Lambda<Unit>(1), (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        // The block's receiver, not this class, is handed to jsonify_FeatureFlagSetting together
        // with the outer registry.
        valueContext.value {jsonify_FeatureFlagSetting(item, this, outer.registry)}
    }
}
