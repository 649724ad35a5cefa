/*
 * Serializes a list of OverallCommitStatus into a JSON array with one element per item, and can be
 * passed wherever an array-builder function is expected.
 */
package circlet.client.api.impl

import circlet.client.api.OverallCommitStatus
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListOverallCommitStatusLambda(
    private val list: List<OverallCommitStatus>,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        // Items are pushed in list order, and an empty list adds no elements.
        for (overallCommitStatus in list) {
            arrayBuilder.pushValue({
                value {
                    jsonify_OverallCommitStatus(overallCommitStatus, this, registry)
                }
            });
        }
    }
}
