/*
 * Sends full-text searches for blogs, drafts, profiles and teams to a remote API service. Each
 * method builds a JSON payload holding a batch-info object and the query string. It then calls the
 * service under the interface name "FullTextSearch" and its own method name, and parses the reply
 * into a typed batch. The constructor registers the interface version on the service before any
 * search call can run.
 */
package circlet.client.api.impl

import circlet.client.api.FTS_Blog
import circlet.client.api.FTS_Draft
import circlet.client.api.FTS_Profile
import circlet.client.api.FTS_Team
import circlet.client.api.FullTextSearch
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.client.ApiService
import runtime.json.JsonObject
import runtime.json.jsonObjectNode

internal class FullTextSearchProxy(val __service: ApiService) : FullTextSearch {

    init {
        // Runs once per proxy instance, so every new proxy registers the same name and version
        // string again.
        __service.registerVersion("FullTextSearch", "fe68f1ce8ff21c80d3c51d91ade1162439bed004");
    }

    override suspend fun searchBlogs(batchInfo: BatchInfo, query: String): Batch<FTS_Blog> {
        // batchInfo is always sent as an object; it stays empty when no batch info is given
        val _payload: JsonObject = jsonObjectNode {
            putValue("batchInfo") {
                value {
                    // jsonify_BatchInfo writes into the receiver of this value block and uses the
                    // service registry to serialize it.
                    batchInfo?.let { jsonify_BatchInfo(it, this, __service.registry) }
                }
            }
            put("query", query)
        }
        // The lambda gets the reply JSON and a parse context, and parse_Batch_FTS_Blog turns them
        // into the returned Batch<FTS_Blog>.
        return __service.makeCallNotNull("FullTextSearch", "searchBlogs", _payload) { json, context -> parse_Batch_FTS_Blog(json, context) }
    }

    /**
     * Same payload shape as searchBlogs; only the remote method name and the parser differ, here
     * and in the two methods below.
     */
    override suspend fun searchDrafts(batchInfo: BatchInfo, query: String): Batch<FTS_Draft> {
        val _payload: JsonObject = jsonObjectNode {
            putValue("batchInfo") {
                value {
                    batchInfo?.let { jsonify_BatchInfo(it, this, __service.registry) }
                }
            }
            put("query", query)
        }
        return __service.makeCallNotNull("FullTextSearch", "searchDrafts", _payload) { json, context -> parse_Batch_FTS_Draft(json, context) }
    }

    override suspend fun searchProfiles(batchInfo: BatchInfo, query: String): Batch<FTS_Profile> {
        val _payload: JsonObject = jsonObjectNode {
            putValue("batchInfo") {
                value {
                    batchInfo?.let { jsonify_BatchInfo(it, this, __service.registry) }
                }
            }
            put("query", query)
        }
        return __service.makeCallNotNull("FullTextSearch", "searchProfiles", _payload) { json, context -> parse_Batch_FTS_Profile(json, context) }
    }

    override suspend fun searchTeams(batchInfo: BatchInfo, query: String): Batch<FTS_Team> {
        val _payload: JsonObject = jsonObjectNode {
            putValue("batchInfo") {
                value {
                    batchInfo?.let { jsonify_BatchInfo(it, this, __service.registry) }
                }
            }
            put("query", query)
        }
        return __service.makeCallNotNull("FullTextSearch", "searchTeams", _payload) { json, context -> parse_Batch_FTS_Team(json, context) }
    }
}
