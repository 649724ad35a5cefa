package circlet.packages.container

import circlet.platform.api.serialization.ApiSerializable

/**
 * One key/value entry of a manifest's metadata, for example under the key ManifestMetadata.principal.
 */
@ApiSerializable
class EManifestPair(val key: String, val value: String)
