package circlet.platform.client

import circlet.platform.api.FluxId
import circlet.platform.api.Packet
import circlet.platform.api.bucket.BucketEvent
import circlet.platform.api.bucket.BucketUpdate
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource

/**
 * The call form of [FluxId.channel].
 */
fun <T> channel(fluxId: FluxId<T>, api: ApiService, channelLifetime: LifetimeSource, parser: (Packet) -> ParseResult<T>): ReceiveChannel<T> =
    fluxId.channel(api, channelLifetime, parser)

/**
 * The call form of [String.bucketChannels].
 */
fun <T : BucketEvent> bucketChannels(id: String, api: ApiService, lifetime: Lifetime): Pair<ReceiveChannel<BucketUpdate<T>>, SendChannel<BucketUpdate<T>>> =
    id.bucketChannels(api, lifetime)
