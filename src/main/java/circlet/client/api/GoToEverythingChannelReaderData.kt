/*
 * Serializable pairing of an integer match value with a chat reader reference.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class GoToEverythingChannelReaderData(val match: Int, val channel: Ref<M2ChatReader>)
