/*
 * Suspending service contract for package types and repositories. Repository calls return
 * Ref<PackageRepository> rather than the record, and any call that names a type takes it as a
 * String, not a PackageType. Most methods carry OldRestMethod with an empty resource, while
 * listTypes has no annotation and findRepository uses OldHttpApiMethod.
 */
package circlet.client.api.packages

import circlet.platform.api.Ref
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.OldHttpApiMethod
import circlet.platform.api.annotations.OldRestMethod
import circlet.platform.api.annotations.RESTMethodKind

@OldHttpApi
interface Packages {
    suspend fun listTypes(): List<PackageType>

    @OldRestMethod(
        kind = RESTMethodKind.QUERY,
        resource = ""
    )
    /**
     * Both filters are optional and default to null.
     */
    suspend fun listRepositories(type: String? = null, query: String? = null): List<Ref<PackageRepository>>

    @OldRestMethod(
        kind = RESTMethodKind.GET,
        resource = ""
    )
    suspend fun getRepository(id: String): Ref<PackageRepository>?

    @OldHttpApiMethod(kind = RESTMethodKind.QUERY)
    suspend fun findRepository(type: String, name: String): Ref<PackageRepository>?

    @OldRestMethod(
        kind = RESTMethodKind.CREATE,
        resource = ""
    )
    /**
     * Description and settings may be null, and the returned reference is nullable.
     */
    suspend fun createRepository(
        type: String,
        name: String,
        description: String?,
        settings: ES_PackageRepositorySettings?
    ): Ref<PackageRepository>?

    @OldRestMethod(
        kind = RESTMethodKind.UPDATE,
        resource = ""
    )
    /**
     * Changes name, description and settings by id; it takes no type and returns nothing.
     */
    suspend fun updateRepository(
        id: String,
        name: String,
        description: String?,
        settings: ES_PackageRepositorySettings?
    )

    @OldRestMethod(
        kind = RESTMethodKind.DELETE,
        resource = ""
    )
    suspend fun deleteRepository(id: String)
}
