/*
 * Serializes an OverallCommitStatus list as a JSON array, each status becoming one pushed value,
 * in list order.
 */
package circlet.client.api.impl

import circlet.client.api.OverallCommitStatus
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class OverallCommitStatusListSerializer(private val list: List<OverallCommitStatus>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
  override fun invoke(scope: JsonArrayBuilderContext) {
// The registry is passed through to every status; with an empty list no value is pushed.
for (element in list) {
  scope.pushValue { value { element.jsonify_OverallCommitStatus(this, registry) } }
}
  }
}
