/*
 * Request body writer for a query string, an optional type and an archive flag.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

@Suppress("ClassName")
internal class LocationsPayload(private val query: String, private val type: String?, private val withArchived: Boolean) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(p1: JsonBuilderContext) {
        p1.put("query", query)
        // A null type is left out of the body entirely, so only query and withArchived are
        // written.
        type?.let { p1.put("type", it) }
        p1.put("withArchived", withArchived)
    }
}
