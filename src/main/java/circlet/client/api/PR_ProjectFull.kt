/*
 * Bundles a project summary with team and member references, administrator teams and members,
 * repository info, tags and the rights object.
 */
package circlet.client.api

import circlet.platform.api.Ref

class PR_ProjectFull(
    val project: PR_Project,
    val teams: List<Ref<TD_Team>>,  // участвующие в проекте команды
    val members: List<Ref<TD_MemberProfile>>,
    val administratorsTeams: List<Ref<TD_Team>>,
    val administrators: List<Ref<TD_MemberProfile>>,
    val repos: List<PR_RepositoryInfo>,
    val tags: List<String>,
    val permissions: DTO_Rights
)
