package circlet.client.api

import circlet.platform.api.Ref

/**
 * The referenced channel record may be null.
 */
class InitialChannelRef(val ref: Ref<M2ChannelRecord?>)
