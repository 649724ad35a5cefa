/*
 * Implements Reactions on the client by turning each method into a remote call through an
 * ApiService. Every method packs its arguments into a JSON object whose keys match the parameter
 * names, then sends it under the service name "Reactions" and a method name equal to its own.
 * Methods returning Unit use makeCall, while those returning data use makeCallNotNull with a
 * parser for the response. The "2" variants name the target with a serialized ReactionsGroup
 * instead of a channelTid string.
 */
package circlet.client.api.impl

import circlet.client.api.CPrincipal
import circlet.client.api.ReactionTypeRecord
import circlet.client.api.Reactions
import circlet.client.api.ReactionsGroup
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

@Suppress("EqualsOrHashCode", "ConstantConditionIf")
internal class ReactionsProxy(val __service: ApiService) : Reactions {

    init {
        // Runs on every construction, so each proxy made by reactions() registers this identifier
        // again before any call can be sent.
        __service.registerVersion("Reactions", "e65d10c5555e6d247496e53d39880c1927a1cd14")
    }

    public override suspend fun addReactionToItem(itemTid: String, reactionTid: String, channelTid: String): Unit {
        val __rq = jsonObjectNode {
            put("itemTid", itemTid)
            put("reactionTid", reactionTid)
            put("channelTid", channelTid)

        }
        __service.makeCall("Reactions", "addReactionToItem", __rq)
    }

    public override suspend fun addReactionToItem2(itemTid: String, reactionTid: String, group: ReactionsGroup): Unit {
        val __rq = jsonObjectNode {
            put("itemTid", itemTid)
            put("reactionTid", reactionTid)
            // The parameter type is non-null, so the let block always runs; the group is written
            // as a nested JSON value using the service's registry.
            putValue("group") { value { group?.let { jsonify_ReactionsGroup(it, this, __service.registry) } } }

        }
        __service.makeCall("Reactions", "addReactionToItem2", __rq)
    }

    public override suspend fun getReactedPrincipals(itemTid: String, reactionTid: String, channelTid: String): List<CPrincipal> {
        val __rq = jsonObjectNode {
            put("itemTid", itemTid)
            put("reactionTid", reactionTid)
            put("channelTid", channelTid)

        }
        // The lambda turns the response JSON into a list of principals, using the context the
        // service hands it.
        return __service.makeCallNotNull("Reactions", "getReactedPrincipals", __rq) { json, ctx -> parse_List_CPrincipal(json, ctx) }
    }

    public override suspend fun getReactedPrincipals2(itemTid: String, reactionTid: String, group: ReactionsGroup): List<CPrincipal> {
        val __rq = jsonObjectNode {
            put("itemTid", itemTid)
            put("reactionTid", reactionTid)
            putValue("group") { value { group?.let { jsonify_ReactionsGroup(it, this, __service.registry) } } }

        }
        return __service.makeCallNotNull("Reactions", "getReactedPrincipals2", __rq) { json, ctx -> parse_List_CPrincipal(json, ctx) }
    }

    public override suspend fun reactionTypes(query: String): Array<Ref<ReactionTypeRecord>> {
        val __rq = jsonObjectNode {
            put("query", query)

        }
        // Returns references to reaction types rather than full records, built by the array parser
        // from the response.
        return __service.makeCallNotNull("Reactions", "reactionTypes", __rq) { json, ctx -> parse_Array_Ref_ReactionTypeRecord(json, ctx) }
    }

    public override suspend fun removeReactionFromItem(itemTid: String, reactionTid: String, channelTid: String): Unit {
        val __rq = jsonObjectNode {
            put("itemTid", itemTid)
            put("reactionTid", reactionTid)
            put("channelTid", channelTid)

        }
        __service.makeCall("Reactions", "removeReactionFromItem", __rq)
    }

    public override suspend fun removeReactionFromItem2(itemTid: String, reactionTid: String, group: ReactionsGroup): Unit {
        val __rq = jsonObjectNode {
            put("itemTid", itemTid)
            put("reactionTid", reactionTid)
            putValue("group") { value { group?.let { jsonify_ReactionsGroup(it, this, __service.registry) } } }

        }
        __service.makeCall("Reactions", "removeReactionFromItem2", __rq)
    }
}
