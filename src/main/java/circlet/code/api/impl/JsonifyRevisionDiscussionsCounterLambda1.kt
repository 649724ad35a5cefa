/*
 * Serializes the filesWithCounts of a RevisionDiscussionsCounter into a JSON array, one element
 * per FileWithCount. Each element goes through pushValue, then value, then jsonify_FileWithCount
 * with the held registry. The array, the element slot and the element body are each built by a
 * separate invoke overload.
 */
package circlet.code.api.impl

import circlet.client.api.FileWithCount
import circlet.client.api.RevisionDiscussionsCounter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyRevisionDiscussionsCounterLambda1(private val counter: RevisionDiscussionsCounter, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override operator fun invoke(`$this$jsonArray`: JsonArrayBuilderContext) {
        // An empty filesWithCounts adds no elements.
        for (count in counter.filesWithCounts) {
            `$this$jsonArray`.pushValue{this@JsonifyRevisionDiscussionsCounterLambda1.invoke(this, count)}
        }
    }

    private operator fun invoke(`$this$pushValue`: JsonValueBuilderContext, count: FileWithCount) {
        `$this$pushValue`.value{this@JsonifyRevisionDiscussionsCounterLambda1.invoke(this, count)}
    }

    private operator fun invoke(`$this$value`: JsonBuilderContext, count: FileWithCount) {
        jsonify_FileWithCount(count, `$this$value`, registry)
    }
}
