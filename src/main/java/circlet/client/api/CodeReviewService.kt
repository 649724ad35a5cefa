/*
 * Declares the suspendable operations for code reviews, code discussions, merge requests, per-file
 * reading state and live subscriptions, plus top-level helpers that turn review records into
 * display strings and totals. Most methods are abstract and the implementation supplies them. The
 * methods with a default body are HTTP adapters: they reshape REST-style parameters into the
 * arguments of a core method and then call it. Examples are the path-based discussion anchor,
 * revision identifiers mapped to RevisionInReview, and separate author fields folded into one
 * ReviewCommitAuthor. The implementation must therefore provide only the core methods, and the
 * adapters follow whatever those do.
 */
package circlet.client.api

import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.InitializedChannel
import circlet.platform.api.KDate
import circlet.platform.api.Ref
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.OldHttpApiMethod
import circlet.platform.api.annotations.RESTMethodKind
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.RestResource

import kotlinx.coroutines.channels.ReceiveChannel

import libraries.coroutines.extra.LifetimeSource

/**
 * Each annotated method spells out its full path, starting from projects/key:{projectKey}, so the
 * resource-level path is left empty.
 */
@RestResource("")
interface CodeReviewService {

    @OldHttpApiMethod(kind = RESTMethodKind.CREATE)
    @Rest.Update(displayName = "Edit Review Participant", path = "projects/key:{projectKey}/code-reviews/{reviewId}/participants/{user}")
    suspend fun editReviewParticipant(projectKey: ProjectKey, reviewId: String, user: String, role: CodeReviewParticipantRole, state: CodeReviewParticipantState?)

    @OldHttpApiMethod(kind = RESTMethodKind.CREATE)
    @Rest.Update(displayName = "Edit Review State", path = "projects/key:{projectKey}/code-reviews/{reviewId}/state")
    suspend fun editReviewState(projectKey: ProjectKey, reviewId: String, state: CodeReviewState)

    /**
     * The returned reference is nullable, so callers must handle the case where no reference comes
     * back for the given review number.
     */
    @OldHttpApiMethod(kind = RESTMethodKind.CREATE)
    @Rest.Get(path = "projects/key:{projectKey}/code-reviews/review-number:{reviewNumber}")
    suspend fun findReview(projectKey: ProjectKey, reviewNumber: Int): Ref<out CodeReviewRecord>?

    @OldHttpApiMethod(kind = RESTMethodKind.CREATE)
    @Rest.Query(path = "projects/key:{projectKey}/repositories/{repository}/code-discussions/discussions-counters")
    suspend fun getDiscussionsCounters(projectKey: ProjectKey, repository: String, revisions: List<String>): List<RevisionDiscussionsCounter>

    /**
     * Unlike the plain queries, this takes a LifetimeSource and returns an InitializedChannel in
     * which both the initial value and the updates are lists of FileWithCount.
     */
    suspend fun getDiscussionCountersForBranchComparison(lifetime: LifetimeSource, project: ProjectKey, repository: String, sourceBranchRef: String, mergeRequestId: String): InitializedChannel<List<FileWithCount>, List<FileWithCount>>

    /**
     * Passes null as the change, whereas getDiscussionsByChange passes a concrete change, so both
     * endpoints go through the same core getDiscussions.
     */
    @Rest.Query(path = "projects/key:{projectKey}/repositories/{repository}/code-discussions")
    suspend fun getAllDiscussions(projectKey: ProjectKey, repository: String, revisions: List<String>): List<PropagatedCodeDiscussion> = getDiscussions(projectKey, repository, revisions, null)

    @Http.Post(displayName = "Get All Code Discussions By Change", path = "projects/key:{projectKey}/repositories/{repository}/code-discussions/get-by-change")
    suspend fun getDiscussionsByChange(projectKey: ProjectKey, repository: String, revisions: List<String>, change: GitCommitChange): List<PropagatedCodeDiscussion> = getDiscussions(projectKey, repository, revisions, change)

    /**
     * Core method behind getAllDiscussions and getDiscussionsByChange, so implementations must
     * accept a null change as well as a specific one.
     */
    @OldHttpApiMethod(kind = RESTMethodKind.CREATE)
    suspend fun getDiscussions(project: ProjectKey, repository: String, revisions: List<String>, change: GitCommitChange?): List<PropagatedCodeDiscussion>

    @Http.Get(displayName = "Get Discussion in File", path = "projects/key:{projectKey}/repositories/{repository}/revisions/{revision}/code-discussions/discussions-in-file")
    @OldHttpApiMethod(kind = RESTMethodKind.CREATE)
    suspend fun getDiscussionsInFile(projectKey: ProjectKey, repository: String, revision: String, file: String): List<PropagatedCodeDiscussion>

    @OldHttpApiMethod(kind = RESTMethodKind.CREATE)
    suspend fun resolveCodeDiscussion(project: ProjectKey, discussionId: String, value: Boolean)

    @OldHttpApiMethod(kind = RESTMethodKind.CREATE)
    suspend fun createDiscussion(anchor: CodeDiscussionAnchor, text: String, diffContext: DiffContext? = null): Ref<CodeDiscussionRecord>

    /**
     * The anchor is built positionally as projectKey, repository, revision, filename, line,
     * oldLine, so this order must match the CodeDiscussionAnchor constructor; line and oldLine may
     * each be null.
     */
    @Rest.Create(path = "projects/key:{projectKey}/repositories/{repository}/revisions/{revision}/code-discussions")
    suspend fun createDiscussionHttp(text: String, diffContext: DiffContext? = null, projectKey: ProjectKey, repository: String, revision: String, filename: String, line: Int?, oldLine: Int?): Ref<CodeDiscussionRecord> = createDiscussion(CodeDiscussionAnchor(projectKey, repository, revision, filename, line, oldLine), text, diffContext)

    @OldHttpApiMethod(kind = RESTMethodKind.CREATE)
    @Rest.Create(displayName = "Add Revisions to Review", path = "projects/key:{projectKey}/code-reviews/{reviewId}/revisions")
    suspend fun addRevisionsToReview(projectKey: ProjectKey, reviewId: String, revisions: List<RevisionInReview>)

    /**
     * Maps each identifier with toRevisionInReview, keeping list order, so removal always runs
     * through the core removeRevisionsFromReview.
     */
    @Rest.Delete(displayName = "Remove Revisions from Review", path = "projects/key:{projectKey}/code-reviews/{reviewId}/revisions")
    suspend fun removeRevisionsFromReviewHttp(projectKey: ProjectKey, reviewId: String, revisions: List<RevisionInReviewIdentifier>) =
            removeRevisionsFromReview(projectKey, reviewId, revisions.map { it.toRevisionInReview() })

    @OldHttpApiMethod(kind = RESTMethodKind.CREATE)
    suspend fun removeRevisionsFromReview(project: ProjectKey, reviewId: String, revisions: List<RevisionInReview>)

    /**
     * When only batchInfo and projectKey are given, the defaults list opened reviews sorted by
     * creation time ascending, with no text, author, date, reviewer or type filter.
     */
    @OldHttpApiMethod(kind = RESTMethodKind.CREATE)
    suspend fun listReviews(batchInfo: BatchInfo,
                    projectKey: ProjectKey,
                    state: CodeReviewState = CodeReviewState.Opened,
                    text: String? = null,
                    author: ReviewCommitAuthor? = null,
                    from: KDate? = null,
                    to: KDate? = null,
                    sort: ReviewSorting = ReviewSorting.CreatedAtAsc,
                    reviewer: String? = null,
                    type: ReviewType? = null): Batch<CodeReviewWithCount>

    @Rest.Query(path = "projects/key:{projectKey}/code-reviews")
    suspend fun listReviewsHttp(batchInfo: BatchInfo,
                        projectKey: ProjectKey,
                        state: CodeReviewState = CodeReviewState.Opened,
                        text: String? = null,
                        authorProfileId: String? = null,
                        authorGitName: String? = null,
                        authorGitEmail: String? = null,
                        from: KDate? = null,
                        to: KDate? = null,
                        sort: ReviewSorting = ReviewSorting.CreatedAtAsc,
                        reviewer: String? = null,
                        type: ReviewType? = null): Batch<CodeReviewWithCount> {
        // Folds the three author parameters into at most one ReviewCommitAuthor, and a profile id
        // wins over git identity.
        val authorRef = when {
            // For example, authorProfileId "p1" with authorGitName "n" gives Profile("p1"), and
            // the git fields are ignored.
            authorProfileId != null -> ReviewCommitAuthor.Profile(authorProfileId)
            // Either git field alone is enough; the missing one becomes an empty string, so
            // authorGitEmail "e" alone gives GitCommitter("", "e").
            authorGitName != null || authorGitEmail != null -> ReviewCommitAuthor.GitCommitter(authorGitName
                    ?: "", authorGitEmail ?: "")
            else -> null
        }

        // All the other filters are forwarded unchanged and in the same order, so the HTTP and
        // core listings differ only in how the author is expressed.
        return listReviews(batchInfo, projectKey, state, text, authorRef, from, to, sort, reviewer, type)
    }

    @OldHttpApiMethod(kind = RESTMethodKind.CREATE)
    @Rest.Query(path = "projects/key:{projectKey}/code-reviews/{reviewId}/unread-revisions")
    suspend fun getReviewUnreadRevisions(projectKey: ProjectKey, reviewId: String): List<RevisionInReview>

    @Http.Post(displayName = "Mark Review as Read", path = "projects/key:{projectKey}/code-reviews/{reviewId}/mark-as-read")
    @OldHttpApiMethod(kind = RESTMethodKind.CREATE)
    suspend fun markReviewAsRead(projectKey: ProjectKey, reviewId: String)

    @Http.Get(displayName = "Get Review Counts", path = "projects/key:{projectKey}/code-reviews/review-counts")
    @OldHttpApiMethod(kind = RESTMethodKind.CREATE)
    suspend fun getReviewCounts(projectKey: ProjectKey): ReviewCounts

    @OldHttpApiMethod(kind = RESTMethodKind.CREATE)
    suspend fun getReviewChanges(project: ProjectKey, reviewId: String, revisions: List<RevisionInReview>): List<ChangeInReview>

    /**
     * Uses the same identifier-to-RevisionInReview mapping as removeRevisionsFromReviewHttp before
     * calling the core getReviewChanges.
     */
    @Rest.Query(path = "projects/key:{projectKey}/code-reviews/{reviewId}/changes")
    suspend fun getReviewChangesHttp(projectKey: ProjectKey, reviewId: String, revisions: List<RevisionInReviewIdentifier>) = getReviewChanges(projectKey, reviewId, revisions.map { it.toRevisionInReview() })

    @OldHttpApiMethod(kind = RESTMethodKind.CREATE)
    @Rest.Update(displayName = "Edit Review Title", path = "projects/key:{projectKey}/code-reviews/{reviewId}/title")
    suspend fun editReviewTitle(projectKey: ProjectKey, reviewId: String, title: String)

    @OldHttpApiMethod(kind = RESTMethodKind.CREATE)
    @Rest.Get(displayName = "Get Review Details", path = "projects/key:{projectKey}/code-reviews/{reviewId}/details")
    suspend fun getReviewDetails(projectKey: ProjectKey, reviewId: String): CodeReviewDetailedInfo

    @OldHttpApiMethod(kind = RESTMethodKind.CREATE)
    @Rest.Create(path = "projects/key:{projectKey}/repositories/{repository}/commit-set-reviews")
    suspend fun createCommitSetReview(projectKey: ProjectKey, repository: String, revisions: List<String>, title: String): Ref<CommitSetReviewRecord>

    @OldHttpApiMethod(kind = RESTMethodKind.CREATE)
    @Rest.Create(path = "projects/key:{projectKey}/repositories/{repository}/merge-requests")
    suspend fun createMergeRequest(projectKey: ProjectKey, repository: String, sourceBranch: String, targetBranch: String, title: String): Ref<MergeRequestRecord>

    suspend fun getMergeRequestStatus(mergeRequestId: String): MergeRequestStatus

    suspend fun getOpenMergeRequests(projectKey: ProjectKey, repositoryName: String, sourceBranch: String, targetBranch: String? = null): List<Ref<MergeRequestRecord>>

    suspend fun mergeMergeRequest(mergeRequestId: String, deleteSourceBranch: Boolean): List<GitMergeResult>

    /**
     * With the defaults, a call marks the file as read and records that this was not done
     * manually; pass isRead = false to unmark it.
     */
    suspend fun updateReviewChangeReadingState(reviewId: String, repository: String, filePath: String, blobId: String, isDeleted: Boolean, isRead: Boolean = true, markedManually: Boolean = false)

    suspend fun getReviewChangeReadingStates(reviewId: String): List<ReviewChangeReadingState>

    suspend fun getPossibleReviewers(reviewId: String, term: String, batchInfo: BatchInfo): Batch<Ref<TD_MemberProfile>>

    @OldHttpApiMethod(kind = RESTMethodKind.CREATE)
    @Rest.Query(path = "projects/key:{projectKey}/code-reviews/{reviewId}/suggested-reviewers")
    suspend fun getSuggestedReviewers(projectKey: ProjectKey, reviewId: String): List<Ref<TD_MemberProfile>>

    /**
     * The channel starts from a list of PropagatedCodeDiscussion for the given merged file and
     * then delivers DiscussionEvent updates.
     */
    suspend fun getDiscussionsForBranchComparison(
        lifetime: LifetimeSource,
        project: ProjectKey,
        repository: String,
        file: GitMergedFile,
        sourceBranchRef: String,
        targetBranchRef: String,
        mergeRequestId: String
    ): InitializedChannel<DiscussionEvent, List<PropagatedCodeDiscussion>>

    @OldHttpApiMethod(kind = RESTMethodKind.CREATE)
    @Rest.Create(displayName = "Start Tracking Branch", path = "projects/key:{projectKey}/repositories/{repository}/code-reviews/{reviewId}/branch-tracking")
    suspend fun startTrackBranch(projectKey: ProjectKey, reviewId: String, repository: String, branch: String)

    @OldHttpApiMethod(kind = RESTMethodKind.CREATE)
    @Rest.Delete(displayName = "Stop Tracking Branch", path = "projects/key:{projectKey}/repositories/{repository}/code-reviews/{reviewId}/branch-tracking")
    suspend fun stopTrackBranch(projectKey: ProjectKey, reviewId: String, repository: String, branch: String)

    @Http.Get(displayName = "Get Pending Reviews Count", path = "projects/key:{projectKey}/code-reviews/pending-reviews/count")
    @OldHttpApiMethod(kind = RESTMethodKind.CREATE)
    suspend fun pendingReviewsCount(projectKey: ProjectKey): Int

    /**
     * Lists the git committers who are review authors in the given project.
     */
    suspend fun listReviewAuthors(projectKey: ProjectKey, batchInfo: BatchInfo, query: String): Batch<GitCommitterProfile>

    /**
     * Returns a raw ReceiveChannel of per-revision counters, with no initial snapshot, unlike the
     * InitializedChannel methods.
     */
    suspend fun subscribeDiscussionsCounters(
        lifetime: LifetimeSource,
        key: ProjectKey,
        repository: String
    ): ReceiveChannel<RevisionDiscussionsCounter>

    /**
     * The stream is scoped by revisions, path and an optional change, which mirrors the filters of
     * getDiscussions with an added file path.
     */
    suspend fun subscribeDiscussionsChanged(
        lifetime: LifetimeSource,
        key: ProjectKey,
        repository: String,
        revisions: List<String>,
        path: String,
        change: GitCommitChange?
    ): ReceiveChannel<DiscussionEvent>
}


private const val BRANCH_TRACKING = "branch-tracking"
private const val CODE_DISCUSSIONS = "code-discussions"
private const val REVIEWS = "code-reviews"

/**
 * Prefers the linked member profile's id, and only a committer without a profile is identified by
 * git author name and email.
 */
fun GitCommitterProfile.toReviewCommitAuthor(): ReviewCommitAuthor {
    val authorProfile = profile
    return if (authorProfile != null)
        ReviewCommitAuthor.Profile(authorProfile.id)
    else
        ReviewCommitAuthor.GitCommitter(author, email)
}

val CodeDiscussionRecord.contactName: String?
    get() {
        var shortName = anchor.filename ?: return null
        // Searching for the single character '/' is equivalent to lastIndexOf('/'); -1 means the
        // name has no directory part and is kept whole.
        val index = shortName.lastIndexOfAny(charArrayOf('/'))
        if (index != -1)
            shortName = shortName.substring(index + 1)
        // When line is null, the let block is skipped and orEmpty turns the null into "", so no
        // trailing colon appears.
        return shortName + anchor.line?.let { ":$it" }.orEmpty()
    }

/**
 * Returns a copy that differs only in its anchor and leaves the receiver unchanged.
 */
fun PropagatedCodeDiscussion.withAnchor(newAnchor: CodeDiscussionAnchor) =
    copy(anchor = newAnchor)

/**
 * The when covers both DiscussionType values with no else branch, so adding a value makes this
 * expression fail to compile until it is handled.
 */
fun Counter.get(type: DiscussionType) = when (type) {
    DiscussionType.UNRESOLVED -> unresolved
    DiscussionType.RESOLVED -> resolved
}

/**
 * Adds the resolved and unresolved fields separately: Counter(1, 2) and Counter(3, 4) give
 * Counter(4, 6), and an empty iterable gives Counter(0, 0); Int sums wrap on overflow without an
 * error.
 */
fun Iterable<Counter>.sum(): Counter {
    var resolved = 0
    var unresolved = 0
    for (counter in this) {
        resolved += counter.resolved
        unresolved += counter.unresolved
    }
    // Passed by position as resolved, then unresolved, so this relies on Counter declaring its
    // parameters in that order.
    return Counter(resolved, unresolved)
}

/**
 * Uses the display name from the branch info when present and otherwise the raw sourceBranch, so
 * it is null only if both are missing.
 */
val MergeRequestBranchPair.sourceBranchName: String?
    get() = sourceBranchInfo
        ?.displayName
        ?: sourceBranch

/**
 * Same fallback as sourceBranchName, applied to the target side.
 */
val MergeRequestBranchPair.targetBranchName: String?
    get() = targetBranchInfo
        ?.displayName
        ?: targetBranch

/**
 * Takes the first line that has a non-whitespace character, without trimming it, so "\n  Fix
 * bug\nmore" gives "  Fix bug", and an empty or all-blank title gives "".
 */
val CodeReviewRecord.shortTitle: String
    get() = title.lines().firstOrNull { it.isNotBlank() } ?: ""

/**
 * Pairs the review's repository with its change, so the change can be used where a
 * repository-qualified change is expected.
 */
fun ChangeInReview.toChangeInRepository() = GitCommitChangeInRepository(repository, change)

/**
 * Adds a leading slash only when it is missing, so "a/b" becomes "/a/b", "/a/b" is unchanged, and
 * "" becomes "/".
 */
@Suppress("NOTHING_TO_INLINE")
inline fun normalizeFilePath(filePath: String) =
    if (filePath.startsWith("/")) filePath else "/$filePath"

/**
 * Keeps only the first line of the message, so "Fix typo\n\nDetails" gives "Fix typo".
 */
@Suppress("NOTHING_TO_INLINE")
inline fun shortenCommitMessage(message: String): String =
    message.lineSequence().firstOrNull() ?: "<No message>"
