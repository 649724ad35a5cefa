/*
 * Acts as a callback that receives a JSON array builder and fills it from metadata pairs, handing
 * each pair's fields to jsonify_EManifestPair along with the shared registry.
 */
package circlet.packages.container.api.impl

import circlet.packages.container.EManifestInfo
import circlet.packages.container.EManifestPair
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

// Pushes one JSON object value per manifest metadata pair.
internal class ManifestMetadataBuilder(
    private val metadata: List<EManifestPair>,
    private val context: JsonBuilderContext,
    private val info: EManifestInfo,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        for (pair in metadata) {
            // Pairs are pushed in list order, and an empty list leaves the array empty.
            builder.pushValue {
                value {
                    // Here `this` is the scope opened by `value`, so each pair writes its fields
                    // into its own array element.
                    pair.jsonify_EManifestPair(this, registry)
                }
            }
        }
    }
}
