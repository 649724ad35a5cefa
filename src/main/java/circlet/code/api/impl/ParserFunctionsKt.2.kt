@file:JvmName("ParserFunctionsKt")

package circlet.code.api.impl

import circlet.client.api.CodeReviewDiscussionRecord
import circlet.client.api.CommitSetReviewRecord
import circlet.client.api.MergeRequestBranch
import circlet.client.api.MergeRequestBranchPair
import circlet.client.api.MergeRequestRecord
import circlet.code.api.CodeDiscussionAddedFeedEvent
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.asObject
import runtime.json.get

/**
 * Writes a CommitSetReviewRecord's fields into the builder. The optional fields canBeReopened,
 * feedChannel and temporaryId are left out entirely when null, so readers must treat a missing key
 * as null.
 */
fun jsonify_CommitSetReviewRecord(record: CommitSetReviewRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry)  {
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
    // A null participants list still produces the key, as an empty array.
    builder.putArray("participants") {
        record.participants?.forEach { participant ->
            value {
                jsonify_CodeReviewParticipant(participant, this, registry)
            }
        }
    }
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
    // Skipped when null, like canBeReopened and feedChannel, so the key appears only for records
    // that have a temporary id.
    val temporaryId = record.temporaryId
    temporaryId?.let {
        builder.put("temporaryId", temporaryId)
    }
    builder.put("title", record.title)
    builder.put("archived", record.archived)
    builder.put("arenaId", record.arenaId)
}

fun jsonify_MergeRequestBranch(branch: MergeRequestBranch, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry)  {
    builder.put("deleted", branch.deleted)
    builder.put("displayName", branch.displayName)
    builder.put("ref", branch.ref)
}

/**
 * Branch info objects are written only when present, so a pair without them carries just the plain
 * branch names and refs.
 */
fun jsonify_MergeRequestBranchPair(pair: MergeRequestBranchPair, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry)  {
    builder.put("repository", pair.repository)
    builder.put("sourceBranch", pair.sourceBranch)
    val sourceBranchInfo = pair.sourceBranchInfo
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
    builder.put("sourceBranchRef", pair.sourceBranchRef)
    builder.put("targetBranch", pair.targetBranch)
    val targetBranchInfo = pair.targetBranchInfo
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
 * Apart from the leading branchPairs array, this writes the same keys in the same order as
 * jsonify_CommitSetReviewRecord, so a key change made in one should be made in the other.
 */
fun jsonify_MergeRequestRecord(record: MergeRequestRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry)  {
    // A null branchPairs list is written as an empty array.
    builder.putArray("branchPairs") {
        record.branchPairs?.forEach { branchPair ->
            value {
                jsonify_MergeRequestBranchPair(branchPair, this, registry)
            }
        }
    }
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
    builder.putArray("participants") {
        record.participants?.forEach { participant ->
            value {
                jsonify_CodeReviewParticipant(participant, this, registry)
            }
        }
    }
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
    val temporaryId = record.temporaryId
    temporaryId?.let {
        builder.put("temporaryId", temporaryId)
    }
    builder.put("title", record.title)
    builder.put("archived", record.archived)
    builder.put("arenaId", record.arenaId)
}


/**
 * Both keys are required. A missing codeDiscussion or codeReview makes the !! throw a
 * NullPointerException instead of building a partial event.
 */
fun parse_CodeDiscussionAddedFeedEvent(json: JsonElement, context: CallContext): CodeDiscussionAddedFeedEvent  {
    return CodeDiscussionAddedFeedEvent(
        run { parse_Ref_CodeDiscussionRecord(json.asObject()["codeDiscussion"]!!, context) },
        run { parse_Ref_CodeReviewRecord(json.asObject()["codeReview"]!!, context) },
    )
}

/**
 * Writes each reference as its selector, under the same key names that
 * parse_CodeDiscussionAddedFeedEvent reads.
 */
fun jsonify_CodeDiscussionAddedFeedEvent(event: CodeDiscussionAddedFeedEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry)  {
    builder.put("codeDiscussion", event.codeDiscussion?.selector())
    builder.put("codeReview", event.codeReview?.selector())
}

fun parse_Ref_CodeReviewDiscussionRecord(json: JsonElement, context: CallContext): Ref<CodeReviewDiscussionRecord>  {
    // The registry turns the element into a Ref. The lambda supplies the parser for a full
    // CodeReviewDiscussionRecord body.
    return context.registry.deserializeRef(json, context) { element, callContext ->
        parse_CodeReviewDiscussionRecord(element, callContext)
    }
}
