/*
 * Serializes a collection of String-to-GitFileContent pairs into a JSON array, one value per pair,
 * each written by jsonify_Pair_String_GitFileContent with the stored registry.
 */
package circlet.client.api.impl

import circlet.client.api.GitFileContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class PairCollectionLambda(
    private val collection: Collection<Pair<String, GitFileContent>>,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        // Element order follows the collection's iterator, so an unordered collection gives no
        // fixed element order.
        for (pair in collection) {
            arrayBuilder.pushValue {
                value {
                    pair.jsonify_Pair_String_GitFileContent(this, registry)
                }
            }
        }
    }
}
