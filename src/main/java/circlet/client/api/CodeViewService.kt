/*
 * Declares a suspend service for browsing a project's Git repositories: branches, commits, diffs,
 * files, commit statuses, path statistics and change notifications. Top-level helpers follow that
 * work on its result types. The branch helpers convert between short names and full refs under
 * refs/heads/. The getHeads and getHead extensions wrap the filtered getHeads call and expect
 * exactly one result group back. The remaining helpers derive file names, parent paths, visible
 * paths and change ids, and compute emptiness checks and maximum values over diff lines and graph
 * layout lines.
 */
package circlet.client.api

import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.InitializedChannel
import circlet.platform.api.KDateTime
import circlet.platform.api.annotations.HttpApiExclude
import circlet.platform.api.annotations.OldHttpApi

import kotlinx.coroutines.channels.ReceiveChannel

import libraries.coroutines.extra.LifetimeSource
import circlet.platform.api.Ref
import kotlin.math.max

@OldHttpApi
public interface CodeViewService {

    // region branch management
    public suspend fun getDefaultBranch(project: ProjectKey, repository: String): BranchDetails?
    public suspend fun getCommitBranches(project: ProjectKey, repository: String, commit: String): List<BranchInfo>
    public suspend fun getDefaultHead(project: ProjectKey, repository: String): BranchInfo
    /**
     * Each filter yields one GitBranchList, so the extensions below that pass a single filter
     * expect a single group back; a null limit passes no limit.
     */
    public suspend fun getHeads(project: ProjectKey, repository: String, filters: List<GitBranchFilter>, limit: Int?): List<GitBranchList>
    /**
     * The batched branch queries page through BatchInfo, while getAllBranches returns the whole
     * matching list in one call.
     */
    public suspend fun getBranches(batchInfo: BatchInfo, project: ProjectKey, repository: String, query: String?): Batch<BranchDetails>
    public suspend fun getAllBranches(project: ProjectKey, repository: String, query: String?): List<BranchDetails>
    public suspend fun getStaleBranches(batchInfo: BatchInfo, project: ProjectKey, repository: String, query: String?): Batch<BranchDetails>
    public suspend fun getMergedBranches(batchInfo: BatchInfo, project: ProjectKey, repository: String, query: String?): Batch<BranchDetails>
    public suspend fun getSelfBranches(batchInfo: BatchInfo, project: ProjectKey, repository: String, query: String?): Batch<BranchDetails>
    public suspend fun getActiveBranches(batchInfo: BatchInfo, project: ProjectKey, repository: String, query: String?): Batch<BranchDetails>
    public suspend fun mergeBranch(project: ProjectKey, repository: String, sourceBranch: String, targetBranch: String, commitMessage: String?): GitMergeResult
    public suspend fun mergeBranchPreview(project: ProjectKey, repository: String, sourceBranch: String, targetBranch: String): GitMergeResult
    public suspend fun canMergeBranch(project: ProjectKey, repository: String, sourceBranch: String, targetBranch: String): GitMergeResult
    public suspend fun createBranch(project: ProjectKey, repository: String, branch: String, commit: String)
    public suspend fun deleteBranch(project: ProjectKey, repository: String, branch: String)
    // endregion

    // region commit analysis and navigation
    public suspend fun getCommits(project: ProjectKey, repository: String, commits: List<String>): List<GitCommitInfo>
    // endregion

    // region diff management
    public suspend fun getCommitChanges(project: ProjectKey, repository: String, commits: List<String>): GitCommitChanges
    public suspend fun getChangesDiffSize(project: ProjectKey, repository: String, changes: List<GitCommitChange>): List<GitDiffSize>
    public suspend fun getInlineDiff(project: ProjectKey, repository: String, change: GitCommitChange): InlineDiff
    public suspend fun getSideBySideDiff(project: ProjectKey, repository: String, change: GitCommitChange): SideBySideDiff
    /**
     * Unlike getMergeSideBySideDiff, the branch arguments here have no defaults, and a null result
     * is allowed.
     */
    public suspend fun getMergeInlineDiff(project: ProjectKey, repository: String, merge: GitMergedFile, sourceBranch: String?, targetBranch: String?): InlineDiff?
    public suspend fun getMergeSideBySideDiff(project: ProjectKey, repository: String, merge: GitMergedFile, leftBranch: String? = null, rightBranch: String? = null): SideBySideDiff?
    // endregion

    // region file and content management
    public suspend fun listFiles(project: ProjectKey, repository: String, commit: String, path: String, pattern: ListFilesMatch, options: List<ListFilesOptions>, limit: Int?): List<GitFile>
    public suspend fun editFiles(project: ProjectKey, repository: String, baseCommit: String, targetBranch: String, commitMessage: String, files: Collection<Pair<String, GitFileContent?>>): GitMergeResult
    public suspend fun getFileMeta(project: ProjectKey, repository: String, path: String): FileMeta
    public suspend fun getFileAnnotation(project: ProjectKey, repository: String, commit: String, path: String): Annotation
    public suspend fun getFileContent(project: ProjectKey, repository: String, commit: String, path: String): FileContent
    public suspend fun getFileContentRaw(project: ProjectKey, repository: String, commit: String, path: String): RawFileContent
    public suspend fun getCommitters(project: ProjectKey, repository: String, query: String): List<GitCommitterProfile>
    public suspend fun fileHistory(
        project: ProjectKey,
        repository: String,
        commit: String,
        path: String
    ): List<GitResolvedCommitChange>
    public suspend fun textSearch(project: ProjectKey, repository: String, query: String, commit: String, fileMask: String?, skip: Int, limit: Int): GitTextOccurrences
    public suspend fun getReadme(project: ProjectKey, repository: String, commit: String, path: String): RawFileContent?
    // endregion

    // region statuses
    public suspend fun getOverallCommitStatuses(project: ProjectKey, repository: String, branch: String, commits: List<String>): List<OverallCommitStatus>

    /**
     * Kept out of the HTTP API; the channel's second type argument is a list of statuses, while
     * its elements are single statuses.
     */
    @HttpApiExclude
    public suspend fun getOverallCommitStatusesChannel(
        lifetime: LifetimeSource,
        project: ProjectKey, repository: String, branch: String, commits: List<String>
    ): InitializedChannel<OverallCommitStatus, List<OverallCommitStatus>>
    // endregion

    // region statistics
    public suspend fun pathStatistics(
        project: ProjectKey,
        repository: String,
        path: String,
        fromTime: KDateTime,
        toTime: KDateTime,
        ticks: Int
    ): PathStatistics
    // endregion

    public suspend fun subscribeRepoChanged(lifetime: LifetimeSource, project: ProjectKey, repository: String): ReceiveChannel<Unit>
}


const val REFS_HEADS_PREFIX = "refs/heads/"

/**
 * A name already starting with refs/ is kept, so "main" becomes "refs/heads/main" while
 * "refs/tags/v1" is unchanged.
 */
fun String.toFullBranchName(): String =
    if (startsWith("refs/")) this else "$REFS_HEADS_PREFIX$this"

/**
 * Only the refs/heads/ prefix is removed: "refs/heads/main" gives "main", but "refs/tags/v1" stays
 * as is.
 */
fun String.toBranchDisplayName(): String = removePrefix(REFS_HEADS_PREFIX)

/**
 * Asks for the Branches filter with no limit; single() throws unless the service returns exactly
 * one group.
 */
suspend fun CodeViewService.getHeads(project: ProjectKey, repository: String): List<BranchInfo> = getHeads(project, repository, listOf(GitBranchFilter.Branches), null).single().branches

/**
 * Filters by one branch name and takes the first match, giving null when the group is empty;
 * single() still throws if the group count is not one.
 */
suspend fun CodeViewService.getHead(project: ProjectKey, repository: String, branchName: String): BranchInfo? = getHeads(project, repository, listOf(GitBranchFilter.branch(branchName)), null).single().branches.firstOrNull()

/**
 * Builds a placeholder commit with the given id, zero author and commit dates, the shared empty
 * author info, no profile and empty parents, tags and branches.
 */
fun missingCommitInfo(id: String, repositoryName: String): GitCommitInfo =
    GitCommitInfo(id, repositoryName, "<missing commit>", 0L, 0L, EmptyGitAuthorInfo, EmptyGitAuthorInfo, null, emptyList(), emptyList(), emptyList())

fun GitCommitInfo.asShort(): ShortCommitInfo = ShortCommitInfo(id, message, commitDate)

/**
 * A single shared author value with two empty strings, used by missingCommitInfo for both author
 * and committer.
 */
val EmptyGitAuthorInfo = GitAuthorInfo("", "")

/**
 * Returns a new GitCommitInfo in which only authorProfile is replaced; every other field is passed
 * through unchanged.
 */
fun GitCommitInfo.withAuthorProfile(profile: Ref<TD_MemberProfile>?): GitCommitInfo =
    GitCommitInfo(
        id = this.id, repositoryName = this.repositoryName,
        message = this.message, authorDate = this.authorDate,
        commitDate = this.commitDate, author = this.author,
        committer = this.committer, authorProfile = profile, parents = this.parents,
        tags = this.tags, branches = this.branches)

fun GitFile.isDirectory(): Boolean = type == GitEntryType.DIR
fun GitFile.isFile(): Boolean = type == GitEntryType.FILE
/**
 * A path with no slash counts as being in the root: "A.kt" is, "src/A.kt" is not.
 */
fun GitFile.inRoot(): Boolean {
    val trimmed = path.trimStart(*charArrayOf())
    return !trimmed.contains("/")
}

/**
 * Takes the text after the last slash, so "src/main/A.kt" gives "A.kt"; a path without a slash is
 * returned whole.
 */
fun GitFile.name() : String {
    val trimmed = path.trimEnd(*charArrayOf())
    return trimmed.substringAfterLast("/")
}

/**
 * "src/main/A.kt" gives "src/main".
 */
fun GitFile.parentPath() = path.substringBeforeLast('/')

/**
 * Prefers the new side's path; when new is null, old must be non-null or the !! throws.
 */
val GitFileChange.visiblePath
    get() = new?.path ?: old!!.path

/**
 * Same rule as for GitFileChange: new path first, and old must be present when new is null.
 */
val GitCommitChange.visiblePath
    get() = new?.path ?: old!!.path

/**
 * The commit of the new side, or of the old side when new is null; old must then be non-null.
 */
val GitCommitChange.locationRevision
    get() = (new ?: old!!).commit

/**
 * Keys a change by its type, visible path and both blob ids; a side that is null contributes an
 * empty content id.
 */
fun GitCommitChange.toChangeId(): CommitChangeId {
    return CommitChangeId(
        changeType = changeType,
        filePath = visiblePath,
        newContentId = new?.blob ?: "",
        oldContentId = old?.blob ?: ""
    )
}

fun GitGraphLayoutLine.isEmpty(): Boolean = nodes.isEmpty() && edges.isEmpty()

/**
 * The largest column used by any node or edge end, or 0 when both lists are empty; nodes at 1 and
 * 3 with an edge from 2 to 5 give 5.
 */
fun GitGraphLayoutLine.maxPosition(): Int {
    val nodesMax = nodes.map { it.pos }.maxOrNull() ?: 0
    val edgesMax = edges.map { max(it.from, it.to) }.maxOrNull() ?: 0
    return max(nodesMax, edgesMax)
}

/**
 * An empty ref makes the branch invalid and yields null; otherwise the same instance is returned.
 */
fun BranchInfo.validate(): BranchInfo? {
    return if (ref.isEmpty()) null else this
}

/**
 * True only when both the added and the deleted counts are zero.
 */
fun GitDiffSize.isEmpty(): Boolean = this.added == 0 && this.deleted == 0

/**
 * Derived from head rather than ref, stripping refs/heads/ when present.
 */
val BranchInfo.displayName
    get() = head.toBranchDisplayName()

/**
 * True when no line has inserts, deletes or a type; a diff with no lines at all also counts as
 * empty.
 */
fun InlineDiff.isEmpty(): Boolean = lines.all { it.inserts.isNullOrEmpty() && it.deletes.isNullOrEmpty() && it.type == null }

/**
 * Collects both old and new line numbers, drops nulls and takes the largest, or 0 if none: lines
 * (3, null) and (null, 7) give 7.
 */
fun InlineDiff.calcMaxLineNumber(): Int {
    val lineNums : List<Int> = lines.flatMap {
        line -> listOf(line.oldLineNum, line.newLineNum)
    }.filterNotNull()
    return lineNums.maxOrNull() ?: 0
}

/**
 * Argument order matches the BranchInfo constructor: head first, then ref.
 */
fun toBranchInfo(head: String, ref: String): BranchInfo = BranchInfo(head, ref)
