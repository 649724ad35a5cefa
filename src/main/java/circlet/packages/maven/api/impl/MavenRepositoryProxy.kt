/*
 * Implements MavenRepository on the client by turning each method into a remote call through
 * ApiService. Each call builds a JSON object from the arguments, names the "MavenRepository"
 * service and the method, and parses the reply with a matching parse_ function or value reader.
 * The proxy keeps no state beyond the service. Its constructor registers a version string for the
 * "MavenRepository" name. makeCallNotNull is used for methods with a non-null return type, and
 * makeCall is used for the nullable getPackageInfo and for reIndex.
 */
package circlet.packages.maven.api.impl

import circlet.packages.maven.MavenRepository
import circlet.platform.client.ApiService
import circlet.client.api.packages.PackageData
import circlet.client.api.packages.PackageVersionData
import circlet.client.api.packages.RepositoryPackageStats
import circlet.packages.maven.EMavenPackageInfo
import circlet.packages.maven.EMavenSettings
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import runtime.json.asValue
import runtime.json.jsonObjectNode
import runtime.json.stringValue

/**
 * Each call creates a new proxy, so the version registration in init runs again every time.
 */
fun ApiService.mavenRepository(): MavenRepository = MavenRepositoryProxy(this)

class MavenRepositoryProxy(val __service : ApiService) : MavenRepository {
    init {
        // The same fixed version string is registered for every instance.
        __service.registerVersion("MavenRepository", "cdbbac09a91d6305ff9ade4cbb5634b7972c80b5")
    }

    override suspend fun getLatestPackages(repository: String, batchInfo: BatchInfo): Batch<PackageVersionData> {
        val params = jsonObjectNode {
            put("repository", repository)
            // Paging settings go as a nested value written by jsonify_BatchInfo with the service's
            // own registry, so they use the same JSON form as other registered types.
            putValue("batchInfo") {
                value {
                    if (batchInfo != null) jsonify_BatchInfo(batchInfo, this, __service.registry)
                }
            }
        }
        // The reply is parsed as a batch of package versions; makeCallNotNull is used because the
        // return type cannot be null.
        return __service.makeCallNotNull("MavenRepository", "getLatestPackages", params) {v, c -> parse_Batch_PackageVersionData(v, c)}
    }

    override suspend fun getPackageInfo(repository: String, name: String, version: String): EMavenPackageInfo? {
        val params = jsonObjectNode {
            put("repository", repository)
            put("name", name)
            put("version", version)
        }
        // Unlike the other lookups, this uses makeCall, so the result may be null, which matches
        // the nullable return type.
        return __service.makeCall("MavenRepository", "getPackageInfo", params) {v, c -> parse_EMavenPackageInfo(v, c)}
    }

    override suspend fun getPackageStats(repository: String, name: String): RepositoryPackageStats {
        val params = jsonObjectNode {
            put("repository", repository)
            put("name", name)
        }
        return __service.makeCallNotNull("MavenRepository", "getPackageStats", params) {v, c -> parse_RepositoryPackageStats(v, c)}
    }

    override suspend fun getRepositoryUrl(): String {
        // getRepositoryUrl takes no arguments, so an empty JSON object is sent.
        val params = jsonObjectNode {
        }
        // The reply is a bare JSON value read straight into a string; no parse_ function is
        // involved.
        return __service.makeCallNotNull("MavenRepository", "getRepositoryUrl", params) {v, _ -> v.asValue().stringValue()}
    }

    override suspend fun getSettings(method: String, name: String): EMavenSettings {
        val params = jsonObjectNode {
            put("method", method)
            if (name != null) put("name", name)
        }
        return __service.makeCallNotNull("MavenRepository", "getSettings", params) {v, c -> parse_EMavenSettings(v, c)}
    }

    // The repository is sent under the key "name" here, while the other methods send it under
    // "repository".
    override suspend fun listPackages(name: String, query: String, batchInfo: BatchInfo): Batch<PackageData> {
        val params = jsonObjectNode {
            put("name", name)
            put("query", query)
            putValue("batchInfo") {
                value {
                    if (batchInfo != null) jsonify_BatchInfo(batchInfo, this, __service.registry)
                }
            }
        }
        return __service.makeCallNotNull("MavenRepository", "listPackages", params) {v, c -> parse_Batch_PackageData(v, c)}
    }

    // Sends repository, package name and query together so the server can filter versions of one
    // package.
    override suspend fun listVersions(repository: String, name: String, query: String, batchInfo: BatchInfo): Batch<PackageVersionData> {
        val params = jsonObjectNode {
            put("repository", repository)
            put("name", name)
            put("query", query)
            putValue("batchInfo") {
                value {
                    if (batchInfo != null) jsonify_BatchInfo(batchInfo, this, __service.registry)
                }
            }
        }
        return __service.makeCallNotNull("MavenRepository", "listVersions", params) {v, c -> parse_Batch_PackageVersionData(v, c)}
    }

    override suspend fun reIndex(repository: String) {
        val params = jsonObjectNode {
            put("repository", repository)
        }
        // No parser is given because reIndex returns Unit; only whether the call completes or
        // fails matters to the caller.
        return __service.makeCall("MavenRepository", "reIndex", params)
    }

    // search sends no repository key, only the query and the paging settings.
    override suspend fun search(query: String, batchInfo: BatchInfo): Batch<PackageVersionData> {
        val params = jsonObjectNode {
            put("query", query)
            putValue("batchInfo") {
                value {
                    if (batchInfo != null) jsonify_BatchInfo(batchInfo, this, __service.registry)
                }
            }
        }
        return __service.makeCallNotNull("MavenRepository", "search", params) {v, c -> parse_Batch_PackageVersionData(v, c)}
    }

}
