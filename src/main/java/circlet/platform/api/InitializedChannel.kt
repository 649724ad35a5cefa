/*
 * Pairs a receive channel of messages with an initial value handed over alongside it.
 */
package circlet.platform.api

import kotlinx.coroutines.channels.ReceiveChannel

data class InitializedChannel<MessageT, InitialT>(val channel: ReceiveChannel<MessageT>, val initial: InitialT)
