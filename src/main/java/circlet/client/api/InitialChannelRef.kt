package circlet.client.api

import circlet.platform.api.Ref

/**
 * The channel ref may be null.
 */
class InitialChannelRef(val ref: Ref<M2ChannelRecord>?)
