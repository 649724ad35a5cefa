/*
 * Serializable package type for container packages, with the id "container" unless another is
 * given.
 */
package circlet.packages.container

import circlet.client.api.packages.PackageType
import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

@ApiSerializable
@Serializable
class ContainerPackageType(override val id: String = "container") : PackageType
