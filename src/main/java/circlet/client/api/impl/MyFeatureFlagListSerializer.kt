/*
 * Emits a MyFeatureFlag list as JSON array entries, one per flag, when the array builder invokes
 * this Function1.
 */
package circlet.client.api.impl

import circlet.client.api.MyFeatureFlag
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class MyFeatureFlagListSerializer(private val list: List<MyFeatureFlag>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
  override fun invoke(scope: JsonArrayBuilderContext) {
// Each flag is written inside its own value block with the shared registry; an empty list pushes
// nothing.
for (element in list) {
  scope.pushValue { value { element.jsonify_MyFeatureFlag(this, registry) } }
}
  }
}
