/*
 * Fills a JSON array with the email strings, pushed one by one in array order; an empty array
 * pushes nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

public class TeamDirectoryProxyCreateProfilePayload1Emails(
private val emails: kotlin.Array<String>
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(jsonArrayBuilder: JsonArrayBuilderContext): Unit {
        emails.forEach { entry ->
            jsonArrayBuilder.push(entry)
        }
    }
}
