/*
 * Implements GoToEverything on the client by turning each suspend method into a remote call
 * through the ApiService it is given. Each method builds a JSON object from its arguments and
 * passes it to makeCallNotNull, along with the service name "GoToEverything", the method name and
 * a parse function for the reply. Nested values such as BatchInfo, GotoTypeBatchInfo and
 * GotoContextDef are written by jsonify helpers through the same service's registry. The
 * constructor registers a version string for the service before any method on the instance can
 * run.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverything
import circlet.client.api.GotoTypeBatchInfo
import circlet.common.GotoContextDef
import circlet.platform.api.BatchInfo
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

internal class GoToEverythingProxy(val __service: ApiService) : GoToEverything {
    /**
     * Runs on construction, so the version is registered with __service before any call this proxy
     * makes.
     */
    init {
        __service.registerVersion(
            "GoToEverything",
            "436d2b713a9cb850d2474d6a0d97e0d6280b55af"
        )
    }

    /**
     * The reply is read by parse_Batch_GoToEverythingChannelData, so channels returns a batch of
     * channel data matching query.
     */
    override suspend fun channels(
        batchInfo: BatchInfo?,
        query: String,
        publicOnly: Boolean
    ) = __service.makeCallNotNull(
        "GoToEverything",
        "channels", jsonObjectNode {
            // The batchInfo key is always put, but the value is only written when batchInfo is
            // non-null. This differs from the context arguments in options, whose keys are left
            // out entirely when null.
            putValue("batchInfo") {
                value {
                    if (batchInfo != null) {
                        jsonify_BatchInfo(batchInfo, this, __service.registry)
                    }
                }
            }
            put("query", query)
            // publicOnly is always sent as a plain boolean, so the false case still reaches the
            // server explicitly.
            put("publicOnly", publicOnly)
        }
    ) { json, context ->
        parse_Batch_GoToEverythingChannelData(json, context)
    }

    /**
     * Sends an empty argument object; the result is a list of GoToTag values, not a batch.
     */
    override suspend fun optionTags() = __service.makeCallNotNull(
        "GoToEverything",
        "optionTags", jsonObjectNode {
        }
    ) { json, context ->
        parse_List_GoToTag(json, context)
    }

    override suspend fun options(
        types: List<GotoTypeBatchInfo>,
        query: String,
        explicitContext: GotoContextDef?,
        implicitContext: GotoContextDef?,
        batchSize: Int
    ) = __service.makeCallNotNull(
        "GoToEverything",
        "options", jsonObjectNode {
            // Each element of types is pushed in list order, so an empty list is sent as an empty
            // array rather than being omitted.
            putArray("types") {
                types.forEach { it ->
                    pushValue {
                        value {
                            jsonify_GotoTypeBatchInfo(it, this, __service.registry)
                        }
                    }
                }
            }
            put("query", query)
            // explicitContext and implicitContext are each left out of the object when null, so
            // the server sees an absent key rather than an empty value.
            if (explicitContext != null) {
                putValue("explicitContext") {
                    value {
                        jsonify_GotoContextDef(explicitContext, this, __service.registry)
                    }
                }
            }
            if (implicitContext != null) {
                putValue("implicitContext") {
                    value {
                        jsonify_GotoContextDef(implicitContext, this, __service.registry)
                    }
                }
            }
            // batchSize is passed through unchecked; any range limit is up to the server.
            put("batchSize", batchSize)
        }
    ) { json, context ->
        parse_List_GotoBatchWithTag(json, context)
    }

    /**
     * Follows the same batchInfo-plus-query shape as channels, parsed as package repository data.
     */
    override suspend fun packageRepositories(batchInfo: BatchInfo?, query: String) = __service.makeCallNotNull(
        "GoToEverything",
        "packageRepositories", jsonObjectNode {
            putValue("batchInfo") {
                value {
                    if (batchInfo != null) {
                        jsonify_BatchInfo(batchInfo, this, __service.registry)
                    }
                }
            }
            put("query", query)
        }
    ) { json, context ->
        parse_Batch_GoToEverythingPackageRepositoryData(json, context)
    }

    /**
     * Same request shape as packageRepositories; the reply is read as contact data.
     */
    override suspend fun profileEmails(batchInfo: BatchInfo?, query: String) = __service.makeCallNotNull(
        "GoToEverything",
        "profileEmails", jsonObjectNode {
            putValue("batchInfo") {
                value {
                    if (batchInfo != null) {
                        jsonify_BatchInfo(batchInfo, this, __service.registry)
                    }
                }
            }
            put("query", query)
        }
    ) { json, context ->
        parse_Batch_GoToEverythingContactData(json, context)
    }

    override suspend fun profiles(batchInfo: BatchInfo?, query: String) = __service.makeCallNotNull(
        "GoToEverything",
        "profiles", jsonObjectNode {
            putValue("batchInfo") {
                value {
                    if (batchInfo != null) {
                        jsonify_BatchInfo(batchInfo, this, __service.registry)
                    }
                }
            }
            put("query", query)
        }
    ) { json, context ->
        parse_Batch_GoToEverythingProfileData(json, context)
    }

    /**
     * Takes no query, only paging through batchInfo, and parses channel reader data.
     */
    override suspend fun recentChats(batchInfo: BatchInfo?) = __service.makeCallNotNull(
        "GoToEverything",
        "recentChats", jsonObjectNode {
            putValue("batchInfo") {
                value {
                    if (batchInfo != null) {
                        jsonify_BatchInfo(batchInfo, this, __service.registry)
                    }
                }
            }
        }
    ) { json, context ->
        parse_Batch_GoToEverythingChannelReaderData(json, context)
    }

    /**
     * Same request shape as profiles, with the reply parsed as team data.
     */
    override suspend fun teams(batchInfo: BatchInfo?, query: String) = __service.makeCallNotNull(
        "GoToEverything",
        "teams", jsonObjectNode {
            putValue("batchInfo") {
                value {
                    if (batchInfo != null) {
                        jsonify_BatchInfo(batchInfo, this, __service.registry)
                    }
                }
            }
            put("query", query)
        }
    ) { json, context ->
        parse_Batch_GoToEverythingTeamData(json, context)
    }

    /**
     * Like optionTags, it sends no arguments and parses a list, here of GoToPresentableContext.
     */
    override suspend fun topLevelContexts() = __service.makeCallNotNull(
        "GoToEverything",
        "topLevelContexts", jsonObjectNode {
        }
    ) { json, context ->
        parse_List_GoToPresentableContext(json, context)
    }
}
