/*
 * Writes each HintSetting of the list as one entry of a JSON array when invoked on the array
 * context.
 */
package circlet.client.api.impl

import circlet.client.api.HintSetting
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class HintSettingListSerializer(private val list: List<HintSetting>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
  override fun invoke(scope: JsonArrayBuilderContext) {
// The same registry is handed to every element; an empty list pushes nothing.
for (element in list) {
  scope.pushValue { value { element.jsonify_HintSetting(this, registry) } }
}
  }
}
