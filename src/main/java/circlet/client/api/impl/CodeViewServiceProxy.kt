/*
 * Client-side implementation of CodeViewService that turns each interface method into a remote
 * call through the shared ApiService. Each method wraps its arguments in a payload object and
 * converts it with jsonObjectNode. It then sends the payload under the "CodeViewService" name and
 * the method's own name, with a parser object that decodes the reply. Non-nullable results use
 * makeCallNotNull, nullable results use makeCall with a parser, and Unit methods use makeCall with
 * no parser. The two streaming methods first create a FluxId and a lifetime-bound receive channel,
 * then send the request on the "flux/CodeViewService" route with that id in PacketMeta.
 */
package circlet.client.api.impl

import circlet.client.api.Annotation
import circlet.client.api.BranchDetails
import circlet.client.api.BranchInfo
import circlet.client.api.CodeViewService
import circlet.client.api.FileContent
import circlet.client.api.FileMeta
import circlet.client.api.GitBranchFilter
import circlet.client.api.GitBranchList
import circlet.client.api.GitCommitChange
import circlet.client.api.GitCommitChanges
import circlet.client.api.GitCommitInfo
import circlet.client.api.GitCommitterProfile
import circlet.client.api.GitDiffSize
import circlet.client.api.GitFile
import circlet.client.api.GitFileContent
import circlet.client.api.GitMergeResult
import circlet.client.api.GitMergedFile
import circlet.client.api.GitResolvedCommitChange
import circlet.client.api.GitTextOccurrences
import circlet.client.api.InlineDiff
import circlet.client.api.ListFilesMatch
import circlet.client.api.ListFilesOptions
import circlet.client.api.OverallCommitStatus
import circlet.client.api.PathStatistics
import circlet.client.api.ProjectKey
import circlet.client.api.RawFileContent
import circlet.client.api.SideBySideDiff
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.CallContextImpl
import circlet.platform.api.FluxId
import circlet.platform.api.InitializedChannel
import circlet.platform.api.KDateTime
import circlet.platform.api.PacketMeta
import circlet.platform.client.ApiService
import circlet.platform.api.CallContext
import circlet.platform.client.CallContext
import circlet.platform.client.ParseResult
import circlet.platform.client.channel
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.LifetimeSource
import runtime.json.jsonObjectNode

/**
 * Holds no state besides __service, which every method uses to send its request, so one proxy can
 * serve any number of calls.
 */
class CodeViewServiceProxy(val __service: ApiService) : CodeViewService {
    init {
        // Runs once per proxy construction, so the fixed version identifier is registered with the
        // service before any method on this proxy can send a request.
        __service.registerVersion("CodeViewService", "8b8bcea1fd27c8fd7c65c9f3ed38fc2d980e3a96")
    }

    override suspend fun canMergeBranch(
        project: ProjectKey,
        repository: String,
        sourceBranch: String,
        targetBranch: String
    ): GitMergeResult {
        // Every method passes the proxy itself to its payload constructor as the first argument,
        // ahead of the caller's arguments.
        val __receiver = this
        // The payload object is turned into a JSON object node here, and that node is what goes
        // over the wire.
        val __payload = jsonObjectNode(CanMergeBranchPayload(__receiver, project, repository, sourceBranch,
            targetBranch))
        // The null argument is the packet metadata slot; ordinary calls leave it empty, and only
        // the flux methods fill it with a PacketMeta carrying a flux id.
        return __service.makeCallNotNull("CodeViewService", "canMergeBranch", __payload, null,
            CanMergeBranchResultParser)
    }

    override suspend fun createBranch(
        project: ProjectKey,
        repository: String,
        branch: String,
        commit: String
    ): Unit {
        val __receiver = this
        val __payload = jsonObjectNode(CreateBranchPayload(__receiver, project, repository, branch, commit))
        // No parser is given and nothing is returned, so any reply body is not decoded by this
        // method; failures surface only through whatever makeCall itself does.
        __service.makeCall("CodeViewService", "createBranch", __payload)
    }

    override suspend fun deleteBranch(
        project: ProjectKey,
        repository: String,
        branch: String
    ): Unit {
        val __receiver = this
        val __payload = jsonObjectNode(DeleteBranchPayload(__receiver, project, repository, branch))
        // Same shape as createBranch: the project, repository and branch name are sent as given,
        // with no reply decoded.
        __service.makeCall("CodeViewService", "deleteBranch", __payload)
    }

    override suspend fun editFiles(
        project: ProjectKey,
        repository: String,
        baseCommit: String,
        targetBranch: String,
        commitMessage: String,
        files: Collection<Pair<String, GitFileContent?>>
    ): GitMergeResult {
        val __receiver = this
        // Each pair in files is forwarded unchanged, including pairs whose GitFileContent is null;
        // no filtering or deduplication of paths happens here.
        val __payload = jsonObjectNode(EditFilesPayload(__receiver, project, repository, baseCommit,
            targetBranch, commitMessage, files))
        return __service.makeCallNotNull("CodeViewService", "editFiles", __payload, null, EditFilesResultParser)
    }

    override suspend fun fileHistory(
        project: ProjectKey,
        repository: String,
        commit: String,
        path: String
    ): List<GitResolvedCommitChange> {
        val __receiver = this
        val __payload = jsonObjectNode(FileHistoryPayload(__receiver, project, repository, commit, path))
        // The list of resolved commit changes comes back through FileHistoryResultParser;
        // makeCallNotNull is used, so this method never returns null.
        return __service.makeCallNotNull("CodeViewService", "fileHistory", __payload, null, FileHistoryResultParser)
    }

    override suspend fun getActiveBranches(
        batchInfo: BatchInfo,
        project: ProjectKey,
        repository: String,
        query: String?
    ): Batch<BranchDetails> {
        val __receiver = this
        // The batched branch queries share one shape: BatchInfo comes first and goes into the
        // payload next to a nullable query. The reply is parsed into a Batch<BranchDetails> rather
        // than a plain list.
        val __payload = jsonObjectNode(ActiveBranchesPayload(__receiver, batchInfo, project, repository,
            query))
        return __service.makeCallNotNull("CodeViewService", "getActiveBranches", __payload, null,
            ActiveBranchesParser)
    }

    override suspend fun getAllBranches(
        project: ProjectKey,
        repository: String,
        query: String?
    ): List<BranchDetails> {
        val __receiver = this
        // Unlike the batched branch queries, no BatchInfo is sent, and the whole result is parsed
        // into one List<BranchDetails>.
        val __payload = jsonObjectNode(AllBranchesPayload(__receiver, project, repository, query))
        return __service.makeCallNotNull("CodeViewService", "getAllBranches", __payload, null,
            AllBranchesParser)
    }

    override suspend fun getBranches(
        batchInfo: BatchInfo,
        project: ProjectKey,
        repository: String,
        query: String?
    ): Batch<BranchDetails> {
        val __receiver = this
        val __payload = jsonObjectNode(BranchesPayload(__receiver, batchInfo, project, repository,
            query))
        return __service.makeCallNotNull("CodeViewService", "getBranches", __payload, null, BranchesParser)
    }

    override suspend fun getChangesDiffSize(
        project: ProjectKey,
        repository: String,
        changes: List<GitCommitChange>
    ): List<GitDiffSize> {
        val __receiver = this
        // The changes list is sent as one request; the reply list is parsed by
        // ChangesDiffSizeParser.
        val __payload = jsonObjectNode(ChangesDiffSizePayload(__receiver, project, repository, changes))
        return __service.makeCallNotNull("CodeViewService", "getChangesDiffSize", __payload, null,
            ChangesDiffSizeParser)
    }

    override suspend fun getCommitBranches(
        project: ProjectKey,
        repository: String,
        commit: String
    ): List<BranchInfo> {
        val __receiver = this
        val __payload = jsonObjectNode(CommitBranchesPayload(__receiver, project, repository, commit))
        return __service.makeCallNotNull("CodeViewService", "getCommitBranches", __payload, null,
            CommitBranchesParser)
    }

    override suspend fun getCommitChanges(
        project: ProjectKey,
        repository: String,
        commits: List<String>
    ): GitCommitChanges {
        val __receiver = this
        val __payload = jsonObjectNode(CommitChangesPayload(__receiver, project, repository, commits))
        // All commit ids go in one payload, and the reply is a single GitCommitChanges object, not
        // one result per id.
        return __service.makeCallNotNull("CodeViewService", "getCommitChanges", __payload, null,
            CommitChangesParser)
    }

    override suspend fun getCommits(
        project: ProjectKey,
        repository: String,
        commits: List<String>
    ): List<GitCommitInfo> {
        val __receiver = this
        val __payload = jsonObjectNode(CommitsPayload(__receiver, project, repository, commits))
        return __service.makeCallNotNull("CodeViewService", "getCommits", __payload, null, CommitsParser)
    }

    override suspend fun getCommitters(
        project: ProjectKey,
        repository: String,
        query: String
    ): List<GitCommitterProfile> {
        val __receiver = this
        val __payload = jsonObjectNode(CommittersPayload(__receiver, project, repository, query))
        return __service.makeCallNotNull("CodeViewService", "getCommitters", __payload, null, CommittersParser)
    }

    override suspend fun getDefaultBranch(project: ProjectKey, repository: String): BranchDetails? {
        val __receiver = this
        val __payload = jsonObjectNode(GetDefaultBranchPayload(__receiver, project, repository))
        // Uses makeCall rather than makeCallNotNull because the declared result is BranchDetails?,
        // so a null reply reaches the caller as null.
        return __service.makeCall("CodeViewService", "getDefaultBranch", __payload, null,
            DefaultBranchParser)
    }

    override suspend fun getDefaultHead(project: ProjectKey, repository: String): BranchInfo {
        val __receiver = this
        val __payload = jsonObjectNode(GetDefaultHeadPayload(__receiver, project, repository))
        // The default branch lookup above may yield null, but this head lookup is declared
        // non-null and goes through makeCallNotNull.
        return __service.makeCallNotNull("CodeViewService", "getDefaultHead", __payload, null,
            DefaultHeadResultParser)
    }

    override suspend fun getFileAnnotation(
        project: ProjectKey,
        repository: String,
        commit: String,
        path: String
    ): Annotation {
        val __receiver = this
        val __payload = jsonObjectNode(GetFileAnnotationPayload(__receiver, project, repository, commit,
            path))
        return __service.makeCallNotNull("CodeViewService", "getFileAnnotation", __payload, null,
            FileAnnotationResultParser)
    }

    override suspend fun getFileContent(
        project: ProjectKey,
        repository: String,
        commit: String,
        path: String
    ): FileContent {
        val __receiver = this
        val __payload = jsonObjectNode(GetFileContentPayload(__receiver, project, repository, commit, path))
        // The four file lookups by commit and path share one payload shape; they differ only in
        // method name and parser. Here the reply is parsed into FileContent, while
        // getFileContentRaw parses into RawFileContent.
        return __service.makeCallNotNull("CodeViewService", "getFileContent", __payload, null,
            FileContentResultParser)
    }

    override suspend fun getFileContentRaw(
        project: ProjectKey,
        repository: String,
        commit: String,
        path: String
    ): RawFileContent {
        val __receiver = this
        val __payload = jsonObjectNode(GetFileContentRawPayload(__receiver, project, repository, commit,
            path))
        return __service.makeCallNotNull("CodeViewService", "getFileContentRaw", __payload, null,
            RawFileContentResultParser)
    }

    override suspend fun getFileMeta(
        project: ProjectKey,
        repository: String,
        path: String
    ): FileMeta {
        val __receiver = this
        val __payload = jsonObjectNode(FileMetaPayload(__receiver, project, repository, path))
        // Unlike the other file lookups, no commit is sent, only the project, repository and path.
        return __service.makeCallNotNull("CodeViewService", "getFileMeta", __payload, null, FileMetaResultParser)
    }

    override suspend fun getHeads(
        project: ProjectKey,
        repository: String,
        filters: List<GitBranchFilter>,
        limit: Int?
    ): List<GitBranchList> {
        val __receiver = this
        // A null limit is put into the payload as null; this method does not supply a default.
        val __payload = jsonObjectNode(HeadsPayload(__receiver, project, repository, filters, limit))
        return __service.makeCallNotNull("CodeViewService", "getHeads", __payload, null, HeadsParser)
    }

    override suspend fun getInlineDiff(
        project: ProjectKey,
        repository: String,
        change: GitCommitChange
    ): InlineDiff {
        val __receiver = this
        val __payload = jsonObjectNode(InlineDiffPayload(__receiver, project, repository, change))
        // The plain diff of one commit change is non-nullable, whereas the merge diffs below are
        // nullable and go through makeCall.
        return __service.makeCallNotNull("CodeViewService", "getInlineDiff", __payload, null,
            InlineDiffParser)
    }

    override suspend fun getMergeInlineDiff(
        project: ProjectKey,
        repository: String,
        merge: GitMergedFile,
        sourceBranch: String?,
        targetBranch: String?
    ): InlineDiff? {
        val __receiver = this
        val __payload = jsonObjectNode(MergeInlineDiffPayload(__receiver, project, repository, merge,
            sourceBranch, targetBranch))
        // Both branch names may be null and are forwarded as such, and a null reply is returned to
        // the caller as null.
        return __service.makeCall("CodeViewService", "getMergeInlineDiff", __payload, null,
            MergeInlineDiffParser)
    }

    override suspend fun getMergeSideBySideDiff(
        project: ProjectKey,
        repository: String,
        merge: GitMergedFile,
        leftBranch: String?,
        rightBranch: String?
    ): SideBySideDiff? {
        val __receiver = this
        val __payload = jsonObjectNode(MergeSideBySideDiffPayload(__receiver, project, repository, merge,
            leftBranch, rightBranch))
        // Mirrors getMergeInlineDiff with left and right branch names and a side-by-side result,
        // again nullable.
        return __service.makeCall("CodeViewService", "getMergeSideBySideDiff", __payload, null,
            GetMergeSideBySideDiffParser)
    }

    override suspend fun getMergedBranches(
        batchInfo: BatchInfo,
        project: ProjectKey,
        repository: String,
        query: String?
    ): Batch<BranchDetails> {
        val __receiver = this
        val __payload = jsonObjectNode(MergedBranchesPayload(__receiver, batchInfo, project, repository,
            query))
        return __service.makeCallNotNull("CodeViewService", "getMergedBranches", __payload, null,
            MergedBranchesParser)
    }

    override suspend fun getOverallCommitStatuses(
        project: ProjectKey,
        repository: String,
        branch: String,
        commits: List<String>
    ): List<OverallCommitStatus> {
        val __receiver = this
        val __payload = jsonObjectNode(OverallCommitStatusesPayload(__receiver, project, repository,
            branch, commits))
        // One-shot form of the commit status query; the channel variant below sends the same
        // arguments but also keeps a stream open for later updates.
        return __service.makeCallNotNull("CodeViewService", "getOverallCommitStatuses", __payload, null,
            OverallCommitStatusesParser)
    }

    override suspend fun getOverallCommitStatusesChannel(
        lifetime: LifetimeSource,
        project: ProjectKey,
        repository: String,
        branch: String,
        commits: List<String>
    ): InitializedChannel<OverallCommitStatus,
            List<OverallCommitStatus>> {
        val __receiver = this
        val __payload =
                jsonObjectNode(OverallCommitStatusesChannelPayload(__receiver, project, repository, branch,
                commits))
        // The id string joins the service name, the method name and __service.nextId(); for
        // example, a next id of 7 gives "CodeViewService::getOverallCommitStatusesChannel/7".
        val __id: FluxId<OverallCommitStatus> =
                FluxId("""CodeViewService::getOverallCommitStatusesChannel/${__service.nextId()}""")
        // The channel is created from the id before the request is sent, and it is bound to the
        // caller's lifetime. It therefore exists before the call that carries its flux id goes
        // out.
        val __channel: ReceiveChannel<OverallCommitStatus> = __id.channel<OverallCommitStatus>(__service, lifetime) {
            // Each incoming packet gets a fresh CallContext, which is parsed along with the
            // payload and returned inside the ParseResult.
            val __ctx: CallContextImpl = CallContext(__service)
            ParseResult(it.payload.parse_OverallCommitStatus(__ctx), __ctx)
        }
        // The request goes to "flux/CodeViewService" instead of "CodeViewService", with the flux
        // id in PacketMeta. Its direct reply is parsed into the initial status list, separate from
        // the later packets that arrive on the channel.
        val __init: List<OverallCommitStatus> =
                __service.makeCallNotNull("flux/CodeViewService", "getOverallCommitStatusesChannel", __payload,
                PacketMeta(fluxId = __id.fluxId), OverallCommitStatusesChannelInitial)
        // The caller gets both parts together: the initial list from the call and the channel for
        // subsequent single-status updates.
        return InitializedChannel(__channel, __init)
    }

    override suspend fun getReadme(
        project: ProjectKey,
        repository: String,
        commit: String,
        path: String
    ): RawFileContent? {
        val __receiver = this
        val __payload = jsonObjectNode(ReadmePayload(__receiver, project, repository, commit, path))
        // A nullable RawFileContent, so makeCall is used and a null reply passes through to the
        // caller.
        return __service.makeCall("CodeViewService", "getReadme", __payload, null, ReadmeResponseParser)
    }

    override suspend fun getSelfBranches(
        batchInfo: BatchInfo,
        project: ProjectKey,
        repository: String,
        query: String?
    ): Batch<BranchDetails> {
        val __receiver = this
        val __payload = jsonObjectNode(SelfBranchesPayload(__receiver, batchInfo, project, repository,
            query))
        return __service.makeCallNotNull("CodeViewService", "getSelfBranches", __payload, null,
            SelfBranchesResponseParser)
    }

    override suspend fun getSideBySideDiff(
        project: ProjectKey,
        repository: String,
        change: GitCommitChange
    ): SideBySideDiff {
        val __receiver = this
        val __payload = jsonObjectNode(SideBySideDiffPayload(__receiver, project, repository, change))
        // Non-nullable counterpart of getMergeSideBySideDiff, taking a single commit change
        // instead of a merged file and branch names.
        return __service.makeCallNotNull("CodeViewService", "getSideBySideDiff", __payload, null,
            SideBySideDiffResponseParser)
    }

    override suspend fun getStaleBranches(
        batchInfo: BatchInfo,
        project: ProjectKey,
        repository: String,
        query: String?
    ): Batch<BranchDetails> {
        val __receiver = this
        val __payload = jsonObjectNode(StaleBranchesPayload(__receiver, batchInfo, project, repository,
            query))
        return __service.makeCallNotNull("CodeViewService", "getStaleBranches", __payload, null,
            StaleBranchesResponseParser)
    }

    override suspend fun listFiles(
        project: ProjectKey,
        repository: String,
        commit: String,
        path: String,
        pattern: ListFilesMatch,
        options: List<ListFilesOptions>,
        limit: Int?
    ): List<GitFile> {
        val __receiver = this
        // The pattern, options list and nullable limit are forwarded unchanged; any matching or
        // truncation of results is left to the receiving side.
        val __payload = jsonObjectNode(ListFilesPayload(__receiver, project, repository, commit, path,
            pattern, options, limit))
        return __service.makeCallNotNull("CodeViewService", "listFiles", __payload, null, ListFilesParser)
    }

    override suspend fun mergeBranch(
        project: ProjectKey,
        repository: String,
        sourceBranch: String,
        targetBranch: String,
        commitMessage: String?
    ): GitMergeResult {
        val __receiver = this
        val __payload = jsonObjectNode(MergeBranchPayload(__receiver, project, repository, sourceBranch,
            targetBranch, commitMessage))
        // Same arguments as mergeBranchPreview plus a nullable commit message, with a separate
        // parser for the GitMergeResult reply.
        return __service.makeCallNotNull("CodeViewService", "mergeBranch", __payload, null, MergeBranchParser)
    }

    override suspend fun mergeBranchPreview(
        project: ProjectKey,
        repository: String,
        sourceBranch: String,
        targetBranch: String
    ): GitMergeResult {
        val __receiver = this
        val __payload = jsonObjectNode(MergeBranchPreviewPayload(__receiver, project, repository,
            sourceBranch, targetBranch))
        return __service.makeCallNotNull("CodeViewService", "mergeBranchPreview", __payload, null,
            MergeBranchPreviewParser)
    }

    override suspend fun pathStatistics(
        project: ProjectKey,
        repository: String,
        path: String,
        fromTime: KDateTime,
        toTime: KDateTime,
        ticks: Int
    ): PathStatistics {
        val __receiver = this
        // The path, both time bounds and the tick count are forwarded as given; this method does
        // not check that fromTime precedes toTime or that ticks is positive.
        val __payload = jsonObjectNode(PathStatisticsPayload(__receiver, project, repository, path, fromTime,
            toTime, ticks))
        return __service.makeCallNotNull("CodeViewService", "pathStatistics", __payload, null,
            PathStatisticsParser)
    }

    override suspend fun subscribeRepoChanged(
        lifetime: LifetimeSource,
        project: ProjectKey,
        repository: String
    ): ReceiveChannel<Unit> {
        val __receiver = this
        val __payload = jsonObjectNode(SubscribeRepoChangedPayload(__receiver, project, repository))
        val __id: FluxId<Unit> =
                FluxId("""CodeViewService::subscribeRepoChanged/${__service.nextId()}""")
        val __channel: ReceiveChannel<Unit> = __id.channel<Unit>(__service, lifetime) {
            val __ctx: CallContextImpl = CallContext(__service)
            // Each packet's payload is still run through parse_Unit with its own context, even
            // though only Unit is emitted, so every pushed message goes through the parser.
            it.payload.parse_Unit(__ctx)
            ParseResult(Unit, __ctx)
        }
        // Unlike the commit status channel, there is no parser and no initial value; the request
        // only registers the flux id, and the caller receives just the channel.
        __service.makeCall("flux/CodeViewService", "subscribeRepoChanged", __payload, PacketMeta(fluxId = __id.fluxId))
        return __channel
    }

    override suspend fun textSearch(
        project: ProjectKey,
        repository: String,
        query: String,
        commit: String,
        fileMask: String?,
        skip: Int,
        limit: Int
    ): GitTextOccurrences {
        val __receiver = this
        val __payload = jsonObjectNode(TextSearchPayload(__receiver, project, repository, query, commit,
            fileMask, skip, limit))
        // The query, commit, nullable file mask, skip and limit go into the payload unchanged. No
        // range checks are made here, so negative or zero skip and limit values are sent as they
        // are.
        return __service.makeCallNotNull("CodeViewService", "textSearch", __payload, null, TextSearchParser)
    }
}
