/*
 * Serializes the deleted text ranges into a JSON array. Invoked with an array builder, it pushes
 * one element per range.
 */
package circlet.client.api.impl

import circlet.client.api.SideBySideDiffFragment
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.text.TextRange

internal class DeletedRangesJsonWriter(private val deletedRanges: List<TextRange>, private val context: JsonBuilderContext, private val fragment: SideBySideDiffFragment, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
  override public operator fun invoke(arrayContext: JsonArrayBuilderContext) {
    // Iteration keeps list order, and an empty list yields an empty array.
    for (item in deletedRanges) {
      arrayContext.pushValue {
        // jsonify_TextRange writes each range's fields into the element's builder context.
        this.value({ jsonify_TextRange(item, this, registry) })
      }
    }
  }
}
