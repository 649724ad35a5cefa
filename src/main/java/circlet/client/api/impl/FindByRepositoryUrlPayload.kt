/*
 * Writes the single "url" field of a find-by-URL request into a JSON builder.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

private class FindByRepositoryUrlPayload(private val url: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("url", url)
    }
}
