/*
 * Puts the search string under "query" as the request's only field.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

private class FindRepositoriesPayload(private val query: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("query", query)
    }
}
