/*
 * Serializable container-specific package repository settings that carry only whether tags are
 * immutable.
 */
package circlet.packages.container

import circlet.client.api.packages.ES_PackageRepositorySettings
import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

@ApiSerializable
@Serializable
class ES_ContainerRegistrySettings(val immutableTags: Boolean) : ES_PackageRepositorySettings()
