/*
 * Pairs a principal with its message count in a channel.
 */
package circlet.client.api

data class ChannelParticipant(
        val principal: CPrincipal,
        val messageCount: Int
)
