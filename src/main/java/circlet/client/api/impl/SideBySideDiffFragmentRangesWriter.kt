package circlet.client.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.text.TextRange

/**
 * Writes a fragment's ranges as one array entry each, in list order, every entry through
 * [SideBySideDiffFragmentRangeWriter].
 */
class SideBySideDiffFragmentRangesWriter(private val ranges: List<TextRange>, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (range in ranges) {
            array.pushValue(SideBySideDiffFragmentRangeWriter(range, this, array))
        }
    }
}
