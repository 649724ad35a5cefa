/*
 * Pushes each messenger string into the JSON array in array order; an empty array pushes nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

public class TeamDirectoryProxyCreateProfilePayload1Messengers(
private val messengers: kotlin.Array<String>
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(jsonArrayBuilder: JsonArrayBuilderContext): Unit {
        messengers.forEach { entry ->
            jsonArrayBuilder.push(entry)
        }
    }
}
