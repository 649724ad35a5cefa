/*
 * Pushes each phone string into the JSON array in array order; an empty array pushes nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

public class TeamDirectoryProxyCreateProfilePayload1Phones(
private val phones: kotlin.Array<String>
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(jsonArrayBuilder: JsonArrayBuilderContext): Unit {
        phones.forEach { entry ->
            jsonArrayBuilder.push(entry)
        }
    }
}
