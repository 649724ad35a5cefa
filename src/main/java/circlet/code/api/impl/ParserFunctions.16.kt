package circlet.code.api.impl

import circlet.client.api.CodeReviewParticipantState
import circlet.client.api.RepositoryCommitRecord
import circlet.client.api.ReviewRevisionsChangedType
import circlet.code.api.MergeRequestBranchDeletedEvent
import circlet.code.api.MergeRequestBranchRestoredEvent
import circlet.code.api.MergeRequestBranchType
import circlet.code.api.MergeRequestMergedEvent
import circlet.code.api.ReviewBranchTrackEvent
import circlet.code.api.ReviewCompletionStateChangedEvent
import circlet.code.api.ReviewRevisionsChangedEvent
import circlet.platform.api.CallContext
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.elements
import runtime.json.get
import runtime.json.stringValue

fun jsonify_MergeRequestBranchType(obj: MergeRequestBranchType, builder: JsonValueBuilderContext, registry: ExtendableSerializationRegistry): Unit {
    // Writes the enum constant's name, so renaming a constant changes the JSON and breaks reading
    // data written under the old name.
    builder.value(obj.name)
}

fun jsonify_MergeRequestBranchDeletedEvent(obj: MergeRequestBranchDeletedEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("branch", obj.branch)
    builder.putValue("branchType") { 
        // When branchType is null, nothing is written inside the value block for "branchType".
        if (obj.branchType != null) {
            jsonify_MergeRequestBranchType(obj.branchType!!, this, registry)
        }
    }
    builder.put("repository", obj.repository)
}



fun parse_MergeRequestBranchRestoredEvent(obj: JsonElement, context: CallContext) : MergeRequestBranchRestoredEvent {
    return run {
        val __repository = obj.asObject().get("repository")!!.asValue().stringValue()
        val __branch = obj.asObject().get("branch")!!.asValue().stringValue()
        // The "branchType" key must be present here; a missing key throws NullPointerException
        // from the !! before the event is built.
        val __branchType = parse_MergeRequestBranchType(obj.asObject().get("branchType")!!, context)
        MergeRequestBranchRestoredEvent(repository = __repository, branch = __branch, branchType = __branchType)
    }
}

fun jsonify_MergeRequestBranchRestoredEvent(obj: MergeRequestBranchRestoredEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("branch", obj.branch)
    builder.putValue("branchType") { 
        if (obj.branchType != null) {
            jsonify_MergeRequestBranchType(obj.branchType!!, this, registry)
        }
    }
    builder.put("repository", obj.repository)
}



fun parse_MergeRequestMergedEvent(obj: JsonElement, context: CallContext) : MergeRequestMergedEvent {
    return run {
        val __repository = obj.asObject().get("repository")!!.asValue().stringValue()
        val __sourceBranch = obj.asObject().get("sourceBranch")!!.asValue().stringValue()
        val __targetBranch = obj.asObject().get("targetBranch")!!.asValue().stringValue()
        MergeRequestMergedEvent(repository = __repository, sourceBranch = __sourceBranch, targetBranch = __targetBranch)
    }
}

fun jsonify_MergeRequestMergedEvent(obj: MergeRequestMergedEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("repository", obj.repository)
    builder.put("sourceBranch", obj.sourceBranch)
    builder.put("targetBranch", obj.targetBranch)
}



fun parse_ReviewBranchTrackEvent(obj: JsonElement, context: CallContext) : ReviewBranchTrackEvent {
    return run {
        val __repository = obj.asObject().get("repository")!!.asValue().stringValue()
        val __branch = obj.asObject().get("branch")!!.asValue().stringValue()
        // The "track" key must hold a boolean value; a missing key throws NullPointerException.
        val __track = obj.asObject().get("track")!!.asValue().boolValue()
        ReviewBranchTrackEvent(repository = __repository, branch = __branch, track = __track)
    }
}

fun jsonify_ReviewBranchTrackEvent(obj: ReviewBranchTrackEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("branch", obj.branch)
    builder.put("repository", obj.repository)
    builder.put("track", obj.track)
}



fun parse_ReviewCompletionStateChangedEvent(obj: JsonElement, context: CallContext) : ReviewCompletionStateChangedEvent {
    return run {
        // The "state" key must be present on read, though the writer below skips the value when
        // state is null.
        val __state = parse_CodeReviewParticipantState(obj.asObject().get("state")!!, context)
        ReviewCompletionStateChangedEvent(state = __state)
    }
}

fun jsonify_ReviewCompletionStateChangedEvent(obj: ReviewCompletionStateChangedEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.putValue("state") { 
        if (obj.state != null) {
            jsonify_CodeReviewParticipantState(obj.state!!, this, registry)
        }
    }
}



fun parse_RepositoryCommitRecord(obj: JsonElement, context: CallContext) : RepositoryCommitRecord {
    return run {
        val __id = obj.asObject().get("id")!!.asValue().stringValue()
        val __repositoryId = obj.asObject().get("repositoryId")!!.asValue().stringValue()
        val __repositoryName = obj.asObject().get("repositoryName")!!.asValue().stringValue()
        val __revision = obj.asObject().get("revision")!!.asValue().stringValue()
        // Optional fields use ?. so an absent key gives null instead of throwing, unlike the !!
        // fields above.
        val __message = obj.asObject().get("message")?.asValue()?.stringValue()
        // The date is required; a missing "date" key throws rather than defaulting.
        val __date: KDateTime = parse_KDateTime(obj.asObject().get("date")!!, context)
        val __authorName = obj.asObject().get("authorName")?.asValue()?.stringValue()
        val __authorEmail = obj.asObject().get("authorEmail")?.asValue()?.stringValue()
        val __committerName = obj.asObject().get("committerName")?.asValue()?.stringValue()
        val __committerEmail = obj.asObject().get("committerEmail")?.asValue()?.stringValue()
        // The profile reference is parsed only when the key exists; otherwise authorProfile stays
        // null.
        val __authorProfile = obj.asObject().get("authorProfile")?.let { parse_RefNullable_TD_MemberProfile(it, context) }
        val __temporaryId = obj.asObject().get("temporaryId")?.asValue()?.stringValue()
        RepositoryCommitRecord(id = __id, repositoryId = __repositoryId, repositoryName = __repositoryName, revision = __revision, message = __message, date = __date, authorName = __authorName, authorEmail = __authorEmail, committerName = __committerName, committerEmail = __committerEmail, authorProfile = __authorProfile, temporaryId = __temporaryId)
    }
}

/**
 * The registry decides how the reference is read, and the lambda parses an inline commit record
 * when one is needed.
 */
fun parse_Ref_RepositoryCommitRecord(obj: JsonElement, context: CallContext) : Ref<RepositoryCommitRecord> { return context.registry.deserializeRef(obj, context) { json, ctx -> parse_RepositoryCommitRecord(json, ctx) } }

/**
 * Element order is kept, and an empty array gives an empty list. A non-array value fails in
 * asArray.
 */
fun parse_List_Ref_RepositoryCommitRecord(obj: JsonElement, context: CallContext) : List<Ref<RepositoryCommitRecord>> { return obj.asArray().elements().map { parse_Ref_RepositoryCommitRecord(it, context) } }



fun parse_ReviewRevisionsChangedType(obj: JsonElement, context: CallContext) : ReviewRevisionsChangedType {
    // valueOf matches the constant name exactly and case-sensitively, so an unknown or differently
    // cased string throws IllegalArgumentException instead of mapping to a default.
    return ReviewRevisionsChangedType.valueOf(obj.asValue().stringValue())
}



fun parse_ReviewRevisionsChangedEvent(obj: JsonElement, context: CallContext) : ReviewRevisionsChangedEvent {
    return run {
        // Both "commits" and "changeType" are required, while projectKey and review may be absent.
        val __commits = parse_List_Ref_RepositoryCommitRecord(obj.asObject().get("commits")!!, context)
        val __changeType = parse_ReviewRevisionsChangedType(obj.asObject().get("changeType")!!, context)
        val __projectKey = obj.asObject().get("projectKey")?.asValue()?.stringValue()
        val __review = obj.asObject().get("review")?.let { parse_RefNullable_CodeReviewRecord(it, context) }
        ReviewRevisionsChangedEvent(commits = __commits, changeType = __changeType, projectKey = __projectKey, review = __review)
    }
}
