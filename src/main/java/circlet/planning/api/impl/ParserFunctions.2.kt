package circlet.planning.api.impl

import circlet.client.api.CPrincipal
import circlet.client.api.CPrincipalDetails
import circlet.planning.Checklist
import circlet.planning.IssueStatus
import circlet.planning.PlanItem
import circlet.planning.PlanItemChildren
import circlet.planning.PlanningTag
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.CallContext
import circlet.platform.api.KOption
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

/**
 * "hasValue" is required, while "value" may be absent. Together they keep "set to null" (hasValue
 * true, no value) apart from "not set" (hasValue false).
 */
fun JsonElement.parse_KOption_StringNullable(context: CallContext): KOption<String?> =
    KOption(
        hasValue = asObject().get("hasValue")!!.asValue().boolValue(),
        value = asObject().get("value")?.asValue()?.stringValue()
    )

/**
 * "hasValue" is always written and "value" is written only when non-null, which matches what the
 * parser accepts.
 */
fun KOption<String?>.jsonify_KOption_StringNullable(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("hasValue", hasValue)
    value?.let { __builder.put("value", it) }
}

fun JsonElement.parse_Ref_PlanItem(context: CallContext): Ref<PlanItem> {
    // The lambda tells the registry how to parse a full PlanItem. When it is called is up to the
    // registry.
    val rawRef = context.registry.deserializeRef(this, context) { json, ctx -> json.parse_PlanItem(ctx) }
    return rawRef
}

fun JsonElement.parse_List_Ref_PlanItem(context: CallContext): List<Ref<PlanItem>> =
    asArray().elements().map { it.parse_Ref_PlanItem(context) }

fun JsonElement.parse_PlanItemChildren(context: CallContext): PlanItemChildren =
    PlanItemChildren(
        id = asObject().get("id")!!.asValue().stringValue(),
        checklistId = asObject().get("checklistId")!!.asValue().stringValue(),
        children = asObject().get("children")!!.let { it.parse_List_Ref_PlanItem(context) }
    )

fun JsonElement.parse_Ref_PlanItemChildren(context: CallContext): Ref<PlanItemChildren> {
    val rawRef = context.registry.deserializeRef(this, context) { json, ctx -> json.parse_PlanItemChildren(ctx) }
    return rawRef
}

fun JsonElement.parse_Array_Ref_PlanItemChildren(context: CallContext): Array<Ref<PlanItemChildren>> =
    asArray().elements().map { it.parse_Ref_PlanItemChildren(context) }.toTypedArray()

/**
 * Only each ref's selector is written, never the referenced object, so the reading side has to
 * resolve the refs again to get their contents.
 */
fun Array<Ref<PlanItemChildren>>.jsonify_Array_Ref_PlanItemChildren(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        this@jsonify_Array_Ref_PlanItemChildren.forEach { push(it.selector()) }
    }
}

/**
 * A missing "offset" parses as null, but a missing "batchSize" throws NullPointerException at
 * `!!`.
 */
fun JsonElement.parse_BatchInfo(context: CallContext): BatchInfo =
    BatchInfo(
        offset = asObject().get("offset")?.asValue()?.stringValue(),
        batchSize = asObject().get("batchSize")!!.asValue().intValue()
    )

fun BatchInfo.jsonify_BatchInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("batchSize", batchSize)
    offset?.let { __builder.put("offset", it) }
}

fun JsonElement.parse_Ref_PlanningTag(context: CallContext): Ref<PlanningTag> {
    val rawRef = context.registry.deserializeRef(this, context) { json, ctx -> json.parse_PlanningTag(ctx) }
    return rawRef
}

fun JsonElement.parse_List_Ref_PlanningTag(context: CallContext): List<Ref<PlanningTag>> =
    asArray().elements().map { it.parse_Ref_PlanningTag(context) }

fun JsonElement.parse_Batch_Ref_PlanningTag(context: CallContext): Batch<Ref<PlanningTag>> =
    Batch(
        next = asObject().get("next")!!.asValue().stringValue(),
        totalCount = asObject().get("totalCount")?.asValue()?.intValue(),
        data = asObject().get("data")!!.let { it.parse_List_Ref_PlanningTag(context) }
    )

/**
 * Refs in "data" are written as selectors, and "totalCount" is left out when null. The parser
 * requires "next" and "data" and allows "totalCount" to be missing.
 */
fun Batch<Ref<PlanningTag>>.jsonify_Batch_Ref_PlanningTag(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("data") {
        this@jsonify_Batch_Ref_PlanningTag.data.forEach { push(it.selector()) }
    }
    __builder.put("next", next)
    totalCount?.let { __builder.put("totalCount", it.toInt()) }
}

fun Ref<Checklist>.jsonify_Ref_Checklist(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    val rawRef = selector()
    __builder.value(rawRef)
}

fun JsonElement.parse_Int(context: CallContext): Int = asValue().intValue()

fun Int.jsonify_Int(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this)
}

/**
 * The cast lets a null result through, but a result of any other type throws ClassCastException.
 */
fun JsonElement.parse_CPrincipalDetailsNullable(context: CallContext): CPrincipalDetails? =
    context.registry.tryDeserialize(asObject(), context) as CPrincipalDetails?

fun JsonElement.parse_CPrincipal(context: CallContext): CPrincipal =
    CPrincipal(
        name = asObject().get("name")!!.asValue().stringValue(),
        details = asObject().get("details")?.let { it.parse_CPrincipalDetailsNullable(context) }
    )

/**
 * All five fields are required, and any one missing throws NullPointerException.
 */
fun JsonElement.parse_IssueStatus(context: CallContext): IssueStatus =
    IssueStatus(
        id = asObject().get("id")!!.asValue().stringValue(),
        archived = asObject().get("archived")!!.asValue().boolValue(),
        name = asObject().get("name")!!.asValue().stringValue(),
        resolved = asObject().get("resolved")!!.asValue().boolValue(),
        color = asObject().get("color")!!.asValue().stringValue()
    )

fun JsonElement.parse_Ref_IssueStatus(context: CallContext): Ref<IssueStatus> {
    val rawRef = context.registry.deserializeRef(this, context) { json, ctx -> json.parse_IssueStatus(ctx) }
    return rawRef
}
