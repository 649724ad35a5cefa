package circlet.code.api.impl

import circlet.client.api.BranchInfo
import circlet.client.api.ChangeInReview
import circlet.client.api.GitAuthorInfo
import circlet.client.api.ReviewChangeIdentifier
import circlet.client.api.ReviewChangeReadingState
import circlet.client.api.ReviewCounts
import circlet.client.api.RevisionInReviewIdentifier
import circlet.client.api.TD_MemberProfile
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
import runtime.json.stringValue

fun parse_ReviewChangeIdentifier(json: JsonElement, context: CallContext): ReviewChangeIdentifier {
    // Each required key is read with !!, so a missing key throws NullPointerException and the
    // whole parse fails. Only blobId may be absent.
    val repositoryName: String = json.asObject()["repositoryName"]!!.asValue().stringValue()
    val filePath: String = json.asObject()["filePath"]!!.asValue().stringValue()
    val blobId: String? = json.asObject()["blobId"]?.asValue()?.stringValue()
    val deleted: Boolean = json.asObject()["deleted"]!!.asValue().boolValue()

    return ReviewChangeIdentifier(repositoryName, filePath, blobId, deleted)
}

fun parse_ReviewChangeReadingState(json: JsonElement, context: CallContext): ReviewChangeReadingState {
    // The nested "id" object is parsed with the same context, and its required keys fail the same
    // way.
    val id: circlet.client.api.ReviewChangeIdentifier = json.asObject()["id"]!!
            .let { parse_ReviewChangeIdentifier(it, context) }
    val read: Boolean = json.asObject()["read"]!!.asValue().boolValue()
    val markedManually: Boolean = json.asObject()["markedManually"]!!.asValue().boolValue()

    return ReviewChangeReadingState(id, read, markedManually)
}

fun parse_List_ReviewChangeReadingState(json: JsonElement, context: CallContext): List<ReviewChangeReadingState> {
    // Elements are parsed in array order, and one bad element aborts the whole list. An empty
    // array gives an empty list.
    return json.asArray().elements().map { parse_ReviewChangeReadingState(it, context) }
}

fun jsonify_ReviewChangeIdentifier(identifier: ReviewChangeIdentifier, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    // blobId is written only when it is non-null, so the key is left out.
    // parse_ReviewChangeIdentifier reads a missing blobId back as null, so the value survives a
    // round trip.
    identifier.blobId?.let { builder.put("blobId", it) }
    builder.put("deleted", identifier.deleted)
    builder.put("filePath", identifier.filePath)
    builder.put("repositoryName", identifier.repositoryName)
}

fun jsonify_ReviewChangeReadingState(readingState: ReviewChangeReadingState, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.putValue("id") { value { readingState.id?.let { jsonify_ReviewChangeIdentifier(it, this, registry) } } }
    builder.put("markedManually", readingState.markedManually)
    builder.put("read", readingState.read)
}

fun jsonify_List_ReviewChangeReadingState(values: List<circlet.client.api.ReviewChangeReadingState>, builder: JsonValueBuilderContext, registry: ExtendableSerializationRegistry) {
    // Each item becomes its own JSON object in one array, in list order.
    builder.array {
        values.forEach { item -> obj { jsonify_ReviewChangeReadingState(item, this, registry) } }
    }
}

fun parse_ChangeInReview(json: JsonElement, context: CallContext): ChangeInReview {
    val repository: String = json.asObject()["repository"]!!.asValue().stringValue()
    // The nested change is parsed by parse_GitCommitChange with the same context, so its failures
    // abort this parse too.
    val change: circlet.client.api.GitCommitChange = json.asObject()["change"]!!
            .let { parse_GitCommitChange(it, context) }
    val read: Boolean = json.asObject()["read"]!!.asValue().boolValue()

    return ChangeInReview(repository, change, read)
}

fun parse_List_ChangeInReview(json: JsonElement, context: CallContext): List<ChangeInReview> {
    return json.asArray().elements().map { parse_ChangeInReview(it, context) }
}

fun jsonify_ChangeInReview(review: ChangeInReview, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.putValue("change") { value { review.change?.let { jsonify_GitCommitChange(it, this, registry) } } }
    builder.put("read", review.read)
    builder.put("repository", review.repository)
}

fun jsonify_List_ChangeInReview(values: List<circlet.client.api.ChangeInReview>, builder: JsonValueBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.array {
        values.forEach { item -> obj { jsonify_ChangeInReview(item, this, registry) } }
    }
}

fun parse_RevisionInReviewIdentifier(json: JsonElement, context: CallContext): RevisionInReviewIdentifier {
    // The JSON key is "identifier", not "revision". jsonify_RevisionInReviewIdentifier writes the
    // same key, so both must change together.
    val revision: String = json.asObject()["identifier"]!!.asValue().stringValue()
    return RevisionInReviewIdentifier(revision)
}

fun parse_List_RevisionInReviewIdentifier(json: JsonElement, context: CallContext): List<RevisionInReviewIdentifier> {
    return json.asArray().elements().map { parse_RevisionInReviewIdentifier(it, context) }
}

fun jsonify_RevisionInReviewIdentifier(value: RevisionInReviewIdentifier, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("identifier", value.identifier)
}

fun jsonify_List_RevisionInReviewIdentifier(values: List<circlet.client.api.RevisionInReviewIdentifier>, builder: JsonValueBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.array {
        values.forEach { item -> obj { jsonify_RevisionInReviewIdentifier(item, this, registry) } }
    }
}

fun parse_ReviewCounts(json: JsonElement, context: CallContext): ReviewCounts {
    val opened: Int = json.asObject()["opened"]!!.asValue().intValue()
    val closed: Int = json.asObject()["closed"]!!.asValue().intValue()
    val authoredByMe: Int = json.asObject()["authoredByMe"]!!.asValue().intValue()
    val reviewedByMe: Int = json.asObject()["reviewedByMe"]!!.asValue().intValue()

    return ReviewCounts(opened, closed, authoredByMe, reviewedByMe)
}

fun jsonify_ReviewCounts(value: ReviewCounts, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    // Keys are written in alphabetical order, as in the other jsonify functions here. Parsing
    // looks keys up by name, so this order does not affect reading them back.
    builder.put("authoredByMe", value.authoredByMe)
    builder.put("closed", value.closed)
    builder.put("opened", value.opened)
    builder.put("reviewedByMe", value.reviewedByMe)
}

fun parse_GitAuthorInfo(json: JsonElement, context: CallContext): GitAuthorInfo {
    val name: String = json.asObject()["name"]!!.asValue().stringValue()
    val email: String = json.asObject()["email"]!!.asValue().stringValue()

    return GitAuthorInfo(name, email)
}

fun parse_RefNullable_TD_MemberProfile(json: JsonElement, context: CallContext): Ref<TD_MemberProfile>? {
    // The registry decides how the reference is read. The lambda only builds the Ref from the id
    // it gets, bound to this call's context.
    return context.registry.tryDeserializeRef(json, context) { refId: String, callContext: CallContext -> Ref<TD_MemberProfile>(refId, callContext) }
}

fun parse_BranchInfo(json: JsonElement, context: CallContext): BranchInfo {
    val head: String = json.asObject()["head"]!!.asValue().stringValue()
    val ref: String = json.asObject()["ref"]!!.asValue().stringValue()

    return BranchInfo(head, ref)
}
