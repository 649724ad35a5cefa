/*
 * Fills a JSON array from event.events. Each pair becomes one element, written by
 * jsonify_Pair_TD_Membership_Int with the given registry, in iteration order; no events gives an
 * empty array.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MergedEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class MergedEventJsonWriter(private val event: TD_MergedEvent, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
  override public operator fun invoke(arrayContext: JsonArrayBuilderContext) {
    for (item in event.events) {
      arrayContext.pushValue {
        this.value({ jsonify_Pair_TD_Membership_Int(item, this, registry) })
      }
    }
  }
}
