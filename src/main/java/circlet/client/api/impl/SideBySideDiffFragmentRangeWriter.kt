/*
 * Writes one TextRange as a single JSON value through jsonify_TextRange, taking the registry from
 * its parent SideBySideDiffFragmentRangesWriter instead of holding its own.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext
import runtime.text.TextRange

class SideBySideDiffFragmentRangeWriter(private val range: TextRange, private val parent: SideBySideDiffFragmentRangesWriter, private val context: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            jsonify_TextRange(range, this, parent.registry)
        }

    }
}
