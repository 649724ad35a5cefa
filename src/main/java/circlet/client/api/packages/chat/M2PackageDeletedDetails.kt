/*
 * Serializable details for a chat item about a package being deleted, holding that package
 * version.
 */
package circlet.client.api.packages.chat

import circlet.client.api.packages.events.PackageVersionInfo
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class M2PackageDeletedDetails(override val pkg: PackageVersionInfo) : M2PackageContentDetails
