package circlet.client.api.impl

import circlet.client.api.auth.modules.ProfileLoginsRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * Fills an array builder with one element per login, in list order; an empty list leaves the array
 * empty.
 */
internal class ProfileLoginsRecordJsonifier(private val record : ProfileLoginsRecord, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        val logins = record.logins
        logins.forEach { login ->
            builder.pushValue {
                value {
                    login.jsonify_ES_ProfileLogin(this, registry)
                }
            }
        }
    }
}
