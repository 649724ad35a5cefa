/*
 * Writes an FTS_User's languages into a JSON array, one pushed value per language. Each value is
 * serialized by jsonify_TD_ProfileName with the held registry.
 */
package circlet.client.api.impl

import circlet.client.api.FTS_User
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * Because it implements the function type, an instance can be passed wherever a
 * JsonArrayBuilderContext lambda is expected.
 */
internal class JsonifyFtsUserLanguages(
    private val user: FTS_User,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (language in user.languages) {
            arrayBuilder.pushValue {
                value {
                    jsonify_TD_ProfileName(language, this, registry)
                }
            }
        }
    }
}
