/*
 * Turns a list of ListFilesOptions into JSON array entries when invoked on a
 * JsonArrayBuilderContext, keeping list order.
 */
package circlet.client.api.impl

import circlet.client.api.ListFilesOptions
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class ListFilesOptionsListSerializer(private val list: List<ListFilesOptions>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
  override fun invoke(scope: JsonArrayBuilderContext) {
// Here the element is passed as an argument to jsonify_ListFilesOptions, and each iteration pushes
// exactly one value.
for (element in list) {
  // written straight into the value context, without an object wrapper
  scope.pushValue { jsonify_ListFilesOptions(element, this, registry) }
}
  }
}
