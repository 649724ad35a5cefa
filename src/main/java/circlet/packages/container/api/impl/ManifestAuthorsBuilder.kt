/*
 * Acts as a callback that receives a JSON array builder and writes the given principals into it,
 * so callers can pass an instance wherever an array-building lambda is expected.
 */
package circlet.packages.container.api.impl

import circlet.client.api.CPrincipal
import circlet.packages.container.EManifestInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

// Pushes one JSON array value per manifest author.
internal class ManifestAuthorsBuilder(
    val authors: List<CPrincipal>,
    val context: JsonBuilderContext,
    val info: EManifestInfo,
    val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        for (principal in authors) {
            // Each principal gets its own AuthorValueWriter, which also receives this instance and
            // the array builder; authors appear in list order, and an empty list adds nothing.
            builder.pushValue(AuthorValueWriter(principal, this, builder))
        }
    }
}
