/*
 * A serializable Interface implementation that wraps a single string.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class Implementation(val s: String) : Interface
