package circlet.planning.api.impl

import circlet.planning.Issue
import circlet.planning.IssueStatus
import circlet.planning.IssueStatusWithUsages
import circlet.planning.IssuesSorting
import circlet.platform.api.Batch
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

/**
 * Every field except assignee is required. A missing key fails on the !! with a
 * NullPointerException. A missing assignee parses as null.
 */
fun JsonElement.parse_Issue(context: CallContext): Issue {
    val json = asObject()
    return Issue(
        id = json["id"]!!.asValue().stringValue(),
        archived = json["archived"]!!.asValue().boolValue(),
        projectId = json["projectId"]!!.asValue().stringValue(),
        number = json["number"]!!.asValue().intValue(),
        createdBy = json["createdBy"]!!.parse_CPrincipal(context),
        creationTime = json["creationTime"]!!.parse_KDateTime(context),
        assignee = json["assignee"]?.parse_RefNullable_TD_MemberProfile(context),
        status = json["status"]!!.parse_Ref_IssueStatus(context),
        tags = json["tags"]!!.parse_List_Ref_PlanningTag(context),
        title = json["title"]!!.asValue().stringValue()
    )
}

/**
 * The registry decides how to read the reference and is given parse_Issue to build a full Issue
 * where needed.
 */
fun JsonElement.parse_Ref_Issue(context: CallContext): Ref<Issue> {
    return context.registry.deserializeRef(this, context, JsonElement::parse_Issue)
}

/**
 * Only the selector is written, never the Issue's fields, so the output parses back as a reference
 * only.
 */
fun Ref<Issue>.jsonify_Ref_Issue(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(selector())
}

fun JsonElement.parse_Array_Ref_IssueStatus(context: CallContext): Array<Ref<IssueStatus>> {
    val json = asArray()
    return json.elements().map { elementJson -> elementJson.parse_Ref_IssueStatus(context) }.toTypedArray()
}

fun Array<Ref<IssueStatus>>.jsonify_Array_Ref_IssueStatus(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    val json = this
    __builder.array {
        json.forEach { element -> push(element.selector()) }
    }
}

/**
 * Both keys are required. A missing one throws on the !!.
 */
fun JsonElement.parse_IssueStatusWithUsages(context: CallContext): IssueStatusWithUsages {
    val json = asObject()
    return IssueStatusWithUsages(
        status = json["status"]!!.parse_Ref_IssueStatus(context),
        usages = json["usages"]!!.asValue().intValue()
    )
}

fun JsonElement.parse_Array_IssueStatusWithUsages(context: CallContext): Array<IssueStatusWithUsages> {
    val json = asArray()
    return json.elements().map { elementJson -> elementJson.parse_IssueStatusWithUsages(context) }.toTypedArray()
}

fun IssueStatusWithUsages.jsonify_IssueStatusWithUsages(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // The status is written as its selector alone, in the same form parse_Ref_IssueStatus reads.
    __builder.put("status", status?.selector())
    __builder.put("usages", usages)
}

fun Array<IssueStatusWithUsages>.jsonify_Array_IssueStatusWithUsages(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    val json = this
    __builder.array {
        json.forEach { element -> push { element.jsonify_IssueStatusWithUsages(this, __registry) } }
    }
}

fun JsonElement.parse_Array_String(context: CallContext): Array<String> {
    val json = asArray()
    return json.elements().map { elementJson -> elementJson.asValue().stringValue() }.toTypedArray()
}

fun Array<String>.jsonify_Array_String(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    val json = this
    __builder.array {
        json.forEach { element -> push(element) }
    }
}

/**
 * The text must match an enum constant name exactly. Anything else makes valueOf throw
 * IllegalArgumentException.
 */
fun JsonElement.parse_IssuesSorting(context: CallContext): IssuesSorting {
    return IssuesSorting.valueOf(asValue().stringValue())
}

fun IssuesSorting.jsonify_IssuesSorting(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    // This writes the constant name, which parse_IssuesSorting turns back into the same value.
    __builder.value(name)
}

fun JsonElement.parse_Boolean(context: CallContext): Boolean {
    return asValue().boolValue()
}

fun Boolean.jsonify_Boolean(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this)
}

/**
 * Element order is kept. An empty JSON array gives an empty list.
 */
fun JsonElement.parse_List_Ref_Issue(context: CallContext): List<Ref<Issue>> {
    val json = asArray()
    return json.elements().map { elementJson -> elementJson.parse_Ref_Issue(context) }
}

/**
 * next and data are required. totalCount may be absent and then stays null.
 */
fun JsonElement.parse_Batch_Ref_Issue(context: CallContext): Batch<Ref<Issue>> {
    val json = asObject()
    return Batch(
        next = json["next"]!!.asValue().stringValue(),
        totalCount = json["totalCount"]?.asValue()?.intValue(),
        data = json["data"]!!.parse_List_Ref_Issue(context)
    )
}

fun Batch<Ref<Issue>>.jsonify_Batch_Ref_Issue(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    val json = this
    __builder.putArray("data") {
        json.data.forEach { element -> push(element.selector()) }
    }
    __builder.put("next", json.next)
    // A null totalCount leaves the key out entirely, which parse_Batch_Ref_Issue reads back as
    // null.
    json.totalCount?.let { __builder.put("totalCount", it) }
}

fun JsonElement.parse_List_String(context: CallContext): List<String> {
    val json = asArray()
    return json.elements().map { elementJson -> elementJson.asValue().stringValue() }
}

fun List<String>.jsonify_List_String(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    val json = this
    __builder.array {
        json.forEach { element -> push(element) }
    }
}
