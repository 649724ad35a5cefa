/*
 * Implements the code review service on the client side. Each method builds a JSON payload from
 * its arguments and sends it through the ApiService under the name held in SERVICE. Any result is
 * read back with a matching parse function, and every serializer and parser uses the service's
 * registry. Plain requests go through makeCall when no result is expected and through
 * makeCallNotNull when a result is required. Streaming methods first call flux to get an id and a
 * receive channel, then send the request on the "flux/" route with PacketMeta carrying that id;
 * the branch-comparison methods also return the request's first result, packaged together with the
 * channel in InitializedChannel.
 */
package circlet.code.api.impl

import circlet.client.api.ChangeInReview
import circlet.client.api.CodeDiscussionAnchor
import circlet.client.api.CodeDiscussionRecord
import circlet.client.api.CodeReviewDetailedInfo
import circlet.client.api.CodeReviewParticipantRole
import circlet.client.api.CodeReviewParticipantState
import circlet.client.api.CodeReviewRecord
import circlet.client.api.CodeReviewService
import circlet.client.api.CodeReviewState
import circlet.client.api.CodeReviewWithCount
import circlet.client.api.CommitSetReviewRecord
import circlet.client.api.DiffContext
import circlet.client.api.DiscussionEvent
import circlet.client.api.FileWithCount
import circlet.client.api.GitCommitChange
import circlet.client.api.GitCommitterProfile
import circlet.client.api.GitMergeResult
import circlet.client.api.GitMergedFile
import circlet.client.api.MergeRequestRecord
import circlet.client.api.MergeRequestStatus
import circlet.client.api.ProjectKey
import circlet.client.api.PropagatedCodeDiscussion
import circlet.client.api.ReviewChangeReadingState
import circlet.client.api.ReviewCommitAuthor
import circlet.client.api.ReviewCounts
import circlet.client.api.ReviewSorting
import circlet.client.api.ReviewType
import circlet.client.api.RevisionDiscussionsCounter
import circlet.client.api.RevisionInReview
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.FluxId
import circlet.platform.api.InitializedChannel
import circlet.platform.api.KDate
import circlet.platform.api.PacketMeta
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import circlet.platform.client.CallContext
import circlet.platform.client.ParseResult
import circlet.platform.client.channel
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.LifetimeSource
import runtime.json.JsonBuilderContext
import runtime.json.asValue
import runtime.json.intValue
import runtime.json.jsonObjectNode

/**
 * Implements CodeReviewService by sending each call through the ApiService under the name
 * "CodeReviewService", with the payload classes of this package and the parsers of its results.
 */
class CodeReviewServiceProxy(val __service: ApiService) : CodeReviewService {
    /**
     * Getter over the constructor's ApiService, so it always returns the same instance as
     * __service and never a copy or a replacement.
     */
    val _service: ApiService get() = __service

    init {
        // Runs once per proxy at construction, so the service name and this version string are
        // registered with the ApiService before any method here can send a call.
        __service.registerVersion(SERVICE, "c0de4e71e3a0f5b7d1c9b2a6e8f4d3c2b1a09f8e")
    }

    /**
     * Writes the project key as a nested value produced by jsonify_ProjectKey with the service's
     * registry. The payloads built inline in this class all go through it, so a ProjectKey is
     * encoded the same way in each of them.
     */
    private fun JsonBuilderContext.putProject(key: String, project: ProjectKey) {
        putValue(key) { value { jsonify_ProjectKey(project, this, __service.registry) } }
    }

    /**
     * Builds the id and channel for one streaming call. The id string joins the service name, the
     * method and a fresh number from nextId, so it has the form
     * "CodeReviewService::getDiscussionsForBranchComparison/42" when nextId returns 42. Each
     * streaming method calls this before it sends its request, and then puts id.fluxId into
     * PacketMeta.
     */
    private fun <T> flux(method: String, lifetime: LifetimeSource, parse: (runtime.json.JsonElement, circlet.platform.api.CallContext) -> T): Pair<FluxId<T>, ReceiveChannel<T>> {
        val id: FluxId<T> = FluxId("""$SERVICE::$method/${__service.nextId()}""")
        // The channel is bound to the caller's lifetime, and every incoming packet's payload goes
        // through the parse function passed in by the caller.
        val channel = id.channel<T>(__service, lifetime) {
            // Each packet gets its own CallContext, which is returned with the parsed value in
            // ParseResult, so packets never share parse state.
            val ctx = CallContext(__service)
            ParseResult(parse(it.payload, ctx), ctx)
        }
        return id to channel
    }

    /**
     * Role is required and state is optional. Both are written through their own jsonify functions
     * rather than put, because they are typed values and not plain strings or numbers.
     */
    override suspend fun editReviewParticipant(projectKey: ProjectKey, reviewId: String, user: String, role: CodeReviewParticipantRole, state: CodeReviewParticipantState?) {
        val payload = jsonObjectNode {
            putProject("projectKey", projectKey)
            put("reviewId", reviewId)
            put("user", user)
            putValue("role") { jsonify_CodeReviewParticipantRole(role, this, __service.registry) }
            // A null state leaves the "state" key out of the payload entirely rather than writing
            // an explicit null.
            if (state != null) putValue("state") { jsonify_CodeReviewParticipantState(state, this, __service.registry) }
        }
        __service.makeCall(SERVICE, "editReviewParticipant", payload)
    }

    override suspend fun editReviewState(projectKey: ProjectKey, reviewId: String, state: CodeReviewState) {
        val payload = jsonObjectNode {
            putProject("projectKey", projectKey)
            put("reviewId", reviewId)
            putValue("state") { jsonify_CodeReviewState(state, this, __service.registry) }
        }
        __service.makeCall(SERVICE, "editReviewState", payload)
    }

    /**
     * The payload holds only the project key and the review number, and the number is written as a
     * plain JSON number.
     */
    override suspend fun findReview(projectKey: ProjectKey, reviewNumber: Int): Ref<out CodeReviewRecord>? {
        val payload = jsonObjectNode {
            putProject("projectKey", projectKey)
            put("reviewNumber", reviewNumber)
        }
        // Uses makeCall with a parser instead of makeCallNotNull, so an empty result comes back as
        // null, which is what the nullable return type allows.
        return __service.makeCall(SERVICE, "findReview", payload) { j, c -> j.parse_Ref_CodeReviewRecord(c) }
    }

    /**
     * Most calls from here on build their payload through a separate writer class. Many of these
     * writers are given the proxy itself (this) along with the call's arguments.
     */
    override suspend fun getDiscussionsCounters(projectKey: ProjectKey, repository: String, revisions: List<String>): List<RevisionDiscussionsCounter> =
        __service.makeCallNotNull(SERVICE, "getDiscussionsCounters", jsonObjectNode(GetDiscussionsCountersPayload(this, projectKey, repository, revisions))) { j, c -> j.parse_List_RevisionDiscussionsCounter(c) }

    /**
     * Streaming variant: the result is the current counters plus a channel of later updates for
     * the same source branch and merge request.
     */
    override suspend fun getDiscussionCountersForBranchComparison(lifetime: LifetimeSource, project: ProjectKey, repository: String, sourceBranchRef: String, mergeRequestId: String): InitializedChannel<List<FileWithCount>, List<FileWithCount>> {
        val payload = jsonObjectNode {
            putProject("project", project)
            put("repository", repository)
            put("sourceBranchRef", sourceBranchRef)
            put("mergeRequestId", mergeRequestId)
        }
        // The channel's parser reads List<FileWithCount>, the same type as the initial result, so
        // each update is a full list.
        val (id, channel) = flux("getDiscussionCountersForBranchComparison", lifetime) { j, c -> j.parse_List_FileWithCount(c) }
        // Sent on "flux/CodeReviewService" with the flux id in PacketMeta, so the reply to this
        // request becomes the initial value while later packets for the id reach the channel
        // created just above.
        val init: List<FileWithCount> = __service.makeCallNotNull("flux/$SERVICE", "getDiscussionCountersForBranchComparison", payload, PacketMeta(fluxId = id.fluxId)) { j, c -> j.parse_List_FileWithCount(c) }
        return InitializedChannel(channel, init)
    }

    override suspend fun getDiscussions(project: ProjectKey, repository: String, revisions: List<String>, change: GitCommitChange?): List<PropagatedCodeDiscussion> =
        __service.makeCallNotNull(SERVICE, "getDiscussions", jsonObjectNode(GetDiscussionsPayload(this, project, repository, revisions, change))) { j, c -> j.parse_List_PropagatedCodeDiscussion(c) }

    override suspend fun getDiscussionsInFile(projectKey: ProjectKey, repository: String, revision: String, file: String): List<PropagatedCodeDiscussion> =
        __service.makeCallNotNull(SERVICE, "getDiscussionsInFile", jsonObjectNode(DiscussionsInFilePayload(this, projectKey, repository, revision, file))) { j, c -> j.parse_List_PropagatedCodeDiscussion(c) }

    /**
     * Discussion id and the resolved flag go into one payload, and the call returns nothing to the
     * caller.
     */
    override suspend fun resolveCodeDiscussion(project: ProjectKey, discussionId: String, value: Boolean) {
        __service.makeCall(SERVICE, "resolveCodeDiscussion", jsonObjectNode(ResolveCodeDiscussionPayload(this, project, discussionId, value)))
    }

    override suspend fun createDiscussion(anchor: CodeDiscussionAnchor, text: String, diffContext: DiffContext?): Ref<CodeDiscussionRecord> =
        __service.makeCallNotNull(SERVICE, "createDiscussion", jsonObjectNode(CreateDiscussionPayload(this, anchor, text, diffContext))) { j, c -> j.parse_Ref_CodeDiscussionRecord(c) }

    override suspend fun addRevisionsToReview(projectKey: ProjectKey, reviewId: String, revisions: List<RevisionInReview>) {
        __service.makeCall(SERVICE, "addRevisionsToReview", jsonObjectNode(AddRevisionsToReviewPayload(this, projectKey, reviewId, revisions)))
    }

    override suspend fun removeRevisionsFromReview(project: ProjectKey, reviewId: String, revisions: List<RevisionInReview>) {
        __service.makeCall(SERVICE, "removeRevisionsFromReview", jsonObjectNode(RemoveRevisionsFromReviewPayload(this, project, reviewId, revisions)))
    }

    /**
     * Every filter argument is handed to the payload writer, including the nullable ones (text,
     * author, from, to, reviewer, type). The reply is parsed as one batch of reviews with counts.
     */
    override suspend fun listReviews(batchInfo: BatchInfo, projectKey: ProjectKey, state: CodeReviewState, text: String?, author: ReviewCommitAuthor?, from: KDate?, to: KDate?, sort: ReviewSorting, reviewer: String?, type: ReviewType?): Batch<CodeReviewWithCount> =
        __service.makeCallNotNull(SERVICE, "listReviews", jsonObjectNode(CodeReviewServiceProxyListReviewsPayload(this, batchInfo, projectKey, state, text, author, from, to, sort, reviewer, type))) { j, c -> j.parse_Batch_CodeReviewWithCount(c) }

    override suspend fun getReviewUnreadRevisions(projectKey: ProjectKey, reviewId: String): List<RevisionInReview> =
        __service.makeCallNotNull(SERVICE, "getReviewUnreadRevisions", jsonObjectNode(ReviewUnreadRevisionsPayload(this, projectKey, reviewId))) { j, c -> j.parse_List_RevisionInReview(c) }

    override suspend fun markReviewAsRead(projectKey: ProjectKey, reviewId: String) {
        __service.makeCall(SERVICE, "markReviewAsRead", jsonObjectNode(MarkReviewAsReadPayload(this, projectKey, reviewId)))
    }

    /**
     * Unlike most writers here, ReviewCountsPayload is given only the project key and not the
     * proxy. The result is read with parse_ReviewCounts called as a plain function.
     */
    override suspend fun getReviewCounts(projectKey: ProjectKey): ReviewCounts =
        __service.makeCallNotNull(SERVICE, "getReviewCounts", jsonObjectNode(ReviewCountsPayload(projectKey))) { j, c -> parse_ReviewCounts(j, c) }

    /**
     * Also builds its payload without passing the proxy, and parses the reply as a list of changes
     * with parse_List_ChangeInReview.
     */
    override suspend fun getReviewChanges(project: ProjectKey, reviewId: String, revisions: List<RevisionInReview>): List<ChangeInReview> =
        __service.makeCallNotNull(SERVICE, "getReviewChanges", jsonObjectNode(ReviewChangesPayload(project, reviewId, revisions))) { j, c -> parse_List_ChangeInReview(j, c) }

    override suspend fun editReviewTitle(projectKey: ProjectKey, reviewId: String, title: String) {
        val payload = jsonObjectNode {
            putProject("projectKey", projectKey)
            put("reviewId", reviewId)
            put("title", title)
        }
        __service.makeCall(SERVICE, "editReviewTitle", payload)
    }

    override suspend fun getReviewDetails(projectKey: ProjectKey, reviewId: String): CodeReviewDetailedInfo =
        __service.makeCallNotNull(SERVICE, "getReviewDetails", jsonObjectNode(GetReviewDetailsPayload(this, projectKey, reviewId))) { j, c -> j.parse_CodeReviewDetailedInfo(c) }

    override suspend fun createCommitSetReview(projectKey: ProjectKey, repository: String, revisions: List<String>, title: String): Ref<CommitSetReviewRecord> =
        __service.makeCallNotNull(SERVICE, "createCommitSetReview", jsonObjectNode(CreateCommitSetReviewPayload(this, projectKey, repository, revisions, title))) { j, c -> j.parse_Ref_CommitSetReviewRecord(c) }

    /**
     * Both branch names and the title are written as plain strings next to the project key. The
     * reply must be present and is read as a merge request reference.
     */
    override suspend fun createMergeRequest(projectKey: ProjectKey, repository: String, sourceBranch: String, targetBranch: String, title: String): Ref<MergeRequestRecord> {
        val payload = jsonObjectNode {
            putProject("projectKey", projectKey)
            put("repository", repository)
            put("sourceBranch", sourceBranch)
            put("targetBranch", targetBranch)
            put("title", title)
        }
        return __service.makeCallNotNull(SERVICE, "createMergeRequest", payload) { j, c -> j.parse_Ref_MergeRequestRecord(c) }
    }

    /**
     * Looks the merge request up by id alone, and the payload holds no project key.
     */
    override suspend fun getMergeRequestStatus(mergeRequestId: String): MergeRequestStatus =
        __service.makeCallNotNull(SERVICE, "getMergeRequestStatus", jsonObjectNode(MergeRequestStatusPayload(mergeRequestId))) { j, c -> j.parse_MergeRequestStatus(c) }

    override suspend fun getOpenMergeRequests(projectKey: ProjectKey, repositoryName: String, sourceBranch: String, targetBranch: String?): List<Ref<MergeRequestRecord>> =
        __service.makeCallNotNull(SERVICE, "getOpenMergeRequests", jsonObjectNode(OpenMergeRequestsPayload(this, projectKey, repositoryName, sourceBranch, targetBranch))) { j, c -> j.parse_List_Ref_MergeRequestRecord(c) }

    /**
     * The deleteSourceBranch flag travels in the same payload as the id. The reply is a list of
     * merge results.
     */
    override suspend fun mergeMergeRequest(mergeRequestId: String, deleteSourceBranch: Boolean): List<GitMergeResult> =
        __service.makeCallNotNull(SERVICE, "mergeMergeRequest", jsonObjectNode(MergeMergeRequestPayload(mergeRequestId, deleteSourceBranch))) { j, c -> j.parse_List_GitMergeResult(c) }

    /**
     * All seven arguments go straight to the payload writer, and no project key is sent with them.
     */
    override suspend fun updateReviewChangeReadingState(reviewId: String, repository: String, filePath: String, blobId: String, isDeleted: Boolean, isRead: Boolean, markedManually: Boolean) {
        __service.makeCall(SERVICE, "updateReviewChangeReadingState", jsonObjectNode(UpdateReviewChangeReadingStatePayload(reviewId, repository, filePath, blobId, isDeleted, isRead, markedManually)))
    }

    override suspend fun getReviewChangeReadingStates(reviewId: String): List<ReviewChangeReadingState> =
        __service.makeCallNotNull(SERVICE, "getReviewChangeReadingStates", jsonObjectNode(ReviewChangeReadingStatesPayload(reviewId))) { j, c -> parse_List_ReviewChangeReadingState(j, c) }

    /**
     * Takes a search term and a BatchInfo, and reads the reply as one batch of member profile
     * references.
     */
    override suspend fun getPossibleReviewers(reviewId: String, term: String, batchInfo: BatchInfo): Batch<Ref<TD_MemberProfile>> =
        __service.makeCallNotNull(SERVICE, "getPossibleReviewers", jsonObjectNode(PossibleReviewersPayload(this, reviewId, term, batchInfo))) { j, c -> j.parse_Batch_Ref_TD_MemberProfile(c) }

    override suspend fun getSuggestedReviewers(projectKey: ProjectKey, reviewId: String): List<Ref<TD_MemberProfile>> =
        __service.makeCallNotNull(SERVICE, "getSuggestedReviewers", jsonObjectNode(SuggestedReviewersPayload(this, projectKey, reviewId))) { j, c -> j.parse_List_Ref_TD_MemberProfile(c) }

    /**
     * Here the initial result and the updates have different types: the request returns the
     * current List<PropagatedCodeDiscussion>, while the channel carries DiscussionEvent values.
     * This is why two separate parsers are passed.
     */
    override suspend fun getDiscussionsForBranchComparison(lifetime: LifetimeSource, project: ProjectKey, repository: String, file: GitMergedFile, sourceBranchRef: String, targetBranchRef: String, mergeRequestId: String): InitializedChannel<DiscussionEvent, List<PropagatedCodeDiscussion>> {
        val payload = jsonObjectNode(DiscussionsForBranchComparisonPayload(this, project, repository, file, sourceBranchRef, targetBranchRef, mergeRequestId))
        val (id, channel) = flux("getDiscussionsForBranchComparison", lifetime) { j, c -> j.parse_DiscussionEvent(c) }
        val init: List<PropagatedCodeDiscussion> = __service.makeCallNotNull("flux/$SERVICE", "getDiscussionsForBranchComparison", payload, PacketMeta(fluxId = id.fluxId)) { j, c -> j.parse_List_PropagatedCodeDiscussion(c) }
        return InitializedChannel(channel, init)
    }

    /**
     * Start and stop take the same four arguments and differ only in method name and payload
     * writer.
     */
    override suspend fun startTrackBranch(projectKey: ProjectKey, reviewId: String, repository: String, branch: String) {
        __service.makeCall(SERVICE, "startTrackBranch", jsonObjectNode(StartTrackBranchPayload(this, projectKey, reviewId, repository, branch)))
    }

    override suspend fun stopTrackBranch(projectKey: ProjectKey, reviewId: String, repository: String, branch: String) {
        __service.makeCall(SERVICE, "stopTrackBranch", jsonObjectNode(StopTrackBranchPayload(this, projectKey, reviewId, repository, branch)))
    }

    /**
     * The reply is a bare JSON value converted straight to an Int, so the CallContext passed to
     * the parser is not used.
     */
    override suspend fun pendingReviewsCount(projectKey: ProjectKey): Int =
        __service.makeCallNotNull(SERVICE, "pendingReviewsCount", jsonObjectNode(PendingReviewsCountPayload(this, projectKey))) { j, _ -> j.asValue().intValue() }

    override suspend fun listReviewAuthors(projectKey: ProjectKey, batchInfo: BatchInfo, query: String): Batch<GitCommitterProfile> =
        __service.makeCallNotNull(SERVICE, "listReviewAuthors", jsonObjectNode(ReviewAuthorsPayload(this, projectKey, batchInfo, query))) { j, c -> j.parse_Batch_GitCommitterProfile(c) }

    /**
     * Uses makeCall on the flux route, so no initial value is read. Only the channel is returned,
     * and counters arrive only as packets for the flux id.
     */
    override suspend fun subscribeDiscussionsCounters(lifetime: LifetimeSource, key: ProjectKey, repository: String): ReceiveChannel<RevisionDiscussionsCounter> {
        val payload = jsonObjectNode(SubscribeDiscussionsCountersPayload(this, key, repository))
        val (id, channel) = flux("subscribeDiscussionsCounters", lifetime) { j, c -> j.parse_RevisionDiscussionsCounter(c) }
        __service.makeCall("flux/$SERVICE", "subscribeDiscussionsCounters", payload, PacketMeta(fluxId = id.fluxId))
        return channel
    }

    /**
     * Same pattern as subscribeDiscussionsCounters, narrowed by the revisions, the path and an
     * optional change. Events are parsed one at a time as DiscussionEvent.
     */
    override suspend fun subscribeDiscussionsChanged(lifetime: LifetimeSource, key: ProjectKey, repository: String, revisions: List<String>, path: String, change: GitCommitChange?): ReceiveChannel<DiscussionEvent> {
        val payload = jsonObjectNode(SubscribeDiscussionsChangedPayload(this, key, repository, revisions, path, change))
        val (id, channel) = flux("subscribeDiscussionsChanged", lifetime) { j, c -> j.parse_DiscussionEvent(c) }
        __service.makeCall("flux/$SERVICE", "subscribeDiscussionsChanged", payload, PacketMeta(fluxId = id.fluxId))
        return channel
    }

    /**
     * SERVICE is used as the service name for plain calls, as the prefix of every flux id, after
     * "flux/" in the streaming route, and as the key passed to registerVersion.
     */
    private companion object {
        const val SERVICE = "CodeReviewService"
    }
}
