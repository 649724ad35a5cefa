/*
 * Declares the administrative operations of the maintenance REST resource: migrations, background
 * job workers, event readers, caches, ID hashing and destructive schema cleanup. Each suspend
 * method is bound by its annotation to an HTTP verb and a path relative to that resource. A
 * placeholder in braces, such as {id} or {reader}, is filled from the parameter of the same name.
 */
package circlet.client.api

import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.OldRestMethod
import circlet.platform.api.annotations.RESTMethodKind
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.RestResource

@OldHttpApi
@RestResource(resource = "maintenance")
interface Maintenance {

    /**
     * Mapped two ways: as an old-style CREATE method named applyIdempotentMigrations and as a POST
     * to idempotent-migrations/apply.
     */
    @OldRestMethod(kind = RESTMethodKind.CREATE, resource = "applyIdempotentMigrations")
    @Http.Post(path = "idempotent-migrations/apply")
    suspend fun applyIdempotentMigrations(): List<String>

    @Rest.Delete(path = "job-workers/jobs/{id}")
    suspend fun deleteJob(id: Int)

    @Rest.Query(path = "job-workers")
    suspend fun jobWorkers(): List<JobWorkerDTO>

    /**
     * Only worker fills a path placeholder; outdated has none in the path, so it is not part of
     * the URL path.
     */
    @Rest.Query(path = "job-workers/{worker}/jobs")
    suspend fun jobs(worker: String, outdated: Boolean): List<JobDTO>

    @Rest.Query(path = "deployed-versions")
    suspend fun deployedVersions(): DeployedVersions

    @Rest.Query(path = "obsolete-db-items")
    suspend fun getObsoleteDbItems(): ObsoleteDbItemsDTO

    @Http.Post(path = "orgs/stop", displayName = "Stop Orgs")
    suspend fun stopOrgs()

    @Http.Post(path = "apply-ensure-tables")
    suspend fun applyEnsureTables()

    @Http.Post(path = "arena-records/refresh")
    suspend fun refreshArenaRecords()

    @Http.Delete(path = "orphaned-webhooks", displayName = "Delete Orphaned Webhooks")
    suspend fun deleteOrphanedWebhooks()

    /**
     * This call and the one below address a single reader by name through the {reader} placeholder
     * and differ only in the last path segment.
     */
    @Http.Post(path = "event-readers/{reader}/skip-all")
    suspend fun eventReaderSkipAll(reader: String): String

    @Http.Post(path = "event-readers/{reader}/skip-event")
    suspend fun eventReaderSkipEvent(reader: String): String

    @Rest.Get(path = "event-readers/state")
    suspend fun eventReaderState(): Array<EventReaderState>

    @Http.Delete(path = "event-readers/clean-up-with-no-permissions", displayName = "Cleanup Readers With No Permissions")
    suspend fun cleanupReadersWithNoPermissions()

    @Http.Post(path = "packages/stats/sync", displayName = "Sync used disk space for Packages")
    suspend fun syncUsedPackagesDiskSpace()

    /**
     * The path has no placeholder, so notHashedId is not a path segment; unhashID below has the
     * same shape.
     */
    @Http.Get(path = "hash-id")
    suspend fun hashID(notHashedId: String): String

    @Http.Get(path = "unhash-id")
    suspend fun unhashID(hashedId: String): String

    @Http.Delete(path = "caches", displayName = "Clear Caches")
    suspend fun clearCaches()

    @Http.Delete(path = "left-members/cleanup")
    suspend fun cleanupLeftMembers(): Int

    /**
     * Destructive; each name fills one path placeholder, so it must form a single path segment.
     */
    @Http.Delete(path = "tables/{tableName}", displayName = "Drop Table")
    suspend fun dropTable(tableName: String)

    @Http.Delete(path = "tables/{tableName}/columns/{columnName}", displayName = "Drop Column")
    suspend fun dropTableColumn(tableName: String, columnName: String)
}
