/*
 * Declares the suspend operations of the Maven repository service, published as a REST resource
 * under packages/maven-repository. The list and search methods take a BatchInfo and return a
 * Batch, so results come back in pages.
 */
package circlet.packages.maven

import circlet.client.api.packages.PackageData
import circlet.client.api.packages.PackageVersionData
import circlet.client.api.packages.RepositoryPackageStats
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.annotations.HttpApiExclude
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.OldHttpApiMethod
import circlet.platform.api.annotations.RESTMethodKind
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.RestResource

@RestResource(resource = "packages/maven-repository")
@OldHttpApi
interface MavenRepository {
    suspend fun listPackages(name: String, query: String, batchInfo: BatchInfo): Batch<PackageData>

    /**
     * The result is nullable, so callers must handle a missing entry.
     */
    suspend fun getPackageInfo(repository: String, name: String, version: String): EMavenPackageInfo?

    suspend fun getPackageStats(repository: String, name: String): RepositoryPackageStats

    suspend fun listVersions(repository: String, name: String, query: String, batchInfo: BatchInfo): Batch<PackageVersionData>

    suspend fun getLatestPackages(repository: String, batchInfo: BatchInfo): Batch<PackageVersionData>

    suspend fun search(query: String, batchInfo: BatchInfo): Batch<PackageVersionData>

    /**
     * reIndex and getRepositoryUrl are both marked HttpApiExclude, so they stay off the HTTP API.
     */
    @HttpApiExclude
    suspend fun reIndex(repository: String)

    /**
     * Exposed as a query operation at the settings sub-path, using the old HTTP API query kind.
     */
    @Rest.Query(path = "settings")
    @OldHttpApiMethod(kind = RESTMethodKind.QUERY)
    suspend fun getSettings(method: String, name: String): EMavenSettings

    @HttpApiExclude
    suspend fun getRepositoryUrl(): String
}
