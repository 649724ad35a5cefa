/*
 * Builds mention links from a type code, lists the mention resolvers, and checks whether a chat
 * message mentions a given id.
 */
package circlet.m2.mentions

import circlet.client.api.ChannelItemRecord
import circlet.client.api.Navigator
import circlet.common.Mention
import circlet.m2.loadFully
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.klogging.KLoggers
import runtime.routing.Location

/**
 * Team mentions link by id, profile mentions by the first display string; any other type throws
 * IllegalStateException.
 */
fun mentionLink(type: String, id: String, clientView1: String): Location = when (type) {
    "t" -> Navigator.team(id)
    "p" -> Navigator.m.member(clientView1)
    else -> error("Unsupported type ")
}

internal val log = KLoggers.logger("chat/MentionsResolver")

fun resolvers(
    lifetime: Lifetime,
    client: KCircletClient,
    loadFully: Boolean = client.loadFully()
): List<MentionResolver> {
    return listOf(
        UserMentionArenaResolver(lifetime, client, loadFully),
        UserMentionResolver(client)
    )
}

fun ChannelItemRecord.isMentionedMe(me: String): Boolean {
    var isMentioned = false
    // Every mention in the text is checked by id alone, and a match sets the flag while the scan
    // goes on.
    Mention.process(text) { id, _, _, _ ->
        if (id == me) {
            isMentioned = true
        }
    }
    return isMentioned
}
