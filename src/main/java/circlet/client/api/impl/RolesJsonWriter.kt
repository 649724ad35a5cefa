/*
 * Fills a JSON array from stats.roles. It pushes one element per pair, written by
 * jsonify_Pair_Ref_TD_Role_Int with the given registry, keeping iteration order.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Stats
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class RolesJsonWriter(private val stats: TD_Stats, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
  override public operator fun invoke(arrayContext: JsonArrayBuilderContext) {
    for (item in stats.roles) {
      arrayContext.pushValue {
        this.value({ jsonify_Pair_Ref_TD_Role_Int(item, this, registry) })
      }
    }
  }
}
