/*
 * Declares the container registry service under the packages/container-registry REST resource.
 * Only the settings query is exposed over the old HTTP API; the other suspend methods are excluded
 * from HTTP and cover repository stats, the registry URL, manifest search and listing, repository
 * listing, re-indexing, garbage collection, and manifest lookup and deletion. Listing and search
 * methods take a BatchInfo and return a Batch of results.
 */
package circlet.packages.container

import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.annotations.HttpApiExclude
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.OldHttpApiMethod
import circlet.platform.api.annotations.RESTMethodKind
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.RestResource

@RestResource("packages/container-registry")
@OldHttpApi
interface ContainerRegistry {
    /**
     * The only method without HttpApiExclude; all is nullable, so callers may omit it.
     */
    @OldHttpApiMethod(RESTMethodKind.QUERY)
    @Rest.Query("settings")
    suspend fun getRegistrySettings(
            method: String,
            name: String,
            all: Boolean?
    ): ERegistrySettings

    @HttpApiExclude
    suspend fun getRepositoryStats(name: String): ERepositoryStats

    @HttpApiExclude
    suspend fun getRegistryUrl(): String

    @HttpApiExclude
    suspend fun searchManifests(query: String, batchInfo: BatchInfo): Batch<EManifest>

    @HttpApiExclude
    suspend fun listRepositories(namePrefix: String, query: String, batchInfo: BatchInfo): Batch<ERepositoryDetails>

    @HttpApiExclude
    suspend fun listManifests(repository: String, query: String, batchInfo: BatchInfo): Batch<EManifest>

    @HttpApiExclude
    suspend fun listLatestManifests(namePrefix: String, batchInfo: BatchInfo): Batch<EManifest>

    @HttpApiExclude
    suspend fun reIndex(repository: String)

    @HttpApiExclude
    suspend fun runGC(repository: String)

    @HttpApiExclude
    suspend fun getManifest(repository: String, digest: String): EManifestInfo?

    @HttpApiExclude
    suspend fun deleteManifest(repository: String, digest: String)
}

/**
 * Shared ContainerPackageType instance with the default id.
 */
val packageType = ContainerPackageType()
