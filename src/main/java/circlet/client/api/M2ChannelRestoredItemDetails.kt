/*
 * Serializable item detail with no fields, used only as an M2ItemContentDetails.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class M2ChannelRestoredItemDetails : M2ItemContentDetails
