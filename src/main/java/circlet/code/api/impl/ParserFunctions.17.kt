package circlet.code.api.impl

import circlet.client.api.ReviewRevisionsChangedType
import circlet.client.api.ReviewerChangedType
import circlet.code.api.ReviewRevisionsChangedEvent
import circlet.code.api.ReviewStateChangedEvent
import circlet.code.api.ReviewTitleChangedEvent
import circlet.code.api.ReviewerChangedEvent
import circlet.code.api.UnfurlDetailsCodeSnippet
import circlet.platform.api.CallContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.get
import runtime.json.stringValue

/**
 * Enums are written by constant name so that parse_ReviewerChangedType can read them back with
 * valueOf.
 */
fun jsonify_ReviewerChangedType(value: ReviewerChangedType, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

fun jsonify_ReviewRevisionsChangedType(value: ReviewRevisionsChangedType, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

/**
 * Both titles are required, so a missing key fails with a NullPointerException rather than
 * producing an empty title.
 */
fun parse_ReviewTitleChangedEvent(json: JsonElement, context: CallContext): ReviewTitleChangedEvent = ReviewTitleChangedEvent(
oldTitle = json.asObject()["oldTitle"]!!.asValue().stringValue(),
newTitle = json.asObject()["newTitle"]!!.asValue().stringValue()
)

/**
 * Only projectKey and review are left out when null; references are written as selector strings,
 * not as nested objects.
 */
fun jsonify_ReviewRevisionsChangedEvent(value: ReviewRevisionsChangedEvent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("changeType") { value.changeType?.let { jsonify_ReviewRevisionsChangedType(it, this, __registry) } }
    __builder.putArray("commits") { value.commits.forEach { push(it.selector()) } }
    value.projectKey?.let { __builder.put("projectKey", it) }
    value.review?.let { __builder.put("review", it.selector()) }
}

fun parse_ReviewerChangedEvent(json: JsonElement, context: CallContext): ReviewerChangedEvent = ReviewerChangedEvent(
uid = json.asObject()["uid"]!!.let { parse_Ref_TD_MemberProfile(it, context) },
changeType = json.asObject()["changeType"]!!.let { parse_ReviewerChangedType(it, context) }
)

fun jsonify_ReviewerChangedEvent(value: ReviewerChangedEvent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("changeType") { value.changeType?.let { jsonify_ReviewerChangedType(it, this, __registry) } }
    __builder.put("uid", value.uid?.selector())
}

/**
 * The state key is required, but review may be absent and then stays null.
 */
fun parse_ReviewStateChangedEvent(json: JsonElement, context: CallContext): ReviewStateChangedEvent = ReviewStateChangedEvent(
state = json.asObject()["state"]!!.let { parse_CodeReviewState(it, context) },
review = json.asObject()["review"]?.let { parse_RefNullable_CodeReviewRecord(it, context) }
)

fun jsonify_ReviewTitleChangedEvent(value: ReviewTitleChangedEvent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("newTitle", value.newTitle)
    __builder.put("oldTitle", value.oldTitle)
}

/**
 * valueOf throws IllegalArgumentException when the string matches no constant name, so renaming a
 * ReviewerChangedType constant breaks parsing of JSON that was already written.
 */
fun parse_ReviewerChangedType(json: JsonElement, context: CallContext): ReviewerChangedType = ReviewerChangedType.valueOf(json.asValue().stringValue())

fun jsonify_ReviewStateChangedEvent(value: ReviewStateChangedEvent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.review?.let { __builder.put("review", it.selector()) }
    __builder.putValue("state") { value.state?.let { jsonify_CodeReviewState(it, this, __registry) } }
}

fun jsonify_UnfurlDetailsCodeSnippet(value: UnfurlDetailsCodeSnippet, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // The anchor is written as a nested object inside the value slot
    __builder.putValue("anchor") { this.value { value.anchor?.let { jsonify_CodeSnippetAnchor(it, this, __registry) } } }
    // Each code line becomes its own nested object inside the array, in list order.
    __builder.putArray("lines") { value.lines.forEach { line -> objectValue { jsonify_CodeLine(line, this, __registry) } } }
}

/**
 * Both anchor and lines must be present, even though the anchor is written only when it is
 * non-null.
 */
fun parse_UnfurlDetailsCodeSnippet(json: JsonElement, context: CallContext): UnfurlDetailsCodeSnippet = UnfurlDetailsCodeSnippet(
anchor = json.asObject()["anchor"]!!.let { parse_CodeSnippetAnchor(it, context) },
lines = json.asObject()["lines"]!!.let { parse_List_CodeLine(it, context) }
)
