/*
 * Serializes a ProfileLoginsRecord in two ways: as a JSON object through
 * jsonify_ProfileLoginsRecord, or as a callback that fills a JSON array with the record's logins.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.ProfileLoginsRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

object ProfileLoginsRecordJsonifier : (ProfileLoginsRecord, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(receiver: ProfileLoginsRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        receiver.jsonify_ProfileLoginsRecord(builder, registry)
    }    

    /**
     * Nothing is written when this is called; the returned callback, once run on an array builder,
     * pushes one value per login in the list's iteration order, each written by
     * jsonify_ES_ProfileLogin, and pushes nothing for an empty list.
     */
    operator fun invoke(record : ProfileLoginsRecord, registry: ExtendableSerializationRegistry): (JsonArrayBuilderContext) -> Unit = { builder: JsonArrayBuilderContext ->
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
