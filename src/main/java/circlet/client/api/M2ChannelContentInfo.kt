package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * What a chat channel is about (a profile, a shared channel, a thread, an issue ...); written with
 * its class name, so the registry picks the subtype when reading it back.
 */
@ApiSerializable
interface M2ChannelContentInfo
