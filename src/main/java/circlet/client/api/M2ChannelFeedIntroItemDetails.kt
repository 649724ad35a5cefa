/*
 * Empty serializable item content details, where the type alone carries the meaning.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class M2ChannelFeedIntroItemDetails : M2ItemContentDetails
