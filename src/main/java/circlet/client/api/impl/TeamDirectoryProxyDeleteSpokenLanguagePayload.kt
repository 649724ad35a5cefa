/*
 * Writes an id and a language string into the JSON body of a request, always including both.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

public class TeamDirectoryProxyDeleteSpokenLanguagePayload(id: String, language: String) : (JsonBuilderContext) -> Unit {
    private val _id  = id
    private val _language  = language

    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("id", _id)
        receiver.put("language", _language)
    }
}
