/*
 * Fills a JSON array with the branchPairs of one MergeRequestRecord, each pair serialized by
 * jsonify_MergeRequestBranchPair. Control runs from the array-level invoke through pushValue and
 * value into the two private invoke overloads, and every element is passed the same held registry.
 */
package circlet.code.api.impl

import circlet.client.api.MergeRequestBranchPair
import circlet.client.api.MergeRequestRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyMergeRequestRecordLambda1(private val record: MergeRequestRecord, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override operator fun invoke(`$this$jsonArray`: JsonArrayBuilderContext) {
        // branchPairs is read each time invoke runs, not at construction, so the record's pairs at
        // that moment decide the output.
        for (pair in record.branchPairs) {
            `$this$jsonArray`.pushValue{this@JsonifyMergeRequestRecordLambda1.invoke(this, pair)}
        }
    }

    private operator fun invoke(`$this$pushValue`: JsonValueBuilderContext, pair: MergeRequestBranchPair) {
        `$this$pushValue`.value{this@JsonifyMergeRequestRecordLambda1.invoke(this, pair)}
    }

    private operator fun invoke(`$this$value`: JsonBuilderContext, pair: MergeRequestBranchPair) {
        jsonify_MergeRequestBranchPair(pair, `$this$value`, registry)
    }
}
