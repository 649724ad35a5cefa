/*
 * Turns each kind of code search result (repository, branch, commit, source file and review) into
 * a GotoItem for the go-to-everything list. The object's init block registers one presenter
 * factory per details class with GotoItemPresentation, so the registration only takes effect once
 * this object has been accessed. Each factory wraps the details in an anonymous GotoItemPresenter
 * whose gotoItem(weight) builds the item on demand. It passes the weight through unchanged and
 * pairs a string key for the list with a typed details object that describes the target.
 */
package circlet.code.vm

import circlet.batchSource.GotoContextDetails
import circlet.client.api.TD_MemberProfile
import circlet.client.api.fullName
import circlet.client.api.name
import circlet.client.api.parentPath
import circlet.code.api.GoToEverythingBranchDetails
import circlet.code.api.GoToEverythingCommitDetails
import circlet.code.api.GoToEverythingItemRepositoryDetails
import circlet.code.api.GoToEverythingReviewDetails
import circlet.code.api.GoToEverythingSourceFileDetails
import circlet.common.ProjectGoToContextDef
import circlet.extensions.GotoItemPresentation
import circlet.extensions.GotoItemPresenter
import circlet.extensions.registerTrait
import circlet.goto_.GotoItem
import circlet.m2.ui.ChatIcon
import circlet.platform.client.resolve
import circlet.ui.CircletFontIconTypeface
import runtime.date.formatDateTime

@Suppress("DuplicatedCode")
object GotoItemPresentationCode {
    /**
     * Each of the five details classes gets exactly one presenter here, matched by its Kotlin
     * class.
     */
    init {
        GotoItemPresentation.registerTrait(GoToEverythingItemRepositoryDetails::class, ::presentRepository)
        GotoItemPresentation.registerTrait(GoToEverythingBranchDetails::class, ::presentBranch)
        GotoItemPresentation.registerTrait(GoToEverythingCommitDetails::class, ::presentCommit)
        GotoItemPresentation.registerTrait(GoToEverythingSourceFileDetails::class, ::presentFile)
        GotoItemPresentation.registerTrait(GoToEverythingReviewDetails::class, ::presentReview)
    }

    /**
     * The key is "repo/" plus the repository name only, and the details read "in: /<repository>".
     */
    private fun presentRepository(repoData: GoToEverythingItemRepositoryDetails) = object : GotoItemPresenter {
        // The details carry a project context built from the project key and repository, rather
        // than a code-specific class such as GotoBranch.
        override fun gotoItem(weight: Int): GotoItem = GotoItem(
            key = "repo/${repoData.repository}",
            weight = weight,
            text = repoData.repository,
            details = GotoContextDetails(ProjectGoToContextDef(repoData.projectKey, repoData.repository)),
            mainTextDetails = "in: /" + repoData.repository,
            icon = ChatIcon.FontIcon(CircletFontIconTypeface.REPO_SMALL))
    }

    /**
     * Branch, commit and file keys all share the "file/" prefix. For example, project key ABC,
     * repository web and branch main give "file/ABC/web/main".
     */
    private fun presentBranch(branchDetails: GoToEverythingBranchDetails) = object : GotoItemPresenter {
        // The secondary text is one string joining the head commit's author and formatted date,
        // and GotoBranch also receives that commit's sha.
        override fun gotoItem(weight: Int): GotoItem = GotoItem(
            key = "file/${branchDetails.projectKey.key}/${branchDetails.repository}/${branchDetails.name}",
            weight = weight,
            text = branchDetails.name,
            secondaryText = listOf("${branchDetails.commit.author}, ${formatDateTime(branchDetails.commit.date)}"),
            details = GotoBranch(branchDetails.projectKey, branchDetails.repository, branchDetails.name, branchDetails.commit.sha),
            icon = ChatIcon.FontIcon(CircletFontIconTypeface.BRANCHES_SMALL),
            mainTextDetails = branchDetails.repository)
    }

    private fun presentCommit(commitDetails: GoToEverythingCommitDetails) = object : GotoItemPresenter {
        override fun gotoItem(weight: Int): GotoItem {
            // profile is null only when the commit has no author profile reference; then the icon
            // falls back to the generic commits icon instead of the member avatar.
            val profile = commitDetails.authorProfile?.let { resolve<TD_MemberProfile>(it) }
            return GotoItem(
                key = "file/${commitDetails.projectKey.key}/${commitDetails.repository}/${commitDetails.sha}",
                weight = weight,
                text = commitDetails.sha,
                secondaryText = listOf(commitDetails.author, commitDetails.message, formatDateTime(commitDetails.date)),
                details = GotoCommit(commitDetails.projectKey, commitDetails.repository, commitDetails.sha),
                icon = if (profile != null) ChatIcon.Member(profile) else ChatIcon.FontIcon(CircletFontIconTypeface.COMMITS_SMALL),
                mainTextDetails = commitDetails.repository)
        }
    }

    /**
     * File items show only the file name as text; the parent path goes first in the secondary
     * text, followed by the commit author and date.
     */
    private fun presentFile(fileDetails: GoToEverythingSourceFileDetails) = object : GotoItemPresenter {
        // The key includes the commit sha, so the same path at two commits gives two separate
        // items.
        override fun gotoItem(weight: Int): GotoItem = GotoItem(
            key = "file/${fileDetails.projectKey.key}/${fileDetails.repository}/${fileDetails.commit.sha}/${fileDetails.file.path}",
            weight = weight,
            text = fileDetails.file.name(),
            secondaryText = listOf(fileDetails.file.parentPath(),
                fileDetails.commit.author,
                formatDateTime(fileDetails.commit.date)),
            details = GotoFile(fileDetails.projectKey, fileDetails.repository, fileDetails.commit.sha, fileDetails.file),
            icon = ChatIcon.FontIcon(CircletFontIconTypeface.TEXT_CODE_SMALL),
            mainTextDetails = fileDetails.repository)
    }

    private fun presentReview(reviewDetails: GoToEverythingReviewDetails) = object : GotoItemPresenter {
        override fun gotoItem(weight: Int): GotoItem {
            // The review record and then its creator's profile are resolved inside gotoItem, not
            // when the presenter is created.
            val record = resolve(reviewDetails.reviewRef)
            val profile = resolve(record.createdBy)
            return GotoItem(
                key = "review/${reviewDetails.projectKey}/${record.number}",
                weight = weight,
                text = record.title,
                secondaryText = reviewDetails.matchedText?.let { listOf(it) },
                details = GotoReview(reviewDetails.projectKey, record.number),
                icon = ChatIcon.FontIcon(CircletFontIconTypeface.CODE_REVIEWS_SMALL),
                mainTextDetails = "By ${profile.name.fullName()}")
        }
    }
}
