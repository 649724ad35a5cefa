package circlet.client.api

private const val BRANCH_TRACKING = "branch-tracking"
private const val CODE_DISCUSSIONS = "code-discussions"
private const val REVIEWS = "code-reviews"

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
        val index = shortName.lastIndexOfAny(charArrayOf('/'))
        if (index != -1)
            shortName = shortName.substring(index + 1)
        return shortName + anchor.line?.let { ":$it" }.orEmpty()
    }

fun PropagatedCodeDiscussion.withAnchor(newAnchor: CodeDiscussionAnchor) =
    copy(anchor = newAnchor)

fun Counter.get(type: DiscussionType) = when (type) {
    DiscussionType.UNRESOLVED -> unresolved
    DiscussionType.RESOLVED -> resolved
}

/**
 * An empty iterable gives Counter(0, 0). Int sums wrap silently on overflow.
 */
fun Iterable<Counter>.sum(): Counter {
    var resolved = 0
    var unresolved = 0
    for (counter in this) {
        resolved += counter.resolved
        unresolved += counter.unresolved
    }
    return Counter(resolved, unresolved)
}

/**
 * The branch info's display name wins. The raw branch string is used only when the info or its
 * display name is null.
 */
val MergeRequestBranchPair.sourceBranchName: String?
    get() = sourceBranchInfo
        ?.displayName
        ?: sourceBranch

val MergeRequestBranchPair.targetBranchName: String?
    get() = targetBranchInfo
        ?.displayName
        ?: targetBranch

/**
 * Leading blank lines are skipped. A title with no non-blank line gives "".
 */
val CodeReviewRecord.shortTitle: String
    get() = title.lines().firstOrNull { it.isNotBlank() } ?: ""

fun ChangeInReview.toChangeInRepository() = GitCommitChangeInRepository(repository, change)

/**
 * A leading slash is added only when absent, so "a/b" and "/a/b" both give "/a/b".
 */
@Suppress("NOTHING_TO_INLINE")
inline fun normalizeFilePath(filePath: String) =
    if (filePath.startsWith("/")) filePath else "/$filePath"

/**
 * Only the first line of the message is kept.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun shortenCommitMessage(message: String): String =
    message.lineSequence().firstOrNull() ?: "<No message>"
