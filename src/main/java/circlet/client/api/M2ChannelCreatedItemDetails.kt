/*
 * Serializable item content details that carry no data of their own.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class M2ChannelCreatedItemDetails : M2ItemContentDetails
