/*
 * Converts code-review, merge-request, commit and diff types to and from JSON for the circlet API
 * layer. The receiver-style jsonify functions take a JsonBuilderContext for object slots or a
 * JsonValueBuilderContext for single value slots, and most delegate nested types to their own
 * jsonify functions with the same ExtendableSerializationRegistry. Parse functions read fields out
 * of a JsonElement with asObject(), asArray() and asValue(), and resolve references through the
 * CallContext. The second half is thin adapters that switch between the receiver form
 * `element.parse_X(context)` and the argument form `parse_X(element, context)`, so callers written
 * in either style reach one implementation. The writer and the reader for a type must agree on key
 * names and on which keys may be absent.
 */
package circlet.code.api.impl

import circlet.client.api.BranchInfo
import circlet.client.api.CPrincipal
import circlet.client.api.CPrincipalDetails
import circlet.client.api.ChangeInReview
import circlet.client.api.ChannelParticipant
import circlet.client.api.ChannelSpecificDefaults
import circlet.client.api.CodeDiscussionAnchor
import circlet.client.api.CodeDiscussionRecord
import circlet.client.api.CodeDiscussionSnippet
import circlet.client.api.CodeLine
import circlet.client.api.CodeReviewDetailedInfo
import circlet.client.api.CodeReviewDiscussionRecord
import circlet.client.api.CodeReviewParticipant
import circlet.client.api.CodeReviewParticipantRole
import circlet.client.api.CodeReviewParticipantState
import circlet.client.api.CodeReviewRecord
import circlet.client.api.CodeReviewState
import circlet.client.api.CodeReviewWithCount
import circlet.client.api.CommitSetReviewRecord
import circlet.client.api.Counter
import circlet.client.api.DiffContext
import circlet.client.api.DiffSide
import circlet.client.api.DiscussionEvent
import circlet.client.api.FileWithCount
import circlet.client.api.GitAuthorInfo
import circlet.client.api.GitCommitChange
import circlet.client.api.GitCommitChangeType
import circlet.client.api.GitCommitInfo
import circlet.client.api.GitCommitterProfile
import circlet.client.api.GitDiffSize
import circlet.client.api.GitEntryType
import circlet.client.api.GitFile
import circlet.client.api.GitGraphEdgeLineStyle
import circlet.client.api.GitGraphEdgeType
import circlet.client.api.GitGraphLayoutEdge
import circlet.client.api.GitGraphLayoutLine
import circlet.client.api.GitGraphLayoutNode
import circlet.client.api.GitMergeResult
import circlet.client.api.GitMergeStatus
import circlet.client.api.GitMergedFile
import circlet.client.api.InterpolatedLineState
import circlet.client.api.M2ChannelContact
import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelRecord
import circlet.client.api.M2EmailNotificationType
import circlet.client.api.MergeRequestBranch
import circlet.client.api.MergeRequestBranchPair
import circlet.client.api.MergeRequestRecord
import circlet.client.api.MergeRequestStatus
import circlet.client.api.MessageInfo
import circlet.client.api.NotificationFilter
import circlet.client.api.ProjectKey
import circlet.client.api.PropagatedCodeDiscussion
import circlet.client.api.RepositoryCommitRecord
import circlet.client.api.ReviewChangeIdentifier
import circlet.client.api.ReviewChangeReadingState
import circlet.client.api.ReviewCommitAuthor
import circlet.client.api.ReviewCounts
import circlet.client.api.ReviewRevisionsChangedType
import circlet.client.api.ReviewSorting
import circlet.client.api.ReviewType
import circlet.client.api.ReviewerChangedType
import circlet.client.api.RevisionDiscussionsCounter
import circlet.client.api.RevisionInReview
import circlet.client.api.RevisionInReviewIdentifier
import circlet.client.api.RevisionsInReview
import circlet.client.api.TD_Language
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_ProfileLanguage
import circlet.client.api.TD_ProfileName
import circlet.client.api.TrackedBranchesInReview
import circlet.code.api.CodeDiscussionAddedFeedEvent
import circlet.code.api.CodeReviewDiscussionAddedFeedEvent
import circlet.code.api.CodeSnippetAnchor
import circlet.code.api.GitCommitWithGraph
import circlet.code.api.GitCommitWithReviewNumber
import circlet.code.api.GoToEverythingBranchDetails
import circlet.code.api.GoToEverythingCommitDetails
import circlet.code.api.GoToEverythingCommitInfo
import circlet.code.api.GoToEverythingItemRepositoryDetails
import circlet.code.api.GoToEverythingReviewDetails
import circlet.code.api.GoToEverythingSourceFileDetails
import circlet.code.api.M2ChannelContentCodeDiscussion
import circlet.code.api.M2ChannelContentCodeReviewDiscussion
import circlet.code.api.M2ChannelContentCodeReviewFeed
import circlet.code.api.MergeRequestBranchDeletedEvent
import circlet.code.api.MergeRequestBranchRestoredEvent
import circlet.code.api.MergeRequestBranchType
import circlet.code.api.MergeRequestMergedEvent
import circlet.code.api.ReviewBranchTrackEvent
import circlet.code.api.ReviewCompletionStateChangedEvent
import circlet.code.api.ReviewRevisionsChangedEvent
import circlet.code.api.ReviewStateChangedEvent
import circlet.code.api.ReviewTitleChangedEvent
import circlet.code.api.ReviewerChangedEvent
import circlet.code.api.UnfurlDetailsCodeSnippet
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.CallContext
import circlet.platform.api.KDate
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.aDateTime
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.code.DiffLineType
import runtime.code.InlineDiffLine
import runtime.code.SyntaxMarkup
import runtime.code.SyntaxMarkupType
import runtime.json.*
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.longValue
import runtime.json.stringValue
import runtime.text.TextRange

/**
 * Writes a review summary as three keys: an "authors" array with one object per committer profile,
 * the message count, and the review as its selector. When review is null, null is handed to put
 * for "review" rather than the key being skipped.
 */
fun CodeReviewWithCount.jsonify_CodeReviewWithCount(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // Each author goes into its own pushObject block, so the array holds one nested object per
    // profile in list order; an empty authors list gives an empty array.
    __builder.putArray("authors") {
        for (__item in authors) {
            pushObject { __item.jsonify_GitCommitterProfile(this, __registry) }
        }
    }
    __builder.put("messagesCount", messagesCount)
    __builder.put("review", review?.selector())
}
/**
 * Serializes one page of review summaries. "data" and "next" are always written, while
 * "totalCount" is written only when the batch carries one.
 */
fun Batch<CodeReviewWithCount>.jsonify_Batch_CodeReviewWithCount(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("data") {
        for (__item in data) {
            // Each element gets its own push block, so the CodeReviewWithCount writer fills a
            // fresh object per element.
            __item.let { push { it.jsonify_CodeReviewWithCount(this, __registry) } }
        }
    }
    __builder.put("next", next)
    // totalCount is converted with toInt() before writing, and a null count leaves the key out
    // altogether, which a reader that treats "totalCount" as optional turns back into null.
    totalCount?.let { __builder.put("totalCount", it.toInt()) }
}
/**
 * Reads a bare JSON value as a Boolean; the context is not used.
 */
@Suppress("UNUSED_PARAMETER")fun JsonElement.parse_Boolean(context: CallContext): Boolean = asValue().boolValue()
/**
 * Writes the Boolean straight into the value slot with no wrapping object.
 */
@Suppress("UNUSED_PARAMETER")fun Boolean.jsonify_Boolean(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this)
}
/**
 * Maps each array element through parse_GitMergeResult in order, so an empty JSON array gives an
 * empty list.
 */
fun JsonElement.parse_List_GitMergeResult(context: CallContext): List<GitMergeResult> = (asArray().elements().map { it.parse_GitMergeResult(context) })
/**
 * Writes the list as a JSON array with one pushed object per merge result, in list order.
 */
@Suppress("UNUSED_PARAMETER")fun List<GitMergeResult>.jsonify_List_GitMergeResult(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        for (__item in this@jsonify_List_GitMergeResult) {
            __item.let { push { it.jsonify_GitMergeResult(this, __registry) } }
        }
    }
}
/**
 * Both "commit" and "reviews" are required: a missing key makes the `!!` throw a
 * NullPointerException before the object is built. The commit is parsed as a full GitCommitInfo
 * and the reviews as a list of review references.
 */
fun JsonElement.parse_GitCommitWithReviewNumber(context: CallContext): GitCommitWithReviewNumber = GitCommitWithReviewNumber(asObject()["commit"]!!.parse_GitCommitInfo(context), asObject()["reviews"]!!.parse_List_Ref_CodeReviewRecord(context))
fun GitCommitWithReviewNumber.jsonify_GitCommitWithReviewNumber(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // The value block is always opened for "commit"; when commit is null the let body does not
    // run, so nothing is written inside the slot.
    __builder.putValue("commit") { value { this@jsonify_GitCommitWithReviewNumber.commit?.let { it.jsonify_GitCommitInfo(this, __registry) } } }
    // Reviews are written as a flat array of their selectors rather than as nested objects.
    __builder.putArray("reviews") {
        for (__item in reviews) {
            push(__item.selector())
        }
    }
}
/**
 * Batch arguments are taken in the order next, totalCount, data. "next" and "data" are required
 * through `!!`, while "totalCount" is optional; for example {"next":"20","data":[]} yields a batch
 * with next "20", a null totalCount and an empty list.
 */
fun JsonElement.parse_Batch_GitCommitWithGraph(context: CallContext): Batch<GitCommitWithGraph> = Batch(asObject()["next"]!!.asValue().stringValue(), (asObject()["totalCount"]?.asValue()?.intValue()), asObject()["data"]!!.parse_List_GitCommitWithGraph(context))
/**
 * Mirror of the parser above: "data" and "next" are always written, and "totalCount" only when
 * set, so a batch written here parses back with the same null or non-null count.
 */
fun Batch<GitCommitWithGraph>.jsonify_Batch_GitCommitWithGraph(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("data") {
        for (__item in data) {
            __item.let { push { it.jsonify_GitCommitWithGraph(this, __registry) } }
        }
    }
    __builder.put("next", next)
    totalCount?.let { __builder.put("totalCount", it.toInt()) }
}
/**
 * A date-time is written as an object holding only its "value" field; the registry is not used.
 */
@Suppress("UNUSED_PARAMETER")fun KDateTime.jsonify_KDateTime(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("value", value)
}
/**
 * Writes a text range as an object with "length" and "start" keys.
 */
@Suppress("UNUSED_PARAMETER")fun TextRange.jsonify_TextRange(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("length", length)
    __builder.put("start", start)
}
/**
 * Writes the markup type as its name string directly into the value slot.
 */
@Suppress("UNUSED_PARAMETER")fun SyntaxMarkupType.jsonify_SyntaxMarkupType(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}
/**
 * Range and type are written differently because of the writers they call: the TextRange writer
 * needs an object builder, so it is wrapped in value { }, while the SyntaxMarkupType writer takes
 * the value slot itself.
 */
@Suppress("UNUSED_PARAMETER")fun SyntaxMarkup.jsonify_SyntaxMarkup(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // When range is null the value block stays empty and no range object is produced inside it.
    __builder.putValue("range") { value { this@jsonify_SyntaxMarkup.range?.let { it.jsonify_TextRange(this, __registry) } } }
    // A null type leaves the "type" slot unfilled, since the let body is skipped.
    __builder.putValue("type") { this@jsonify_SyntaxMarkup.type?.let { it.jsonify_SyntaxMarkupType(this, __registry) } }
}
/**
 * Writes one code line as its offset, optional syntax markup and text.
 */
@Suppress("UNUSED_PARAMETER")fun CodeLine.jsonify_CodeLine(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("offset", offset)
    // A null syntax list leaves the "syntax" key out entirely, whereas an empty list writes an
    // empty array, so a reader can tell the two apart.
    syntax?.let { syntax -> __builder.putArray("syntax") {
        for (markup in syntax) {
            push {
                markup.jsonify_SyntaxMarkup(this, __registry)
            }
        }
    } }
    __builder.put("text", text)
}
/**
 * Writes the diff line type as its name string into the value slot.
 */
@Suppress("UNUSED_PARAMETER")fun DiffLineType.jsonify_DiffLineType(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

/**
 * Serializes a commit-set review record field by field. Some keys are always written, and others
 * (canBeReopened, feedChannel, temporaryId) appear only when the record holds a value, so readers
 * of this output must treat those keys as optional.
 */
fun jsonify_CommitSetReviewRecord(record: CommitSetReviewRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry)  {
    val canBeReopened = record.canBeReopened
    // canBeReopened is copied into a local first so the null check and the write see the same
    // value; a null value omits the key rather than writing null.
    canBeReopened?.let {
        builder.put("canBeReopened", canBeReopened)
    }
    builder.put("createdAt", record.createdAt)
    // createdBy is always written; a null author passes null to put rather than dropping the key.
    builder.put("createdBy", record.createdBy?.selector())
    val feedChannel = record.feedChannel
    // The feed channel, when present, is written as its selector, not as a nested channel object.
    feedChannel?.let {
        builder.put("feedChannel", feedChannel?.selector())
    }
    builder.put("id", record.id)
    builder.put("key", record.key)
    builder.put("number", record.number)
    // The "participants" array is always written: a null or empty participant list both produce an
    // empty array, so the two cases cannot be told apart after a round trip.
    builder.putArray("participants") {
        record.participants?.forEach { participant ->
            value {
                jsonify_CodeReviewParticipant(participant, this, registry)
            }
        }
    }
    // The project key is written as a nested object through jsonify_ProjectKey; a null project
    // leaves the inner value block empty.
    builder.putValue("project") {
        value {
            val project = record.project
            if (project != null) {
                jsonify_ProjectKey(project, this, registry)
            }
        }
    }
    builder.put("projectId", record.projectId)
    // State goes straight into the value slot, matching the JsonValueBuilderContext signature of
    // jsonify_CodeReviewState; a null state writes nothing there.
    builder.putValue("state") {
        val v = record.state
        if (v != null) {
            jsonify_CodeReviewState(v, this, registry)
        }
    }
    // temporaryId follows the same rule as canBeReopened: the key is present only when the value
    // is non-null.
    val temporaryId = record.temporaryId
    temporaryId?.let {
        builder.put("temporaryId", temporaryId)
    }
    builder.put("title", record.title)
    // title, archived and arenaId are always written, after the mostly alphabetical keys above.
    builder.put("archived", record.archived)
    builder.put("arenaId", record.arenaId)
}

/**
 * Writes one side of a merge request as three always-present keys: deleted flag, display name and
 * ref.
 */
fun jsonify_MergeRequestBranch(branch: MergeRequestBranch, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry)  {
    builder.put("deleted", branch.deleted)
    builder.put("displayName", branch.displayName)
    builder.put("ref", branch.ref)
}

/**
 * Writes a source and target branch pair for one repository. The plain branch names and the source
 * ref are always written, while each detailed branch object appears only when present.
 */
fun jsonify_MergeRequestBranchPair(pair: MergeRequestBranchPair, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry)  {
    builder.put("repository", pair.repository)
    builder.put("sourceBranch", pair.sourceBranch)
    val sourceBranchInfo = pair.sourceBranchInfo
    // The source branch info is written as a nested MergeRequestBranch object only when non-null,
    // so a missing "sourceBranchInfo" key means no detail was attached; the inner null check
    // repeats the outer one.
    sourceBranchInfo?.let {
        builder.putValue("sourceBranchInfo") {
            value {
                if (sourceBranchInfo != null) {
                    val branch = sourceBranchInfo
                    jsonify_MergeRequestBranch(branch, this, registry)
                }
            }
        }
    }
    // sourceBranchRef is always written, even though the detailed source info above may be absent.
    builder.put("sourceBranchRef", pair.sourceBranchRef)
    builder.put("targetBranch", pair.targetBranch)
    val targetBranchInfo = pair.targetBranchInfo
    // Same optional handling as the source side: "targetBranchInfo" appears only when the pair
    // carries target details.
    targetBranchInfo?.let {
        builder.putValue("targetBranchInfo") {
            value {
                if (targetBranchInfo != null) {
                    val branch = targetBranchInfo
                    jsonify_MergeRequestBranch(branch, this, registry)
                }
            }
        }
    }
}

/**
 * Serializes a merge request record. Apart from the leading "branchPairs" array, it writes the
 * same keys, in the same order and under the same optional rules, as
 * jsonify_CommitSetReviewRecord, so a change to one shared field usually needs the same change in
 * both writers.
 */
fun jsonify_MergeRequestRecord(record: MergeRequestRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry)  {
    // Each branch pair becomes one nested object; a null or empty branchPairs list gives an empty
    // array.
    builder.putArray("branchPairs") {
        record.branchPairs?.forEach { branchPair ->
            value {
                jsonify_MergeRequestBranchPair(branchPair, this, registry)
            }
        }
    }
    // Optional flag: written only when the record holds a value, as in the commit-set writer.
    val canBeReopened = record.canBeReopened
    canBeReopened?.let {
        builder.put("canBeReopened", canBeReopened)
    }
    builder.put("createdAt", record.createdAt)
    builder.put("createdBy", record.createdBy?.selector())
    val feedChannel = record.feedChannel
    feedChannel?.let {
        builder.put("feedChannel", feedChannel?.selector())
    }
    builder.put("id", record.id)
    builder.put("key", record.key)
    builder.put("number", record.number)
    // Always present; null and empty participant lists both end up as an empty array.
    builder.putArray("participants") {
        record.participants?.forEach { participant ->
            value {
                jsonify_CodeReviewParticipant(participant, this, registry)
            }
        }
    }
    // A null project leaves the value block empty instead of writing a project object.
    builder.putValue("project") {
        value {
            val project = record.project
            if (project != null) {
                jsonify_ProjectKey(project, this, registry)
            }
        }
    }
    builder.put("projectId", record.projectId)
    builder.putValue("state") {
        val v = record.state
        if (v != null) {
            jsonify_CodeReviewState(v, this, registry)
        }
    }
    // The key is left out when temporaryId is null.
    val temporaryId = record.temporaryId
    temporaryId?.let {
        builder.put("temporaryId", temporaryId)
    }
    builder.put("title", record.title)
    builder.put("archived", record.archived)
    builder.put("arenaId", record.arenaId)
}


/**
 * Both "codeDiscussion" and "codeReview" are required, and a missing key throws from the `!!`.
 * Each is resolved as a reference, not as a full record, and passed to the event constructor in
 * that order.
 */
fun parse_CodeDiscussionAddedFeedEvent(json: JsonElement, context: CallContext): CodeDiscussionAddedFeedEvent  {
    return CodeDiscussionAddedFeedEvent(
        run { parse_Ref_CodeDiscussionRecord(json.asObject()["codeDiscussion"]!!, context) },
        run { parse_Ref_CodeReviewRecord(json.asObject()["codeReview"]!!, context) },
    )
}

/**
 * Writes both references as their selectors, the inverse of the parser above; a null reference
 * passes null to put.
 */
fun jsonify_CodeDiscussionAddedFeedEvent(event: CodeDiscussionAddedFeedEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry)  {
    builder.put("codeDiscussion", event.codeDiscussion?.selector())
    builder.put("codeReview", event.codeReview?.selector())
}

/**
 * Resolves the element through the registry's deserializeRef, handing it
 * parse_CodeReviewDiscussionRecord as the way to read a record element with the given call
 * context.
 */
fun parse_Ref_CodeReviewDiscussionRecord(json: JsonElement, context: CallContext): Ref<CodeReviewDiscussionRecord>  {
    return context.registry.deserializeRef(json, context) { element, callContext ->
        parse_CodeReviewDiscussionRecord(element, callContext)
    }
}

// Argument forms of the receiver functions in ParserFunctions.kt, for the call sites that pass the
// element or the value as the first argument.

public fun jsonify_BatchInfo(value: BatchInfo, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_BatchInfo(__builder, __registry)

/**
 * Each adapter here calls the receiver overload on its argument. That call cannot resolve back to
 * the adapter itself, because the adapter takes the value as a parameter rather than as a
 * receiver.
 */
public fun jsonify_BranchInfo(value: BranchInfo, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_BranchInfo(__builder, __registry)

public fun jsonify_GitCommitChange(value: GitCommitChange, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_GitCommitChange(__builder, __registry)

public fun jsonify_GitCommitterProfile(value: GitCommitterProfile, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_GitCommitterProfile(__builder, __registry)

public fun jsonify_GitMergedFile(value: GitMergedFile, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_GitMergedFile(__builder, __registry)

public fun jsonify_KDate(value: KDate, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_KDate(__builder, __registry)

public fun jsonify_ProjectKey(value: ProjectKey, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_ProjectKey(__builder, __registry)

/**
 * `json.parse_X(context)` has one explicit argument, so Kotlin resolves it to the JsonElement
 * extension rather than to this two-parameter function; every parse adapter below relies on the
 * same rule.
 */
public fun parse_Batch_Ref_TD_MemberProfile(json: JsonElement, context: CallContext): Batch<Ref<TD_MemberProfile>> = json.parse_Batch_Ref_TD_MemberProfile(context)

public fun parse_CodeDiscussionRecord(json: JsonElement, context: CallContext): CodeDiscussionRecord = json.parse_CodeDiscussionRecord(context)

public fun parse_CodeReviewDetailedInfo(json: JsonElement, context: CallContext): CodeReviewDetailedInfo = json.parse_CodeReviewDetailedInfo(context)

public fun parse_CodeReviewParticipantState(json: JsonElement, context: CallContext): CodeReviewParticipantState = json.parse_CodeReviewParticipantState(context)

public fun parse_CodeReviewRecord(json: JsonElement, context: CallContext): CodeReviewRecord = json.parse_CodeReviewRecord(context)

public fun parse_CodeReviewState(json: JsonElement, context: CallContext): CodeReviewState = json.parse_CodeReviewState(context)

public fun parse_CodeSnippetAnchor(json: JsonElement, context: CallContext): CodeSnippetAnchor = json.parse_CodeSnippetAnchor(context)

public fun parse_GitCommitChange(json: JsonElement, context: CallContext): GitCommitChange = json.parse_GitCommitChange(context)

public fun parse_KDateTime(json: JsonElement, context: CallContext): KDateTime = json.parse_KDateTime(context)

public fun parse_List_CodeLine(json: JsonElement, context: CallContext): List<CodeLine> = json.parse_List_CodeLine(context)

public fun parse_List_Ref_TD_MemberProfile(json: JsonElement, context: CallContext): List<Ref<TD_MemberProfile>> = json.parse_List_Ref_TD_MemberProfile(context)

public fun parse_M2ChannelRecord(json: JsonElement, context: CallContext): M2ChannelRecord = json.parse_M2ChannelRecord(context)

/**
 * Unlike the Ref parsers around it, this adapter returns a nullable reference and passes through
 * whatever the receiver overload returns.
 */
public fun parse_RefNullable_CodeReviewRecord(json: JsonElement, context: CallContext): Ref<CodeReviewRecord>? = json.parse_RefNullable_CodeReviewRecord(context)

public fun parse_Ref_CodeDiscussionRecord(json: JsonElement, context: CallContext): Ref<CodeDiscussionRecord> = json.parse_Ref_CodeDiscussionRecord(context)

public fun parse_Ref_CodeReviewRecord(json: JsonElement, context: CallContext): Ref<CodeReviewRecord> = json.parse_Ref_CodeReviewRecord(context)

public fun parse_Ref_M2ChannelRecord(json: JsonElement, context: CallContext): Ref<M2ChannelRecord> = json.parse_Ref_M2ChannelRecord(context)

/**
 * The fully qualified TD_MemberProfile here is the same type as the import.
 */
public fun parse_Ref_TD_MemberProfile(json: JsonElement, context: CallContext): Ref<circlet.client.api.TD_MemberProfile> = json.parse_Ref_TD_MemberProfile(context)

public fun parse_TD_Language(json: JsonElement, context: CallContext): TD_Language = json.parse_TD_Language(context)

public fun parse_TD_MemberProfile(json: JsonElement, context: CallContext): TD_MemberProfile = json.parse_TD_MemberProfile(context)

public fun jsonify_CodeDiscussionAnchor(value: CodeDiscussionAnchor, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_CodeDiscussionAnchor(__builder, __registry)

public fun jsonify_CodeReviewDiscussionAddedFeedEvent(value: CodeReviewDiscussionAddedFeedEvent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_CodeReviewDiscussionAddedFeedEvent(__builder, __registry)

public fun jsonify_CodeReviewParticipant(value: CodeReviewParticipant, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_CodeReviewParticipant(__builder, __registry)

/**
 * This adapter and the state, review-state, sorting and type adapters below take a
 * JsonValueBuilderContext, so callers must invoke them from a single value slot, such as the
 * inside of putValue, not from an object builder.
 */
public fun jsonify_CodeReviewParticipantRole(value: CodeReviewParticipantRole, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_CodeReviewParticipantRole(__builder, __registry)

public fun jsonify_CodeReviewParticipantState(value: CodeReviewParticipantState, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_CodeReviewParticipantState(__builder, __registry)

public fun jsonify_CodeReviewState(value: CodeReviewState, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_CodeReviewState(__builder, __registry)

public fun jsonify_CodeSnippetAnchor(value: CodeSnippetAnchor, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_CodeSnippetAnchor(__builder, __registry)

public fun jsonify_DiffContext(value: DiffContext, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_DiffContext(__builder, __registry)

public fun jsonify_FileWithCount(value: FileWithCount, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_FileWithCount(__builder, __registry)

/**
 * runtime.json.JsonBuilderContext is the same type as the imported JsonBuilderContext used by the
 * other adapters.
 */
public fun jsonify_GitCommitWithGraph(value: GitCommitWithGraph, __builder: runtime.json.JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_GitCommitWithGraph(__builder, __registry)

public fun jsonify_GitGraphLayoutEdge(value: GitGraphLayoutEdge, __builder: runtime.json.JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_GitGraphLayoutEdge(__builder, __registry)

public fun jsonify_GitGraphLayoutNode(value: GitGraphLayoutNode, __builder: runtime.json.JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_GitGraphLayoutNode(__builder, __registry)

public fun jsonify_GitMergeResult(value: GitMergeResult, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_GitMergeResult(__builder, __registry)

public fun jsonify_GoToEverythingBranchDetails(value: GoToEverythingBranchDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_GoToEverythingBranchDetails(__builder, __registry)

public fun jsonify_GoToEverythingCommitDetails(value: GoToEverythingCommitDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_GoToEverythingCommitDetails(__builder, __registry)

public fun jsonify_GoToEverythingCommitInfo(value: GoToEverythingCommitInfo, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_GoToEverythingCommitInfo(__builder, __registry)

/**
 * The extra space before the colon in these three signatures has no effect on the parameter types.
 */
public fun jsonify_GoToEverythingItemRepositoryDetails(value: GoToEverythingItemRepositoryDetails, __builder: JsonBuilderContext, __registry : ExtendableSerializationRegistry): Unit = value.jsonify_GoToEverythingItemRepositoryDetails(__builder, __registry)

public fun jsonify_GoToEverythingReviewDetails(value: GoToEverythingReviewDetails, __builder: JsonBuilderContext, __registry : ExtendableSerializationRegistry): Unit = value.jsonify_GoToEverythingReviewDetails(__builder, __registry)

public fun jsonify_GoToEverythingSourceFileDetails(value: GoToEverythingSourceFileDetails, __builder: JsonBuilderContext, __registry : ExtendableSerializationRegistry): Unit = value.jsonify_GoToEverythingSourceFileDetails(__builder, __registry)

public fun jsonify_M2ChannelContentCodeDiscussion(value: M2ChannelContentCodeDiscussion, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_M2ChannelContentCodeDiscussion(__builder, __registry)

public fun jsonify_M2ChannelContentCodeReviewDiscussion(value: M2ChannelContentCodeReviewDiscussion, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_M2ChannelContentCodeReviewDiscussion(__builder, __registry)

public fun jsonify_M2ChannelContentCodeReviewFeed(value: M2ChannelContentCodeReviewFeed, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_M2ChannelContentCodeReviewFeed(__builder, __registry)

public fun jsonify_PropagatedCodeDiscussion(value: PropagatedCodeDiscussion, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_PropagatedCodeDiscussion(__builder, __registry)

public fun jsonify_ReviewCommitAuthor(value: ReviewCommitAuthor, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_ReviewCommitAuthor(__builder, __registry)

/**
 * Sorting and review type are value writers, like the participant and state adapters above.
 */
public fun jsonify_ReviewSorting(value: ReviewSorting, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_ReviewSorting(__builder, __registry)

public fun jsonify_ReviewType(value: ReviewType, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_ReviewType(__builder, __registry)

public fun jsonify_RevisionDiscussionsCounter(value: RevisionDiscussionsCounter, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_RevisionDiscussionsCounter(__builder, __registry)

public fun jsonify_RevisionInReview(value: RevisionInReview, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_RevisionInReview(__builder, __registry)

public fun jsonify_RevisionsInReview(value: RevisionsInReview, __builder: runtime.json.JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_RevisionsInReview(__builder, __registry)

public fun jsonify_TrackedBranchesInReview(value: TrackedBranchesInReview, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_TrackedBranchesInReview(__builder, __registry)

/**
 * The parse adapters from here to the end of this group follow the same one-argument extension
 * call rule described above.
 */
public fun parse_Batch_CodeReviewWithCount(json: JsonElement, context: CallContext): Batch<CodeReviewWithCount> = json.parse_Batch_CodeReviewWithCount(context)

public fun parse_Batch_GitCommitterProfile(json: JsonElement, context: CallContext): Batch<GitCommitterProfile> = json.parse_Batch_GitCommitterProfile(context)

public fun parse_CodeReviewDiscussionAddedFeedEvent(json: JsonElement, context: CallContext): CodeReviewDiscussionAddedFeedEvent = json.parse_CodeReviewDiscussionAddedFeedEvent(context)

public fun parse_CommitSetReviewRecord(json: JsonElement, context: CallContext): CommitSetReviewRecord = json.parse_CommitSetReviewRecord(context)

public fun parse_GoToEverythingBranchDetails(json: JsonElement, context: CallContext): GoToEverythingBranchDetails = json.parse_GoToEverythingBranchDetails(context)

public fun parse_GoToEverythingCommitDetails(json: JsonElement, context: CallContext): GoToEverythingCommitDetails = json.parse_GoToEverythingCommitDetails(context)

public fun parse_GoToEverythingCommitInfo(json: JsonElement, context: CallContext): GoToEverythingCommitInfo = json.parse_GoToEverythingCommitInfo(context)

public fun parse_GoToEverythingItemRepositoryDetails(json: JsonElement, context: CallContext): GoToEverythingItemRepositoryDetails = json.parse_GoToEverythingItemRepositoryDetails(context)

public fun parse_GoToEverythingReviewDetails(json: JsonElement, context: CallContext): GoToEverythingReviewDetails = json.parse_GoToEverythingReviewDetails(context)

public fun parse_GoToEverythingSourceFileDetails(json: JsonElement, context: CallContext): GoToEverythingSourceFileDetails = json.parse_GoToEverythingSourceFileDetails(context)

public fun parse_List_FileWithCount(json: JsonElement, context: CallContext): List<FileWithCount> = json.parse_List_FileWithCount(context)

public fun parse_List_PropagatedCodeDiscussion(json: JsonElement, context: CallContext): List<PropagatedCodeDiscussion> = json.parse_List_PropagatedCodeDiscussion(context)

public fun parse_List_Ref_MergeRequestRecord(json: JsonElement, context: CallContext): List<Ref<MergeRequestRecord>> = json.parse_List_Ref_MergeRequestRecord(context)

public fun parse_List_RevisionDiscussionsCounter(json: JsonElement, context: CallContext): List<RevisionDiscussionsCounter> = json.parse_List_RevisionDiscussionsCounter(context)

/**
 * The fully qualified return type is the same List of RevisionInReview as the imported names would
 * give.
 */
public fun parse_List_RevisionInReview(json: JsonElement, context: CallContext): kotlin.collections.List<circlet.client.api.RevisionInReview> = json.parse_List_RevisionInReview(context)

public fun parse_M2ChannelContentCodeDiscussion(json: JsonElement, context: CallContext): M2ChannelContentCodeDiscussion = json.parse_M2ChannelContentCodeDiscussion(context)

public fun parse_M2ChannelContentCodeReviewDiscussion(json: JsonElement, context: CallContext): M2ChannelContentCodeReviewDiscussion = json.parse_M2ChannelContentCodeReviewDiscussion(context)

public fun parse_M2ChannelContentCodeReviewFeed(json: JsonElement, context: CallContext): M2ChannelContentCodeReviewFeed = json.parse_M2ChannelContentCodeReviewFeed(context)

public fun parse_MergeRequestBranchDeletedEvent(json: JsonElement, context: CallContext): MergeRequestBranchDeletedEvent = json.parse_MergeRequestBranchDeletedEvent(context)

/**
 * Branch type and merge request status are read through their receiver parsers like the record
 * types around them.
 */
public fun parse_MergeRequestBranchType(json: JsonElement, context: CallContext): MergeRequestBranchType = json.parse_MergeRequestBranchType(context)

public fun parse_MergeRequestRecord(json: JsonElement, context: CallContext): MergeRequestRecord = json.parse_MergeRequestRecord(context)

public fun parse_MergeRequestStatus(json: JsonElement, context: CallContext): MergeRequestStatus = json.parse_MergeRequestStatus(context)

public fun parse_Ref_CommitSetReviewRecord(json: JsonElement, context: CallContext): Ref<CommitSetReviewRecord> = json.parse_Ref_CommitSetReviewRecord(context)

public fun parse_Ref_MergeRequestRecord(json: JsonElement, context: CallContext): Ref<MergeRequestRecord> = json.parse_Ref_MergeRequestRecord(context)

// Receiver forms of the argument functions in ParserFunctions.kt, for the call sites that call them
// on the element.

public fun JsonElement.parse_BranchInfo(context: CallContext): BranchInfo = parse_BranchInfo(this, context)

/**
 * The explicit call with two arguments, `(this, context)`, resolves to the top-level argument-form
 * parser, not to this one-parameter extension, so the call does not recurse.
 */
public fun JsonElement.parse_GitAuthorInfo(context: CallContext): GitAuthorInfo = parse_GitAuthorInfo(this, context)

/**
 * The result is nullable, carrying over whatever the argument-form parser returns for a missing or
 * null profile reference.
 */
public fun JsonElement.parse_RefNullable_TD_MemberProfile(context: CallContext): Ref<TD_MemberProfile>? = parse_RefNullable_TD_MemberProfile(this, context)
