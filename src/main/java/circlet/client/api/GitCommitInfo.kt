/*
 * Describes one git commit with separate author and committer identities and dates, parent ids,
 * tags, branches and an optional linked member profile.
 */
package circlet.client.api

import circlet.platform.api.Ref

public class GitCommitInfo(
    public val id: String,

    public val repositoryName: String,

    public val message: String,

    public val authorDate: Long,

    public val commitDate: Long,

    public val author: GitAuthorInfo,

    public val committer: GitAuthorInfo,

    public val authorProfile: Ref<TD_MemberProfile>?,

    public val parents: List<String>,

    public val tags: List<String>,

    public val branches: List<BranchInfo>,
)
