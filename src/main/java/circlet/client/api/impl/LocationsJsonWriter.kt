/*
 * Fills a JSON array from stats.locations. Each pair becomes one element, written by
 * jsonify_Pair_Ref_TD_Location_Int with the given registry, in iteration order; no locations gives
 * an empty array.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Stats
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class LocationsJsonWriter(private val stats: TD_Stats, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
  override public operator fun invoke(arrayContext: JsonArrayBuilderContext) {
    for (item in stats.locations) {
      arrayContext.pushValue {
        this.value({ jsonify_Pair_Ref_TD_Location_Int(item, this, registry) })
      }
    }
  }
}
