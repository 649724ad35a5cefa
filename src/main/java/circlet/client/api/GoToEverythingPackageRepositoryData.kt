/*
 * A serializable package repository result in go-to-everything search, carrying its starred flag
 * and an integer match score.
 */
package circlet.client.api

import circlet.client.api.packages.PackageRepository
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class GoToEverythingPackageRepositoryData(val repoRef: Ref<PackageRepository>, val starred: Boolean, val match: Int) :
        GoToEverythingItemDetails
