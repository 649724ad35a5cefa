package circlet.client.api

import circlet.platform.api.Ref
import kotlin.math.max

const val REFS_HEADS_PREFIX = "refs/heads/"

fun String.toFullBranchName(): String =
    if (startsWith("refs/")) this else "$REFS_HEADS_PREFIX$this"

fun String.toBranchDisplayName(): String = removePrefix(REFS_HEADS_PREFIX)

suspend fun CodeViewService.getHeads(project: ProjectKey, repository: String): List<BranchInfo> = getHeads(project, repository, listOf(GitBranchFilter.branches), null).single().branches

suspend fun CodeViewService.getHead(project: ProjectKey, repository: String, branchName: String): BranchInfo? = getHeads(project, repository, listOf(GitBranchFilter.branch(branchName)), null).single().branches.firstOrNull()

fun missingCommitInfo(id: String, repositoryName: String): GitCommitInfo =
    GitCommitInfo(id, repositoryName, "<missing commit>", 0L, 0L, EmptyGitAuthorInfo, EmptyGitAuthorInfo, null, emptyList(), emptyList(), emptyList())

fun GitCommitInfo.asShort(): ShortCommitInfo = ShortCommitInfo(id, message, commitDate)

val EmptyGitAuthorInfo = GitAuthorInfo("", "")

fun GitCommitInfo.withAuthorProfile(profile: Ref<TD_MemberProfile>?): GitCommitInfo =
    GitCommitInfo(
        id = this.id, repositoryName = this.repositoryName,
        message = this.message, authorDate = this.authorDate,
        commitDate = this.commitDate, author = this.author,
        committer = this.committer, profile = profile, parents = this.parents,
        tags = this.tags, branches = this.branches)

fun GitFile.isDirectory(): Boolean = type == GitEntryType.DIR
fun GitFile.isFile(): Boolean = type == GitEntryType.FILE
fun GitFile.inRoot(): Boolean {
    val trimmed = path.trimStart(*charArrayOf())
    return !trimmed.contains("/")
}

fun GitFile.name() : String {
    val trimmed = path.trimEnd(*charArrayOf())
    return trimmed.substringAfterLast("/")
}

fun GitFile.parentPath() = path.substringBeforeLast('/')

val GitFileChange.visiblePath
    get() = new?.path ?: old!!.path

val GitCommitChange.visiblePath
    get() = new?.path ?: old!!.path

val GitCommitChange.locationRevision
    get() = (new ?: old!!).commit

fun GitCommitChange.toChangeId(): CommitChangeId {
    return CommitChangeId(
        changeType = changeType,
        filePath = visiblePath,
        newContentId = new?.blob ?: "",
        oldContentId = old?.blob ?: ""
    )
}

fun GitGraphLayoutLine.isEmpty(): Boolean = nodes.isEmpty() && edges.isEmpty()

fun GitGraphLayoutLine.maxPosition(): Int {
    val nodesMax = nodes.map { it.pos }.max() ?: 0
    val edgesMax = edges.map { max(it.from, it.to) }.max() ?: 0
    return max(nodesMax, edgesMax)
}

fun BranchInfo.validate(): BranchInfo? {
    return if (ref.isEmpty()) null else this
}

fun GitDiffSize.isEmpty(): Boolean = this.added == 0 && this.deleted == 0

val BranchInfo.displayName
    get() = head.toBranchDisplayName()

fun InlineDiff.isEmpty(): Boolean = lines.all { it.inserts.isNullOrEmpty() && it.deletes.isNullOrEmpty() && it.type == null }

fun InlineDiff.calcMaxLineNumber(): Int {
    val lineNums : List<Int> = lines.flatMap {
        line -> listOf(line.oldLineNum, line.newLineNum)
    }.filterNotNull()
    return lineNums.max() ?: 0
}

fun toBranchInfo(head: String, ref: String): BranchInfo = BranchInfo(head, ref)
