/*
 * Serializable details for a chat item about a package being created, holding that package
 * version.
 */
package circlet.client.api.packages.chat

import circlet.client.api.packages.events.PackageVersionInfo
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class M2PackageCreatedDetails(override val pkg: PackageVersionInfo) : M2PackageContentDetails
