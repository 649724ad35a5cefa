/*
 * Supplies a no-op status callback as a reusable singleton function object.
 */
package circlet.m2.channel.messages

import circlet.platform.client.ConnectionStatus

// Ignores connection status changes.
internal object QueueStatusLambda  : Function1<ConnectionStatus, Unit> {
    override fun invoke(status: ConnectionStatus) = run { 	}
}
