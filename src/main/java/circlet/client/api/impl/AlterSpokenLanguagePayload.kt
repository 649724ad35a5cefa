/*
 * Builds the JSON for a spoken-language change: id and language are required and always written,
 * while firstName and lastName are put only when non-null.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class AlterSpokenLanguagePayload(
    private val id: String,
    private val language: String,
    private val firstName: String?,
    private val lastName: String?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("id", id)

        builder.put("language", language)

        firstName?.let {
            builder.put("firstName", it)
        }

        lastName?.let {
            builder.put("lastName", it)
        }
    }
}
