/*
 * Pushes each link string into the JSON array in order, so the output matches the input element
 * for element.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

public class TeamDirectoryProxyCreateProfilePayload1Links(
private val links: kotlin.Array<String>
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(jsonArrayBuilder: JsonArrayBuilderContext): Unit {
        links.forEach { entry ->
            jsonArrayBuilder.push(entry)
        }
    }
}
