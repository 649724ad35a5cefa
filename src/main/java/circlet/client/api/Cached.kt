package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * The answer of [TestServices.cached]: the value kept under [id].
 */
@ApiSerializable
data class Cached(val id: String)
