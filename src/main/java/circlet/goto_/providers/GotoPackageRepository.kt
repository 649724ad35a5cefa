/*
 * Goto item details pointing at a package repository, with its starred flag.
 */
package circlet.goto_.providers

import circlet.client.api.packages.PackageRepository
import circlet.goto_.GotoItemDetails
import circlet.platform.api.Ref

class GotoPackageRepository(val repository: Ref<PackageRepository>, val starred: Boolean) : GotoItemDetails
