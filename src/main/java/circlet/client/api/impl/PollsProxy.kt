/*
 * Implements the Polls API on the client by packing each method's arguments into a JSON object and
 * sending it through the shared ApiService, tagged with the service name "Polls" and the method
 * name. Creating the proxy registers a version string for "Polls" with that service before any
 * call can be made. Methods returning Unit go through makeCall, while methods returning data go
 * through makeCallNotNull with a lambda that parses the reply. Nullable arguments that are null
 * are left out of the JSON object instead of being sent as nulls. KDateTime values are written by
 * jsonify_KDateTime using the service's registry.
 */
package circlet.client.api.impl

import circlet.client.api.Polls
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import runtime.json.JsonElement
import runtime.json.JsonObject
import runtime.json.asValue
import runtime.json.jsonObjectNode
import runtime.json.stringValue

@Suppress("RemoveEmptyParenthesesFromLambdaCall", "RemoveRedundantQualifierName")
internal class PollsProxy(val __service : ApiService) : Polls {
    init {
        // Runs once per proxy instance, so the version string is registered with the service
        // before any call method below can use it; the string is passed exactly as written.
        __service.registerVersion("Polls", "b4f6e11a9378b4ff41d749979498b7e3662c31fa")
    }
    override suspend fun addVote(pollId: String, variant: Int) :  kotlin.Unit {
        val __args: JsonObject = jsonObjectNode {
            put("pollId", pollId)
            put("variant", variant)
        }
        // The Unit result of makeCall is returned as is; no reply data is read.
        val __result = __service.makeCall("Polls", "addVote", __args)
        return __result
    }
    override suspend fun createPoll(channelId: String?, question: String, variants: List<String>, anonymous: Boolean, closed: Boolean, extendable: Boolean, multiChoice: Boolean, expirationTime: KDateTime?) :  String {
        val __args: JsonObject = jsonObjectNode {
            // A null channelId leaves the "channelId" key out of the object entirely.
            if (channelId != null) {
                put("channelId", channelId)
            }
            put("question", question)
            // Variants are pushed in list order, so index positions match the list; an empty list
            // still sends an empty "variants" array.
            putArray("variants") {
                for (_elem_2 in variants) {
                    push(_elem_2)
                }
            }
            put("anonymous", anonymous)
            put("closed", closed)
            put("extendable", extendable)
            put("multiChoice", multiChoice)
            if (expirationTime != null) {
                // The date goes through putValue and value so that jsonify_KDateTime can write
                // into the nested value builder, passing the service registry along.
                putValue("expirationTime") {
                    value {
                        if (expirationTime != null) {
                            jsonify_KDateTime(expirationTime, this, __service.registry)
                        }
                    }
                }
            }
        }
        // The reply node is read as a single JSON value and turned into a String; makeCallNotNull
        // gives a non-null result.
        val __result = __service.makeCallNotNull<String>("Polls", "createPoll", __args) { jsonNode: JsonElement, ctx: CallContext -> jsonNode.asValue().stringValue() }
        return __result
    }
    override suspend fun deleteAllVotes(pollId: String) :  kotlin.Unit {
        val __args: JsonObject = jsonObjectNode {
            put("pollId", pollId)
        }
        val __result = __service.makeCall("Polls", "deleteAllVotes", __args)
        return __result
    }
    override suspend fun deleteVote(pollId: String, variant: Int) :  kotlin.Unit {
        val __args: JsonObject = jsonObjectNode {
            put("pollId", pollId)
            put("variant", variant)
        }
        val __result = __service.makeCall("Polls", "deleteVote", __args)
        return __result
    }
    override suspend fun getAllInfo(pollId: String, variant: Int) :  List<Ref<TD_MemberProfile>> {
        val __args: JsonObject = jsonObjectNode {
            put("pollId", pollId)
            put("variant", variant)
        }
        // The reply is turned into profile refs by parse_List_Ref_TD_MemberProfile, which receives
        // the call context from the service.
        val __result = __service.makeCallNotNull<List<Ref<TD_MemberProfile>>>("Polls", "getAllInfo", __args) { json: JsonElement, ctx: CallContext -> parse_List_Ref_TD_MemberProfile(json, ctx) }
        return __result
    }
    override suspend fun getCSV(pollId: String) :  String {
        val __args: JsonObject = jsonObjectNode {
            put("pollId", pollId)
        }
        // Like createPoll, the reply is read as one string value.
        val __result = __service.makeCallNotNull<String>("Polls", "getCSV", __args) { jsonNode: JsonElement, ctx: CallContext -> jsonNode.asValue().stringValue() }
        return __result
    }
    override suspend fun newVariant(pollId: String, name: String) :  kotlin.Unit {
        val __args: JsonObject = jsonObjectNode {
            put("pollId", pollId)
            put("name", name)
        }
        val __result = __service.makeCall("Polls", "newVariant", __args)
        return __result
    }
    /**
     * Sends the same pollId and variant pair as addVote and deleteVote, differing only in the
     * method name.
     */
    override suspend fun switch(pollId: String, variant: Int) :  kotlin.Unit {
        val __args: JsonObject = jsonObjectNode {
            put("pollId", pollId)
            put("variant", variant)
        }
        val __result = __service.makeCall("Polls", "switch", __args)
        return __result
    }
    /**
     * Only pollId and newVariants are always sent; each nullable setting appears in the JSON
     * object only when it is non-null, so passing just a question sends three keys.
     */
    override suspend fun updatePoll(pollId: String, question: String?, newVariants: List<String>, anonymous: Boolean?, closed: Boolean?, multiChoice: Boolean?, extendable: Boolean?, expirable: Boolean?, expirationTime: KDateTime?) :  kotlin.Unit {
        val __args: JsonObject = jsonObjectNode {
            put("pollId", pollId)
            if (question != null) {
                put("question", question)
            }
            // newVariants is always written, as an empty array when the list is empty.
            putArray("newVariants") {
                for (_elem_1 in newVariants) {
                    push(_elem_1)
                }
            }
            if (anonymous != null) {
                put("anonymous", anonymous)
            }
            if (closed != null) {
                put("closed", closed)
            }
            if (multiChoice != null) {
                put("multiChoice", multiChoice)
            }
            if (extendable != null) {
                put("extendable", extendable)
            }
            if (expirable != null) {
                put("expirable", expirable)
            }
            if (expirationTime != null) {
                putValue("expirationTime") {
                    value {
                        if (expirationTime != null) {
                            jsonify_KDateTime(expirationTime, this, __service.registry)
                        }
                    }
                }
            }
        }
        val __result = __service.makeCall("Polls", "updatePoll", __args)
        return __result
    }
}
