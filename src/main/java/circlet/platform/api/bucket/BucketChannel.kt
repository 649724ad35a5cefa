/*
 * Holds a starting event together with a receive channel and a send channel, both carrying bucket
 * updates of that same event type.
 */
package circlet.platform.api.bucket

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

class BucketChannel<TEvent : BucketEvent>(
    val initial: TEvent,
    val receiveChannel: ReceiveChannel<BucketUpdate<TEvent>>,
    sendChannel: SendChannel<BucketUpdate<TEvent>>
) {
    val sendChannel: SendChannel<BucketUpdate<TEvent>> = sendChannel
}
