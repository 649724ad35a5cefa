/*
 * Writes a list of NewMessage objects into a JSON array, pushing one value per message in list
 * order.
 */
package circlet.client.api.impl

import circlet.client.api.NewMessage
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class NewMessageListSerializer(private val list: List<NewMessage>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
  override fun invoke(scope: JsonArrayBuilderContext) {
// Each message is written through its jsonify_NewMessage call with the shared registry.
for (element in list) {
  scope.pushValue { value { element.jsonify_NewMessage(this, registry) } }
}
  }
}
