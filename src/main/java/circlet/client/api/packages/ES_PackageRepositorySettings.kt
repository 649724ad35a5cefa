/*
 * Abstract base type for repository settings; it declares no members itself.
 */
package circlet.client.api.packages

import circlet.platform.api.serialization.ApiSerializable

import platform.common.Serializable

@ApiSerializable
@Serializable
abstract class ES_PackageRepositorySettings
