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
     * Runs once, on first access to this object; until then none of these detail types has a
     * presenter.
     */
    init {
        registerTrait(GotoItemPresentation, GoToEverythingItemRepositoryDetails::class, ::presentRepository)
        registerTrait(GotoItemPresentation, GoToEverythingBranchDetails::class, ::presentBranch)
        registerTrait(GotoItemPresentation, GoToEverythingCommitDetails::class, ::presentCommit)
        registerTrait(GotoItemPresentation, GoToEverythingSourceFileDetails::class, ::presentFile)
        registerTrait(GotoItemPresentation, GoToEverythingReviewDetails::class, ::presentReview)
    }

    /**
     * The id is "repo/" plus the repository name only, and the hint reads "in: /<repository>".
     */
    private fun presentRepository(repoData: GoToEverythingItemRepositoryDetails) = object : GotoItemPresenter {
        // The weight passed in is copied unchanged, as in every presenter here.
        override fun gotoItem(weight: Int): GotoItem = GotoItem(
            id = "repo/${repoData.repository}",
            weight = weight,
            title = repoData.repository,
            details = GotoContextDetails(ProjectGoToContextDef(repoData.projectKey, repoData.repository)),
            hint = "in: /" + repoData.repository,
            icon = ChatIcon.FontIcon(CircletFontIconTypeface.REPO_SMALL))
    }

    /**
     * Branch, commit and file ids all share the "file/" prefix. For example, project key ABC,
     * repository web and branch main give "file/ABC/web/main".
     */
    private fun presentBranch(branchDetails: GoToEverythingBranchDetails) = object : GotoItemPresenter {
        override fun gotoItem(weight: Int): GotoItem = GotoItem(
            id = "file/${branchDetails.projectKey.key}/${branchDetails.repository}/${branchDetails.name}",
            weight = weight,
            title = branchDetails.name,
            tags = listOf("${branchDetails.commit.author}, ${formatDateTime(branchDetails.commit.date)}"),
            details = GotoBranch(branchDetails.projectKey, branchDetails.repository, branchDetails.name, branchDetails.commit.sha),
            icon = ChatIcon.FontIcon(CircletFontIconTypeface.BRANCHES_SMALL),
            rightHint = branchDetails.repository)
    }

    private fun presentCommit(commitDetails: GoToEverythingCommitDetails) = object : GotoItemPresenter {
        override fun gotoItem(weight: Int): GotoItem {
            // A commit without an author profile gets the generic commit icon, not a member icon.
            val profile = commitDetails.authorProfile?.let { resolve<TD_MemberProfile>(it) }
            return GotoItem(
                id = "file/${commitDetails.projectKey.key}/${commitDetails.repository}/${commitDetails.sha}",
                weight = weight,
                title = commitDetails.sha,
                tags = listOf(commitDetails.author, commitDetails.message, formatDateTime(commitDetails.date)),
                details = GotoCommit(commitDetails.projectKey, commitDetails.repository, commitDetails.sha),
                icon = if (profile != null) ChatIcon.Member(profile) else ChatIcon.FontIcon(CircletFontIconTypeface.COMMITS_SMALL),
                rightHint = commitDetails.repository,
                isArchived = false)
        }
    }

    private fun presentFile(fileDetails: GoToEverythingSourceFileDetails) = object : GotoItemPresenter {
        // The id includes the commit sha, so the same path at two commits gives two separate
        // items.
        override fun gotoItem(weight: Int): GotoItem = GotoItem(
            id = "file/${fileDetails.projectKey.key}/${fileDetails.repository}/${fileDetails.commit.sha}/${fileDetails.file.path}",
            weight = weight,
            title = fileDetails.file.name,
            tags = listOf(fileDetails.file.parentPath(),
                fileDetails.commit.author,
                formatDateTime(fileDetails.commit.date)),
            details = GotoFile(fileDetails.projectKey, fileDetails.repository, fileDetails.commit.sha, fileDetails.file),
            icon = ChatIcon.FontIcon(CircletFontIconTypeface.TEXT_CODE_SMALL),
            rightHint = fileDetails.repository)
    }

    private fun presentReview(reviewDetails: GoToEverythingReviewDetails) = object : GotoItemPresenter {
        override fun gotoItem(weight: Int): GotoItem {
            // Both the review record and its creator are resolved while the item is built; the
            // title, number and "By" hint come from them.
            val record = resolve(reviewDetails.reviewRef)
            val profile = resolve(record.createdBy)
            return GotoItem(
                id = "review/${reviewDetails.projectKey}/${record.number}",
                weight = weight,
                title = record.title,
                tags = reviewDetails.matchedText?.let { listOf(it) },
                details = GotoReview(reviewDetails.projectKey, record.number),
                icon = ChatIcon.FontIcon(CircletFontIconTypeface.CODE_REVIEWS_SMALL),
                rightHint = "By ${profile.name.fullName()}")
        }
    }
}
