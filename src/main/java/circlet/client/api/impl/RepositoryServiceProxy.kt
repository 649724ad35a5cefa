/*
 * Client-side proxy that implements RepositoryService by turning each method call into a remote
 * request through the injected ApiService. Each method packs its arguments into a JSON object
 * whose keys match the parameter names, writing a ProjectKey through jsonify_ProjectKey with the
 * service's registry. It then sends that object under the service name "RepositoryService" and a
 * method name equal to its own. Replies are decoded by parse_ extension functions or by plain JSON
 * value readers, while methods returning Unit pass no decoder. The only state is the ApiService,
 * on which a version is registered once when the proxy is built.
 */
package circlet.client.api.impl

import circlet.client.api.PR_ProjectRepo
import circlet.client.api.PR_ProjectRepos
import circlet.client.api.PR_RepositoryGcStats
import circlet.client.api.PR_RepositoryInfo
import circlet.client.api.PR_RepositoryInfoFull
import circlet.client.api.ProjectKey
import circlet.client.api.RepoAdminFeatures
import circlet.client.api.RepoDetails
import circlet.client.api.RepositoryFetchStatus
import circlet.client.api.RepositoryService
import circlet.client.api.RepositoryUrls
import circlet.client.api.TestConnectionResult
import circlet.platform.client.ApiService
import runtime.json.asArray
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.jsonObjectNode
import runtime.json.stringValue

/**
 * Holds no per-call state beyond the ApiService, so one instance can serve all calls of this
 * interface.
 */
class RepositoryServiceProxy(val __service : ApiService) : RepositoryService {

    /**
     * The registration runs in the constructor, so the version is recorded on the ApiService
     * before any method of this proxy can send a request.
     */
    init {
        __service.registerVersion("RepositoryService", "5e69fd24f5b6e3860b196fd4fce6f3a5cbc41973")
    }

    /**
     * Follows the shared pattern: build the payload, call makeCallNotNull because the declared
     * result is non-nullable, and decode the reply with the matching parse_ function and the call
     * context.
     */
    override suspend fun attachRepository(project : ProjectKey, repository : String) : PR_RepositoryInfo {
        val payload = jsonObjectNode {
            // The ProjectKey is written as a nested value through jsonify_ProjectKey, which
            // receives the registry of the same ApiService used for the call.
            this.putValue("project") { value { if (project != null) jsonify_ProjectKey(project, this, __service.registry) } }
            put("repository", repository)
        }
        return __service.makeCallNotNull("RepositoryService", "attachRepository", payload) { src, ctx -> src.parse_PR_RepositoryInfo(ctx) }
    }

    override suspend fun canCreateRepository(project : ProjectKey, repository : String) : Boolean {
        val payload = jsonObjectNode {
            this.putValue("project") { value { if (project != null) jsonify_ProjectKey(project, this, __service.registry) } }
            put("repository", repository)
        }
        // The reply is read as a single JSON value and converted with boolValue, so no object
        // decoding is involved.
        return __service.makeCallNotNull("RepositoryService", "canCreateRepository", payload) { src, ctx -> src.asValue().boolValue() }
    }

    /**
     * The two nullable strings are handed to put as they are, so a null description or
     * parametersJson is not replaced by a default here.
     */
    override suspend fun createRepository(project : ProjectKey, repository : String, description : String?, parametersJson : String?) : PR_RepositoryInfo {
        val payload = jsonObjectNode {
            this.putValue("project") { value { if (project != null) jsonify_ProjectKey(project, this, __service.registry) } }
            put("repository", repository)
            put("description", description)
            put("parametersJson", parametersJson)
        }
        return __service.makeCallNotNull("RepositoryService", "createRepository", payload) { src, ctx -> src.parse_PR_RepositoryInfo(ctx) }
    }

    override suspend fun deleteRepository(project : ProjectKey, repository : String) : Unit {
        val payload = jsonObjectNode {
            this.putValue("project") { value { if (project != null) jsonify_ProjectKey(project, this, __service.registry) } }
            put("repository", repository)
        }
        // With a Unit result, makeCall is given no decoder and the method only waits for the
        // remote call to finish.
        return __service.makeCall("RepositoryService", "deleteRepository", payload)
    }

    override suspend fun detachRepository(project : ProjectKey, repository : String) : Unit {
        val payload = jsonObjectNode {
            this.putValue("project") { value { if (project != null) jsonify_ProjectKey(project, this, __service.registry) } }
            put("repository", repository)
        }
        return __service.makeCall("RepositoryService", "detachRepository", payload)
    }

    override suspend fun fetchProxyRepository(project : ProjectKey, repository : String) : Unit {
        val payload = jsonObjectNode {
            this.putValue("project") { value { if (project != null) jsonify_ProjectKey(project, this, __service.registry) } }
            put("repository", repository)
        }
        return __service.makeCall("RepositoryService", "fetchProxyRepository", payload)
    }

    /**
     * One of four methods whose project parameter is nullable; when it is null the null check
     * skips jsonify_ProjectKey, so no ProjectKey content is written under "project".
     */
    override suspend fun fetchRepositoryStatus(project : ProjectKey?, repository : String, skip : Int, limit : Int?) : RepositoryFetchStatus {
        val payload = jsonObjectNode {
            this.putValue("project") { value { if (project != null) jsonify_ProjectKey(project, this, __service.registry) } }
            put("repository", repository)
            // skip is a non-null Int and always sent, while limit may be null and is passed
            // through unchanged, leaving any paging default to the remote side.
            put("skip", skip)
            put("limit", limit)
        }
        return __service.makeCallNotNull("RepositoryService", "fetchRepositoryStatus", payload) { src, ctx -> src.parse_RepositoryFetchStatus(ctx) }
    }

    /**
     * The only call that uses makeCall with a decoder, matching its nullable Pair result, so a
     * missing match can reach the caller as null instead of failing.
     */
    override suspend fun findByRepositoryUrl(url : String) : Pair<String, List<ProjectKey>>? {
        val payload = jsonObjectNode {
            put("url", url)
        }
        return __service.makeCall("RepositoryService", "findByRepositoryUrl", payload) { src, ctx -> src.parse_Pair_String_List_ProjectKey(ctx) }
    }

    override suspend fun findRepositories(query : String) : List<PR_ProjectRepo> {
        val payload = jsonObjectNode {
            put("query", query)
        }
        // The reply must be a JSON array; each element is decoded into a PR_ProjectRepo, so the
        // result keeps the order and length of the reply array.
        return __service.makeCallNotNull("RepositoryService", "findRepositories", payload) { src, ctx -> src.asArray().map { it.parse_PR_ProjectRepo(ctx) } }
    }

    override suspend fun getRepoUrlPatterns() : RepositoryUrls {
        // Takes no arguments, so the payload is an empty JSON object, but it is still sent so the
        // request shape matches every other method.
        val payload = jsonObjectNode { }
        return __service.makeCallNotNull("RepositoryService", "getRepoUrlPatterns", payload) { src, ctx -> src.parse_RepositoryUrls(ctx) }
    }

    override suspend fun getRepositories(projectKeys : List<ProjectKey>) : List<PR_ProjectRepos> {
        val payload = jsonObjectNode {
            // Each key is written as one array element in list order; for two keys the array has
            // two elements, and an empty list yields an empty "projectKeys" array.
            this.putArray("projectKeys") { projectKeys.forEach { key -> value { jsonify_ProjectKey(key, this, __service.registry) } } }
        }
        // Every reply element is decoded into one PR_ProjectRepos, giving one entry per element of
        // the returned array.
        return __service.makeCallNotNull("RepositoryService", "getRepositories", payload) { src, ctx -> src.asArray().map { it.parse_PR_ProjectRepos(ctx) } }
    }

    override suspend fun getRepositoriesToAttach(project : ProjectKey) : List<String> {
        val payload = jsonObjectNode {
            this.putValue("project") { value { if (project != null) jsonify_ProjectKey(project, this, __service.registry) } }
        }
        // Each element of the returned array is read as a plain string value, so no parse_
        // function is needed.
        return __service.makeCallNotNull("RepositoryService", "getRepositoriesToAttach", payload) { src, ctx -> src.asArray().map { it.asValue().stringValue() } }
    }

    /**
     * Settings travel as a raw string; the reply is a single JSON string value returned without
     * further parsing.
     */
    override suspend fun getRepositorySettings(project : ProjectKey, repository : String) : String {
        val payload = jsonObjectNode {
            this.putValue("project") { value { if (project != null) jsonify_ProjectKey(project, this, __service.registry) } }
            put("repository", repository)
        }
        return __service.makeCallNotNull("RepositoryService", "getRepositorySettings", payload) { src, ctx -> src.asValue().stringValue() }
    }

    /**
     * This method and repositoryDetails send the repository name under the key "repo", not
     * "repository", matching their parameter name.
     */
    override suspend fun repositoryAdminFeatures(project : ProjectKey?, repo : String) : RepoAdminFeatures {
        val payload = jsonObjectNode {
            this.putValue("project") { value { if (project != null) jsonify_ProjectKey(project, this, __service.registry) } }
            put("repo", repo)
        }
        return __service.makeCallNotNull("RepositoryService", "repositoryAdminFeatures", payload) { src, ctx -> src.parse_RepoAdminFeatures(ctx) }
    }

    override suspend fun repositoryDetails(project : ProjectKey?, repo : String) : RepoDetails {
        val payload = jsonObjectNode {
            this.putValue("project") { value { if (project != null) jsonify_ProjectKey(project, this, __service.registry) } }
            put("repo", repo)
        }
        return __service.makeCallNotNull("RepositoryService", "repositoryDetails", payload) { src, ctx -> src.parse_RepoDetails(ctx) }
    }

    /**
     * Sends the request and returns once the call completes; results of the operation are obtained
     * separately through repositoryGcStats.
     */
    override suspend fun repositoryGc(project : ProjectKey, repository : String) : Unit {
        val payload = jsonObjectNode {
            this.putValue("project") { value { if (project != null) jsonify_ProjectKey(project, this, __service.registry) } }
            put("repository", repository)
        }
        return __service.makeCall("RepositoryService", "repositoryGc", payload)
    }

    override suspend fun repositoryGcStats(project : ProjectKey, repository : String) : PR_RepositoryGcStats {
        val payload = jsonObjectNode {
            this.putValue("project") { value { if (project != null) jsonify_ProjectKey(project, this, __service.registry) } }
            put("repository", repository)
        }
        return __service.makeCallNotNull("RepositoryService", "repositoryGcStats", payload) { src, ctx -> src.parse_PR_RepositoryGcStats(ctx) }
    }

    /**
     * Like the other methods with a nullable project, the request is still sent with the
     * repository name when the project is null.
     */
    override suspend fun repositoryInfo(project : ProjectKey?, repository : String) : PR_RepositoryInfoFull {
        val payload = jsonObjectNode {
            this.putValue("project") { value { if (project != null) jsonify_ProjectKey(project, this, __service.registry) } }
            put("repository", repository)
        }
        return __service.makeCallNotNull("RepositoryService", "repositoryInfo", payload) { src, ctx -> src.parse_PR_RepositoryInfoFull(ctx) }
    }

    override suspend fun repositoryUrl(project : ProjectKey, repository : String) : RepositoryUrls {
        val payload = jsonObjectNode {
            this.putValue("project") { value { if (project != null) jsonify_ProjectKey(project, this, __service.registry) } }
            put("repository", repository)
        }
        return __service.makeCallNotNull("RepositoryService", "repositoryUrl", payload) { src, ctx -> src.parse_RepositoryUrls(ctx) }
    }

    /**
     * Both the repository and the branch name are required non-null strings and are written as
     * plain values.
     */
    override suspend fun setRepositoryDefaultBranch(project : ProjectKey, repository : String, branch : String) : Unit {
        val payload = jsonObjectNode {
            this.putValue("project") { value { if (project != null) jsonify_ProjectKey(project, this, __service.registry) } }
            put("repository", repository)
            put("branch", branch)
        }
        return __service.makeCall("RepositoryService", "setRepositoryDefaultBranch", payload)
    }

    override suspend fun setRepositoryDescription(project : ProjectKey, repository : String, description : String?) : Unit {
        val payload = jsonObjectNode {
            this.putValue("project") { value { if (project != null) jsonify_ProjectKey(project, this, __service.registry) } }
            put("repository", repository)
            put("description", description)
        }
        return __service.makeCall("RepositoryService", "setRepositoryDescription", payload)
    }

    /**
     * The flag is written as a JSON boolean under "readOnly", keeping the parameter's
     * capitalisation rather than the method name's.
     */
    override suspend fun setRepositoryReadonly(project : ProjectKey, repository : String, readOnly : Boolean) : Unit {
        val payload = jsonObjectNode {
            this.putValue("project") { value { if (project != null) jsonify_ProjectKey(project, this, __service.registry) } }
            put("repository", repository)
            put("readOnly", readOnly)
        }
        return __service.makeCall("RepositoryService", "setRepositoryReadonly", payload)
    }

    /**
     * A null settings value is passed to put unchanged, so clearing or keeping settings on null is
     * decided by the remote side.
     */
    override suspend fun setRepositorySettings(project : ProjectKey, repository : String, settings : String?) : Unit {
        val payload = jsonObjectNode {
            this.putValue("project") { value { if (project != null) jsonify_ProjectKey(project, this, __service.registry) } }
            put("repository", repository)
            put("settings", settings)
        }
        return __service.makeCall("RepositoryService", "setRepositorySettings", payload)
    }

    /**
     * The settings are sent as a JSON-encoded string under "settingsJson", with no repository
     * name, and the reply is decoded into a TestConnectionResult.
     */
    override suspend fun testRemoteConnection(project : ProjectKey, settingsJson : String) : TestConnectionResult {
        val payload = jsonObjectNode {
            this.putValue("project") { value { if (project != null) jsonify_ProjectKey(project, this, __service.registry) } }
            put("settingsJson", settingsJson)
        }
        return __service.makeCallNotNull("RepositoryService", "testRemoteConnection", payload) { src, ctx -> src.parse_TestConnectionResult(ctx) }
    }
}
