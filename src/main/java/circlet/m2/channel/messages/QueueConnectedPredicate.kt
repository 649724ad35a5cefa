/*
 * Predicate that is true only when the connection status is Connected.
 */
package circlet.m2.channel.messages

import circlet.platform.client.ConnectionStatus

internal object QueueConnectedPredicate  : Function1<ConnectionStatus, Boolean> {
    override fun invoke(status: ConnectionStatus) = run { status is ConnectionStatus.Connected }
}
