/*
 * Maven variant of the package repository settings. It adds no fields and is marked for both API
 * and platform serialization.
 */
package circlet.packages.maven

import circlet.client.api.packages.ES_PackageRepositorySettings
import circlet.platform.api.serialization.ApiSerializable

import platform.common.Serializable

@ApiSerializable
@Serializable
class ES_MavenRepositorySettings : ES_PackageRepositorySettings()
