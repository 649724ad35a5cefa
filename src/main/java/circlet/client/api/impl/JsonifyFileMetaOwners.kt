/*
 * Fills a JSON array with a FileMeta's owners. Each invoke pushes one value per owner, and
 * jsonify_Contributor writes each one with the same registry.
 */
package circlet.client.api.impl

import circlet.client.api.FileMeta
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyFileMetaOwners(
    private val meta: FileMeta,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (owner in meta.owners) {
            arrayBuilder.pushValue {
                value {
                    // Values follow the order in which meta.owners iterates. No owner is skipped
                    // or deduplicated here.
                    jsonify_Contributor(owner, this, registry)
                }
            }
        }
    }
}
