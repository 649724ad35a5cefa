/*
 * Field-less, serializable item content details whose type alone carries its meaning.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class M2ChannelArchivedItemDetails : M2ItemContentDetails
