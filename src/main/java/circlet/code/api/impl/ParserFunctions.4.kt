package circlet.code.api.impl

import circlet.client.api.CodeDiscussionRecord
import circlet.client.api.CodeDiscussionSnippet
import circlet.client.api.CodeReviewRecord
import circlet.client.api.MergeRequestBranch
import circlet.client.api.MergeRequestBranchPair
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.code.InlineDiffLine
import runtime.json.*

fun JsonElement.parse_InlineDiffLine(context: CallContext): InlineDiffLine {
    // A missing required key such as "text" throws NullPointerException, while missing optional
    // keys give null.
    val text = asObject().get("text")!!.asValue().stringValue()
    val type = asObject().get("type")?.parse_DiffLineType(context)
    val oldLineNum = asObject().get("oldLineNum")?.asValue()?.intValue()
    val newLineNum = asObject().get("newLineNum")?.asValue()?.intValue()
    // Both file offsets are required even though either line number may be absent.
    val oldFileOffset = asObject().get("oldFileOffset")!!.asValue().intValue()
    val newFileOffset = asObject().get("newFileOffset")!!.asValue().intValue()
    val syntax = asObject().get("syntax")?.parse_ListNullable_SyntaxMarkup(context)
    val deletes = asObject().get("deletes")?.parse_ListNullable_TextRange(context)
    val inserts = asObject().get("inserts")?.parse_ListNullable_TextRange(context)
    return InlineDiffLine(text, type, oldLineNum, newLineNum, oldFileOffset, newFileOffset, syntax, deletes, inserts)
}

fun JsonElement.parse_List_InlineDiffLine(context: CallContext): List<InlineDiffLine> {
    // An empty array gives an empty list, and element order is kept.
    return asArray().elements().map { it.parse_InlineDiffLine(context) }
}

/**
 * Any className other than the two below fails with IllegalStateException.
 */
fun JsonElement.parse_CodeDiscussionSnippet(context: CallContext): CodeDiscussionSnippet {
    // The concrete snippet type is chosen by the serialized class name
    return when (asObject().get("className")!!.asValue().stringValue()) {
        "PlainSnippet" -> {
            CodeDiscussionSnippet.PlainSnippet(
                asObject().get("lines")!!.parse_List_CodeLine(context)
            )
        }
        "InlineDiffSnippet" -> {
            CodeDiscussionSnippet.InlineDiffSnippet(
                asObject().get("lines")!!.parse_List_InlineDiffLine(context)
            )
        }
        else -> error("Class name is not found")
    }
}

fun JsonElement.parse_CodeReviewRecord(context: CallContext): CodeReviewRecord {
    // The registry picks the concrete type, and the cast throws ClassCastException if the result
    // is not a CodeReviewRecord.
    return context.registry.deserialize(asObject(), context) as CodeReviewRecord
}

fun JsonElement.parse_RefNullable_CodeReviewRecord(context: CallContext): Ref<CodeReviewRecord>? {
    // Unlike deserializeRef below, this may return null, which fits the optional "review" field.
    return context.registry.tryDeserializeRef(this, context, JsonElement::parse_CodeReviewRecord)
}

fun JsonElement.parse_Ref_CodeReviewRecord(context: CallContext): Ref<CodeReviewRecord> {
    return context.registry.deserializeRef(this, context, JsonElement::parse_CodeReviewRecord)
}

fun JsonElement.parse_ListNullable_Ref_CodeReviewRecord(context: CallContext): List<Ref<CodeReviewRecord>>? {
    // The result is never null here; it is null only when the caller's `?.` finds no "reviews"
    // key.
    return asArray().elements().map { it.parse_Ref_CodeReviewRecord(context) }
}

fun JsonElement.parse_CodeDiscussionRecord(context: CallContext): CodeDiscussionRecord {
    // The arguments are positional, so their order must match the CodeDiscussionRecord
    // constructor.
    return CodeDiscussionRecord(
        asObject().get("id")!!.asValue().stringValue(),
        asObject().get("projectId")!!.asValue().stringValue(),
        asObject().get("anchor")!!.parse_CodeDiscussionAnchor(context),
        asObject().get("created")!!.parse_KDateTime(context),
        asObject().get("channel")!!.parse_Ref_M2ChannelRecord(context),
        asObject().get("resolved")!!.asValue().boolValue(),
        asObject().get("snippet")?.parse_CodeDiscussionSnippet(context),
        asObject().get("review")?.parse_RefNullable_CodeReviewRecord(context),
        asObject().get("reviews")?.parse_ListNullable_Ref_CodeReviewRecord(context),
        asObject().get("archived")!!.asValue().boolValue(),
        asObject().get("temporaryId")?.asValue()?.stringValue()
    )
}

fun JsonElement.parse_Ref_CodeDiscussionRecord(context: CallContext): Ref<CodeDiscussionRecord> {
    return context.registry.deserializeRef(this, context, JsonElement::parse_CodeDiscussionRecord)
}

fun Ref<CodeDiscussionRecord>.jsonify_Ref_CodeDiscussionRecord(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    // Only the selector is written, not the record's fields.
    __builder.value(this.selector())
}

fun JsonElement.parse_Int(context: CallContext): Int {
    return this.asValue().intValue()
}

fun Int.jsonify_Int (__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this)
}

fun JsonElement.parse_MergeRequestBranch(context: CallContext): MergeRequestBranch {
    return MergeRequestBranch(
        asObject().get("displayName")!!.asValue().stringValue(),
        asObject().get("ref")!!.asValue().stringValue(),
        asObject().get("deleted")!!.asValue().boolValue()
    )
}

fun JsonElement.parse_MergeRequestBranchPair(context: CallContext): MergeRequestBranchPair {
    // The arguments are positional and must follow the constructor order, so the three branch
    // strings must not be reordered.
    return MergeRequestBranchPair(
        asObject().get("repository")!!.asValue().stringValue(),
        asObject().get("sourceBranch")!!.asValue().stringValue(),
        asObject().get("targetBranch")!!.asValue().stringValue(),
        asObject().get("sourceBranchRef")!!.asValue().stringValue(),
        asObject().get("sourceBranchInfo")?.parse_MergeRequestBranch(context),
        asObject().get("targetBranchInfo")?.parse_MergeRequestBranch(context)
    )
}

fun JsonElement.parse_List_MergeRequestBranchPair(context: CallContext): List<MergeRequestBranchPair> {
    return asArray().elements().map { it.parse_MergeRequestBranchPair(context) }
}
