package circlet.code.api.impl

import circlet.client.api.CodeReviewParticipantRole
import circlet.client.api.CodeReviewParticipantState
import circlet.client.api.CodeReviewRecord
import circlet.client.api.CodeReviewState
import circlet.client.api.Counter
import circlet.client.api.FileWithCount
import circlet.client.api.GitCommitChange
import circlet.client.api.GitCommitChangeType
import circlet.client.api.GitEntryType
import circlet.client.api.GitFile
import circlet.client.api.MergeRequestRecord
import circlet.client.api.PropagatedCodeDiscussion
import circlet.platform.api.CallContext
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
import runtime.json.intValue
import runtime.json.longValue
import runtime.json.stringValue

/**
 * Keys read with !! are required, and a missing key throws NullPointerException. canBeReopened,
 * feedChannel and temporaryId use ?. instead, so an absent key yields null.
 */
fun JsonElement.parse_MergeRequestRecord(context: CallContext): MergeRequestRecord {
    val id = asObject()["id"]!!.asValue().stringValue()
    val project = asObject()["project"]!!.parse_ProjectKey(context)
    val projectId = asObject()["projectId"]!!.asValue().stringValue()
    val number = asObject()["number"]!!.asValue().intValue()
    val title = asObject()["title"]!!.asValue().stringValue()
    val state = asObject()["state"]!!.parse_CodeReviewState(context)
    val canBeReopened = asObject()["canBeReopened"]?.asValue()?.boolValue()
    val createdAt = asObject()["createdAt"]!!.asValue().longValue()
    val createdBy = asObject()["createdBy"]!!.parse_Ref_TD_MemberProfile(context)
    val participants = asObject()["participants"]!!.parse_List_CodeReviewParticipant(context)
    val feedChannel = asObject()["feedChannel"]?.parse_RefNullable_M2ChannelRecord(context)
    val branchPairs = asObject()["branchPairs"]!!.parse_List_MergeRequestBranchPair(context)
    val temporaryId = asObject()["temporaryId"]?.asValue()?.stringValue()
    return MergeRequestRecord(id, project, projectId, number, title, state, canBeReopened, createdAt, createdBy, participants, feedChannel, branchPairs, temporaryId)
}

/**
 * The registry decides whether the JSON is a bare reference or a full record; the lambda is used
 * only to parse the full record form.
 */
fun JsonElement.parse_Ref_MergeRequestRecord(context: CallContext): Ref<MergeRequestRecord> =
    context.registry.deserializeRef(this, context, { json: JsonElement, ctx: CallContext -> json.parse_MergeRequestRecord(ctx) })

/**
 * Only the selector is written, never the record body, so the output holds the reference alone.
 */
fun Ref<MergeRequestRecord>.jsonify_Ref_MergeRequestRecord(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(selector())
}

fun CodeReviewParticipantRole.jsonify_CodeReviewParticipantRole(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

fun CodeReviewParticipantState.jsonify_CodeReviewParticipantState(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

fun CodeReviewState.jsonify_CodeReviewState(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

fun Ref<CodeReviewRecord>.jsonify_Ref_CodeReviewRecord(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(selector())
}

fun JsonElement.parse_PropagatedCodeDiscussion(context: CallContext): PropagatedCodeDiscussion {
    val anchor = asObject()["anchor"]!!.parse_CodeDiscussionAnchor(context)
    val discussion = asObject()["discussion"]!!.parse_Ref_CodeDiscussionRecord(context)
    return PropagatedCodeDiscussion(anchor, discussion)
}
/**
 * Order follows the JSON array, and an empty array gives an empty list.
 */
fun JsonElement.parse_List_PropagatedCodeDiscussion(context: CallContext): List<PropagatedCodeDiscussion> =
    asArray().elements().map { it.parse_PropagatedCodeDiscussion(context) }

fun PropagatedCodeDiscussion.jsonify_PropagatedCodeDiscussion(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("anchor") { value { val arg0 = this@jsonify_PropagatedCodeDiscussion.anchor; if (arg0 != null) arg0.jsonify_CodeDiscussionAnchor(this, __registry) } }
    // A null discussion is written as an explicit null rather than leaving the key out.
    __builder.put("discussion", discussion?.selector())
}
fun List<PropagatedCodeDiscussion>.jsonify_List_PropagatedCodeDiscussion(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array { for (elem in this@jsonify_List_PropagatedCodeDiscussion) value { elem.jsonify_PropagatedCodeDiscussion(this, __registry) } }
}

/**
 * Both counts are required. A missing key throws.
 */
fun JsonElement.parse_Counter(context: CallContext): Counter {
    val resolved = asObject()["resolved"]!!.asValue().intValue()
    val unresolved = asObject()["unresolved"]!!.asValue().intValue()
    return Counter(resolved, unresolved)
}

/**
 * name may be missing and becomes null, but count must be present.
 */
fun JsonElement.parse_FileWithCount(context: CallContext): FileWithCount {
    val name = asObject()["name"]?.asValue()?.stringValue()
    val count = asObject()["count"]!!.parse_Counter(context)
    return FileWithCount(name, count)
}
fun JsonElement.parse_List_FileWithCount(context: CallContext): List<FileWithCount> =
    asArray().elements().map { it.parse_FileWithCount(context) }

/**
 * valueOf is case-sensitive and throws IllegalArgumentException on an unknown name. It round-trips
 * only with jsonify_GitCommitChangeType, which writes the constant's name.
 */
fun JsonElement.parse_GitCommitChangeType(context: CallContext): GitCommitChangeType =
    GitCommitChangeType.valueOf(asValue().stringValue())

/**
 * Same contract as parse_GitCommitChangeType: the string must equal a GitEntryType constant name
 * exactly.
 */
fun JsonElement.parse_GitEntryType(context: CallContext): GitEntryType =
    GitEntryType.valueOf(asValue().stringValue())

fun JsonElement.parse_GitFile(context: CallContext): GitFile {
    val commit = asObject()["commit"]!!.asValue().stringValue()
    val path = asObject()["path"]!!.asValue().stringValue()
    val blob = asObject()["blob"]!!.asValue().stringValue()
    val type = asObject()["type"]!!.parse_GitEntryType(context)
    return GitFile(commit, path, blob, type)
}

/**
 * The JSON keys "old" and "new" fill oldFile and newFile. Either may be absent and then stays
 * null, while changeType and revision are required.
 */
fun JsonElement.parse_GitCommitChange(context: CallContext): GitCommitChange {
    val changeType = asObject()["changeType"]!!.parse_GitCommitChangeType(context)
    val oldFile = asObject()["old"]?.parse_GitFile(context)
    val newFile = asObject()["new"]?.parse_GitFile(context)
    val revision = asObject()["revision"]!!.asValue().stringValue()
    return GitCommitChange(changeType, oldFile, newFile, revision)
}

fun GitCommitChangeType.jsonify_GitCommitChangeType(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

fun GitEntryType.jsonify_GitEntryType(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}
