/*
 * Serializes a MeasuredEvent list into a JSON array: invoking the object pushes one value per
 * event, in list order.
 */
package circlet.client.api.impl

import circlet.client.api.MeasuredEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class MeasuredEventListSerializer(private val list: List<MeasuredEvent>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
  override fun invoke(scope: JsonArrayBuilderContext) {
// Every event is written with the same registry; nothing is pushed for an empty list.
for (element in list) {
  scope.pushValue { value { element.jsonify_MeasuredEvent(this, registry) } }
}
  }
}
