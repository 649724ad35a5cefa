/*
 * Fills a JSON array from the GotoTypeBatchInfo list, as a Function1 that the array builder
 * context can invoke.
 */
package circlet.client.api.impl

import circlet.client.api.GotoTypeBatchInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class GotoTypeBatchInfoListSerializer(private val list: List<GotoTypeBatchInfo>, val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
  override fun invoke(scope: JsonArrayBuilderContext) {
// Pushes one entry per element in list order; an empty list pushes nothing.
for (element in list) {
  scope.pushValue { value { element.jsonify_GotoTypeBatchInfo(this, registry) } }
}
  }
}
