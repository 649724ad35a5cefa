/*
 * Writes a list of RevisionInReviewIdentifier values as the elements of a JSON array, and serves
 * as the block a JsonArrayBuilderContext runs. invoke loops over the list and opens one pushValue
 * slot per element, then a value block inside it. At the innermost level it hands the element and
 * registry to jsonify_RevisionInReviewIdentifier.
 */
package circlet.code.api.impl

import circlet.client.api.RevisionInReviewIdentifier
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyListRevisionInReviewIdentifierLambda1(private val list: List<RevisionInReviewIdentifier>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override operator fun invoke(`$this$jsonArray`: JsonArrayBuilderContext) {
        // Elements are pushed in list order, one each, and an empty list pushes nothing.
        for (identifier in list) {
            `$this$jsonArray`.pushValue{this@JsonifyListRevisionInReviewIdentifierLambda1.invoke(this, identifier)}
        }
    }

    private operator fun invoke(`$this$pushValue`: JsonValueBuilderContext, identifier: RevisionInReviewIdentifier) {
        `$this$pushValue`.value{this@JsonifyListRevisionInReviewIdentifierLambda1.invoke(this, identifier)}
    }

    private operator fun invoke(`$this$value`: JsonBuilderContext, identifier: RevisionInReviewIdentifier) {
        jsonify_RevisionInReviewIdentifier(identifier, `$this$value`, registry)
    }
}
