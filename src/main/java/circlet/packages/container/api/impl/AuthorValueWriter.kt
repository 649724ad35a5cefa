package circlet.packages.container.api.impl

import circlet.client.api.CPrincipal
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

/**
 * Writes one manifest author as an array value, with the registry of the owning ManifestAuthorsBuilder.
 */
internal class AuthorValueWriter(
    private val principal: CPrincipal,
    private val outer: ManifestAuthorsBuilder,
    private val arrayContext: JsonArrayBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value { principal.jsonify_CPrincipal(this, outer.registry) }
    }
}
