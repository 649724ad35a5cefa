/*
 * Maps a team goto item to mention data: the team id, the resolved team name and server type "t".
 */
package circlet.m2.mentions

import circlet.goto_.providers.GotoTeam
import circlet.platform.client.resolve

class TeamMentionProvider : MentionItemProvider<GotoTeam> {
    override val serverId = { item: GotoTeam -> item.team.id }
    override val clientView1 = { item: GotoTeam -> item.team.resolve().name }
    override val serverType: String = "t"
}
