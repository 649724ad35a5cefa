/*
 * Maps a profile goto item to mention data: id, username, English full name and server type "p",
 * matching both user resolvers.
 */
package circlet.m2.mentions

import circlet.client.api.englishFullName
import circlet.goto_.providers.GotoProfile

class UserMentionProvider : MentionItemProvider<GotoProfile> {
    override val serverId = { item: GotoProfile -> item.profile.id }
    override val clientView1 = { item: GotoProfile -> item.profile.username }
    override val clientView2 = { item: GotoProfile -> item.profile.englishFullName() }
    override val serverType: String = "p"
}
