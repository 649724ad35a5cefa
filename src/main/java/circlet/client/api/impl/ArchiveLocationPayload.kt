/*
 * Writes the JSON body for archiving a location, which holds a single id field.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class ArchiveLocationPayload(val id: String) : ((runtime.json.JsonBuilderContext) -> kotlin.Unit) {
    override fun invoke(p1: JsonBuilderContext)  {
        p1.put("id", id)
    }
}
