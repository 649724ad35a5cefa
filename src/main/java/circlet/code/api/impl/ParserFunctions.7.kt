package circlet.code.api.impl

import circlet.client.api.DiscussionEvent
import circlet.client.api.GitMergeResult
import circlet.client.api.GitMergeStatus
import circlet.client.api.GitMergedFile
import circlet.client.api.MergeRequestRecord
import circlet.client.api.MergeRequestStatus
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.longValue
import runtime.json.stringValue

// Parser and serializer functions that convert JSON to and from circlet client types.

fun JsonElement.parse_DiscussionEvent(context: CallContext): DiscussionEvent {
    // The "className" field picks the subtype; a missing field fails on the !! and any name other
    // than "Created" or "Removed" raises an error instead of returning a default.
    val discussion = asObject()["className"]!!.asValue().stringValue()
    return when(discussion) {
        "Created" -> DiscussionEvent.Created(asObject()["discussion"]!!.parse_PropagatedCodeDiscussion(context))
        "Removed" -> DiscussionEvent.Removed(asObject()["channel"]!!.parse_Ref_M2ChannelRecord(context), asObject()["discussionId"]?.asValue()?.longValue())
        else -> error("Class name is not found")
    }
}

fun JsonElement.parse_GitMergeStatus(context: CallContext): GitMergeStatus {
    val name = asValue().stringValue()
    // valueOf needs the exact constant name, so an unknown or differently cased status throws
    // IllegalArgumentException; jsonify_GitMergeStatus writes name, so a written value reads back
    // unchanged.
    return GitMergeStatus.valueOf(name)
}

fun GitMergeStatus.jsonify_GitMergeStatus(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

fun JsonElement.parse_List_GitMergedFile(context: CallContext): List<GitMergedFile> = asArray().elements().map {
    it.parse_GitMergedFile(context)
}

fun JsonElement.parse_GitMergeResult(context: CallContext): GitMergeResult {
    // Every field except fromHead and toHead must be present; a missing required key fails on its
    // !! rather than yielding a partial result.
    return GitMergeResult(
        fromHead = asObject()["fromHead"]?.asValue()?.stringValue(),
        toHead = asObject()["toHead"]?.asValue()?.stringValue(),
        status = asObject()["status"]!!.parse_GitMergeStatus(context),
        message = asObject()["message"]!!.asValue().stringValue(),
        resultCommitId = asObject()["resultCommitId"]!!.asValue().stringValue(),
        modifiedFiles = asObject()["modifiedFiles"]!!.parse_List_GitMergedFile(context),
        conflictFiles = asObject()["conflictFiles"]!!.parse_List_GitMergedFile(context),
        repositoryName = asObject()["repositoryName"]!!.asValue().stringValue()
    )
}

fun JsonElement.parse_MergeRequestStatus(context: CallContext): MergeRequestStatus {
    return MergeRequestStatus(
        mergePreview = asObject()["mergePreview"]!!.parse_GitMergeResult(context),
        sourceRef = asObject()["sourceRef"]!!.asValue().stringValue(),
        targetRef = asObject()["targetRef"]!!.asValue().stringValue()
    )
}

fun GitMergeResult.jsonify_GitMergeResult(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // Keys are written in alphabetical order, and each conflict file becomes its own object in the
    // array.
    __builder.putArray("conflictFiles") {
        for (j in this@jsonify_GitMergeResult.conflictFiles) {
            obj {
                j.jsonify_GitMergedFile(this, __registry)
            }
        }
    }
    // A null head is left out instead of written as JSON null; parse_GitMergeResult reads the
    // absent key back as null.
    fromHead?.let {
        __builder.put("fromHead", it)
    }
    __builder.put("message", message)
    __builder.putArray("modifiedFiles") {
        for (j in this@jsonify_GitMergeResult.modifiedFiles) {
            obj {
                j.jsonify_GitMergedFile(this, __registry)
            }
        }
    }
    __builder.put("repositoryName", repositoryName)
    __builder.put("resultCommitId", resultCommitId)
    __builder.putValue("status") {
        this@jsonify_GitMergeResult.status?.let {
            it.jsonify_GitMergeStatus(this, __registry)
        }
    }
    toHead?.let {
        __builder.put("toHead", it)
    }
}

fun MergeRequestStatus.jsonify_MergeRequestStatus(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("mergePreview") {
        value {
            this@jsonify_MergeRequestStatus.mergePreview?.let {
                it.jsonify_GitMergeResult(this, __registry)
            }
        }
    }

    __builder.put("sourceRef", sourceRef)
    __builder.put("targetRef", targetRef)
}

fun JsonElement.parse_List_Ref_MergeRequestRecord(context: CallContext): List<Ref<MergeRequestRecord>> = asArray().elements().map {
    it.parse_Ref_MergeRequestRecord(context)
}

fun List<Ref<MergeRequestRecord>>.jsonify_List_Ref_MergeRequestRecord(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        for (j in this@jsonify_List_Ref_MergeRequestRecord) {
            // Only each reference's selector is written, not the referenced record.
            push(j.selector())
        }
    }
}

fun JsonElement.parse_BatchInfo(context: CallContext): BatchInfo {
    // An absent offset parses as null; batchSize is required and read as an int.
    return BatchInfo(
        offset = asObject()["offset"]?.asValue()?.stringValue(),
        batchSize = asObject()["batchSize"]!!.asValue().intValue()
    )
}

fun BatchInfo.jsonify_BatchInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("batchSize", batchSize)
    // A null offset is omitted, matching the optional read in parse_BatchInfo.
    offset?.let {
        __builder.put("offset", it)
    }
}

fun JsonElement.parse_List_Ref_TD_MemberProfile(context: CallContext): List<Ref<TD_MemberProfile>> = asArray().elements().map {
    it.parse_Ref_TD_MemberProfile(context)
}

fun JsonElement.parse_Batch_Ref_TD_MemberProfile(context: CallContext): Batch<Ref<TD_MemberProfile>> {
    // next is required, while totalCount may be absent and then parses as null.
    return Batch(
        next = asObject()["next"]!!.asValue().stringValue(),
        totalCount = asObject()["totalCount"]?.asValue()?.intValue(),
        data = asObject()["data"]!!.parse_List_Ref_TD_MemberProfile(context)
    )
}

fun Batch<Ref<TD_MemberProfile>>.jsonify_Batch_Ref_TD_MemberProfile(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("data") {
        for (j in this@jsonify_Batch_Ref_TD_MemberProfile.data) {
            push(j.selector())
        }
    }

    __builder.put("next", next)
    // totalCount is written only when non-null, so an absent key parses back as null.
    totalCount?.let {
        __builder.put("totalCount", it)
    }
}
