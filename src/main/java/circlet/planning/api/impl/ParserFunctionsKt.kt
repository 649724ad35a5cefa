/*
 * Converts planning API values to and from the runtime.json element tree, in matching pairs. Each
 * parse function is an extension on JsonElement that takes a CallContext and builds the value. A
 * required key that is missing throws through `!!`. Each jsonify function writes the value into a
 * JsonBuilderContext (object fields) or a JsonValueBuilderContext (a single value or array). List
 * and array helpers call the single-value function for each element in order, so a type's encoding
 * is defined in one place. Polymorphic values carry a "className" key, written on output and read
 * back to pick the subclass, and references are written as their selector() and read back through
 * context.registry.deserializeRef.
 */
package circlet.planning.api.impl

import circlet.client.api.Attachment
import circlet.client.api.TD_Language
import circlet.client.api.TD_ProfileLanguage
import circlet.client.api.TD_ProfileName
import circlet.planning.PlanModification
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
import runtime.json.stringValue
import circlet.planning.Issue
import circlet.planning.IssueStatus
import circlet.planning.IssueStatusWithUsages
import circlet.planning.IssuesSorting
import circlet.platform.api.Batch
import runtime.json.intValue

@Suppress("LocalVariableName", "UNUSED_VARIABLE")
fun JsonElement.parse_String(context: CallContext): String {
    return this.asValue().stringValue()
}

@Suppress("LocalVariableName", "UNUSED_VARIABLE")
fun String.jsonify_String(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this)
}

@Suppress("LocalVariableName", "UNUSED_VARIABLE")
fun JsonElement.parse_Attachment(context: CallContext): Attachment {
    // The registry builds the object, and the `as` cast throws ClassCastException if it returns
    // anything other than an Attachment.
    return context.registry.deserialize(this.asObject(), context) as Attachment
}

@Suppress("LocalVariableName", "UNUSED_VARIABLE")
fun JsonElement.parse_List_Attachment(context: CallContext): List<Attachment> {
    val __array = this.asArray()
    // The list is presized to the element count and keeps array order. An empty array gives an
    // empty list, and one bad element aborts the whole parse.
    val __result = ArrayList<Attachment>(__array.elements().size)
    for (__element in __array.elements()) {
        val __listElement = __element.parse_Attachment(context)
        __result.add(__listElement)
    }
    return __result
}

@Suppress("LocalVariableName", "UNUSED_VARIABLE")
fun circlet.client.api.Attachment.jsonify_Attachment(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // The concrete subclass name is written so that the registry can pick the deserializer back
    val className = this::class.simpleName!!
    __builder.put("className", className)
    // The registry gets the runtime subclass rather than Attachment::class and writes into the
    // same builder, so its output shares one JSON object with the className key.
    __registry.serialize(this, this::class, __builder)
}

@Suppress("LocalVariableName", "UNUSED_VARIABLE")
fun List<circlet.client.api.Attachment>.jsonify_List_Attachment(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        for (__element in this@jsonify_List_Attachment) {
            // Each element opens its own nested object through value { }, so the result is an
            // array of objects, each tagged with its className.
            value { __element.jsonify_Attachment(this, __registry) }
        }
    }
}

@Suppress("LocalVariableName", "UNUSED_VARIABLE")
fun JsonElement.parse_PlanModification(context: CallContext): PlanModification {
    // A missing "className" throws before any branch runs. Each branch below re-reads only the
    // keys of its own subclass.
    val className = this.asObject()["className"]!!.asValue().stringValue()

    // Dispatch on the serialized subclass name
    when (className) {
    "DeleteItem" -> {
        val id = this.asObject()["id"]!!.asValue().stringValue()
        return PlanModification.DeleteItem(
        id = id
        )
    }
    "EditItemText" -> {
        val id = this.asObject()["id"]!!.asValue().stringValue()
        val text = this.asObject()["text"]!!.asValue().stringValue()
        return PlanModification.EditItemText(
        id = id,
            text = text
        )
    }
    "MoveItemUp" -> {
        val id = this.asObject()["id"]!!.asValue().stringValue()
        val targetParentId = this.asObject()["targetParentId"]!!.asValue().stringValue()
        return PlanModification.MoveItemUp(
        id = id,
            targetParentId = targetParentId
        )
    }
    "MoveItemRight" -> {
        val id = this.asObject()["id"]!!.asValue().stringValue()
        return PlanModification.MoveItemRight(
        id = id
        )
    }
    "MoveItemDown" -> {
        val id = this.asObject()["id"]!!.asValue().stringValue()
        val targetParentId = this.asObject()["targetParentId"]!!.asValue().stringValue()
        return PlanModification.MoveItemDown(
        id = id,
            targetParentId = targetParentId
        )
    }
    "MoveItemLeft" -> {
        val id = this.asObject()["id"]!!.asValue().stringValue()
        return PlanModification.MoveItemLeft(
        id = id
        )
    }
    "AddNewItem" -> {
        val temporaryId = this.asObject()["temporaryId"]!!.asValue().stringValue()
        val targetParentId = this.asObject()["targetParentId"]!!.asValue().stringValue()
        // Only afterItemId is optional: if the key is absent, the value is null. This matches the
        // serializer, which omits the key when the value is null.
        val afterItemId = (this.asObject()["afterItemId"])?.asValue()?.stringValue()
        val text = this.asObject()["text"]!!.asValue().stringValue()
        return PlanModification.AddNewItem(
        temporaryId = temporaryId,
            targetParentId = targetParentId,
            afterItemId = afterItemId,
            text = text
        )
    }
    "ToggleItemDone" -> {
        val id = this.asObject()["id"]!!.asValue().stringValue()
        // "done" must be a JSON boolean, because the serializer writes it with put(Boolean).
        val done = this.asObject()["done"]!!.asValue().boolValue()
        return PlanModification.ToggleItemDone(
        id = id,
            done = done
        )
    }
    else -> {
        // The names must equal the simpleName written by jsonify_PlanModification. For example, a
        // ToggleItemDone is written with className "ToggleItemDone" and reaches the branch above,
        // while a misspelled or renamed class ends here with an IllegalStateException.
        error("Class name is not found")
    }
}
}

@Suppress("LocalVariableName", "UNUSED_VARIABLE")
fun JsonElement.parse_List_PlanModification(context: CallContext): List<PlanModification> {
    val __array = this.asArray()
    val __result = ArrayList<PlanModification>(__array.elements().size)
    for (__element in __array.elements()) {
        // Each element is dispatched on its own className, so one array can mix different
        // modification kinds.
        val __listElement = __element.parse_PlanModification(context)
        __result.add(__listElement)
    }
    return __result
}

@Suppress("LocalVariableName", "UNUSED_VARIABLE")
fun PlanModification.jsonify_PlanModification(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // simpleName is null for anonymous classes, so `!!` would throw for one. Renaming a subclass
    // changes this string and breaks parsing of data written before the rename.
    val className = this::class.simpleName!!
    __builder.put("className", className)
    when (this) {
        is PlanModification.AddNewItem -> {
            // When afterItemId is null, the key is omitted, and parse_PlanModification turns the
            // absent key back into null.
            this.afterItemId?.let { __builder.put("afterItemId", it) }
            __builder.put("targetParentId", this.targetParentId)
            __builder.put("temporaryId", this.temporaryId)
            __builder.put("text", this.text)
        }
        is PlanModification.EditItemText -> {
            __builder.put("id", this.id)
            __builder.put("text", this.text)
        }
        is PlanModification.ToggleItemDone -> {
            // Keys are written in a different order than the parser reads them. This is harmless,
            // because parsing looks fields up by key.
            __builder.put("done", this.done)
            __builder.put("id", this.id)
        }
        is PlanModification.DeleteItem -> {
            __builder.put("id", this.id)
        }
        is PlanModification.MoveItemUp -> {
            __builder.put("id", this.id)
            __builder.put("targetParentId", this.targetParentId)
        }
        is PlanModification.MoveItemDown -> {
            __builder.put("id", this.id)
            __builder.put("targetParentId", this.targetParentId)
        }
        is PlanModification.MoveItemLeft -> {
            __builder.put("id", this.id)
        }
        is PlanModification.MoveItemRight -> {
            __builder.put("id", this.id)
        }
    }
}

@Suppress("LocalVariableName", "UNUSED_VARIABLE")
fun List<PlanModification>.jsonify_List_PlanModification(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        for (__element in this@jsonify_List_PlanModification) {
            value { __element.jsonify_PlanModification(this, __registry) }
        }
    }
}

@Suppress("LocalVariableName", "UNUSED_VARIABLE")
fun JsonElement.parse_TD_ProfileName(context: CallContext): TD_ProfileName {
    // Both name parts are required. An object missing either one throws instead of producing a
    // partial TD_ProfileName.
    val firstName = this.asObject()["firstName"]!!.asValue().stringValue()
    val lastName = this.asObject()["lastName"]!!.asValue().stringValue()
    return TD_ProfileName(
        firstName = firstName,
        lastName = lastName
    )
}

@Suppress("LocalVariableName", "UNUSED_VARIABLE")
fun JsonElement.parse_TD_Language(context: CallContext): TD_Language {
    val id = this.asObject()["id"]!!.asValue().stringValue()
    val code = this.asObject()["code"]!!.asValue().stringValue()
    val name = this.asObject()["name"]!!.asValue().stringValue()
    val nativeName = this.asObject()["nativeName"]!!.asValue().stringValue()
    val firstNameTitle = this.asObject()["firstNameTitle"]!!.asValue().stringValue()
    val lastNameTitle = this.asObject()["lastNameTitle"]!!.asValue().stringValue()
    return TD_Language(
        id = id,
        code = code,
        name = name,
        nativeName = nativeName,
        firstNameTitle = firstNameTitle,
        lastNameTitle = lastNameTitle
    )
}

@Suppress("LocalVariableName", "UNUSED_VARIABLE")
fun JsonElement.parse_Ref_TD_Language(context: CallContext): Ref<TD_Language> {
    // The lambda tells the registry how to build a full TD_Language from the JSON it is given.
    return context.registry.deserializeRef(this, context, { json, ctx -> json.parse_TD_Language(ctx) })
}

@Suppress("LocalVariableName", "UNUSED_VARIABLE")
fun JsonElement.parse_TD_ProfileLanguage(context: CallContext): TD_ProfileLanguage {
    // "name" is an optional nested object parsed by parse_TD_ProfileName. "language" is a required
    // reference, and "languageCode" is an optional plain string.
    val name = (this.asObject()["name"])?.parse_TD_ProfileName(context)
    val language = this.asObject()["language"]!!.parse_Ref_TD_Language(context)
    val languageCode = (this.asObject()["languageCode"])?.asValue()?.stringValue()
    return TD_ProfileLanguage(
        name = name,
        language = language,
        languageCode = languageCode
    )
}

@Suppress("LocalVariableName", "UNUSED_VARIABLE")
fun JsonElement.parse_List_TD_ProfileLanguage(context: CallContext): List<TD_ProfileLanguage> {
    val __array = this.asArray()
    val __result = ArrayList<TD_ProfileLanguage>(__array.elements().size)
    for (__element in __array.elements()) {
        // Each element goes through parse_TD_ProfileLanguage, so the nullable and required rules
        // above hold for every entry.
        val __listElement = __element.parse_TD_ProfileLanguage(context)
        __result.add(__listElement)
    }
    return __result
}

fun JsonElement.parse_Issue(context: CallContext): Issue {
    val json = asObject()
    // Every key except "assignee" is required. "assignee" may be absent, and then it becomes null.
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

fun JsonElement.parse_Ref_Issue(context: CallContext): Ref<Issue> {
    // The function reference supplies parse_Issue as the way to build a full Issue from this JSON.
    return context.registry.deserializeRef(this, context, JsonElement::parse_Issue)
}

fun Ref<Issue>.jsonify_Ref_Issue(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    // A reference is written as its selector() alone, not as an object. parse_Ref_Issue reads that
    // same form back through the registry.
    __builder.value(selector())
}

fun JsonElement.parse_Array_Ref_IssueStatus(context: CallContext): Array<Ref<IssueStatus>> {
    val json = asArray()
    // Elements are parsed in order and copied into an array. An empty JSON array gives an empty
    // array.
    return json.elements().map { elementJson -> elementJson.parse_Ref_IssueStatus(context) }.toTypedArray()
}

fun Array<Ref<IssueStatus>>.jsonify_Array_Ref_IssueStatus(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    val json = this
    __builder.array {
        // Each reference becomes a bare selector() entry, the form parse_Ref_IssueStatus reads
        // back.
        json.forEach { element -> push(element.selector()) }
    }
}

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
    // The status is written in the same selector form that parse_Ref_IssueStatus reads back.
    __builder.put("status", status?.selector())
    __builder.put("usages", usages)
}

fun Array<IssueStatusWithUsages>.jsonify_Array_IssueStatusWithUsages(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    val json = this
    __builder.array {
        // push { } opens a nested object for each element, producing an array of objects with
        // "status" and "usages".
        json.forEach { element -> push { element.jsonify_IssueStatusWithUsages(this, __registry) } }
    }
}

fun JsonElement.parse_Array_String(context: CallContext): Array<String> {
    val json = asArray()
    // Every element must be a JSON value readable as a string.
    return json.elements().map { elementJson -> elementJson.asValue().stringValue() }.toTypedArray()
}

fun Array<String>.jsonify_Array_String(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    val json = this
    __builder.array {
        json.forEach { element -> push(element) }
    }
}

fun JsonElement.parse_IssuesSorting(context: CallContext): IssuesSorting {
    // The enum is matched by its exact, case-sensitive constant name, and an unknown name throws
    // IllegalArgumentException. It pairs with jsonify_IssuesSorting, which writes `name`.
    return IssuesSorting.valueOf(asValue().stringValue())
}

fun IssuesSorting.jsonify_IssuesSorting(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

fun JsonElement.parse_Boolean(context: CallContext): Boolean {
    // The element must be a JSON value readable as a boolean.
    return asValue().boolValue()
}

fun Boolean.jsonify_Boolean(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this)
}

fun JsonElement.parse_List_Ref_Issue(context: CallContext): List<Ref<Issue>> {
    val json = asArray()
    // An empty array gives an empty list. Each element is resolved as a reference through
    // parse_Ref_Issue.
    return json.elements().map { elementJson -> elementJson.parse_Ref_Issue(context) }
}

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
    // The data is written as an array of bare selectors, the form parse_List_Ref_Issue expects.
    __builder.putArray("data") {
        json.data.forEach { element -> push(element.selector()) }
    }
    __builder.put("next", json.next)
    // totalCount is written only when it is non-null, which matches the optional read in
    // parse_Batch_Ref_Issue.
    json.totalCount?.let { __builder.put("totalCount", it) }
}

fun JsonElement.parse_List_String(context: CallContext): List<String> {
    val json = asArray()
    // This returns a List rather than the Array that parse_Array_String gives, but it has the same
    // element rules.
    return json.elements().map { elementJson -> elementJson.asValue().stringValue() }
}

fun List<String>.jsonify_List_String(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    val json = this
    __builder.array {
        // Each string is pushed as a plain array value, in list order.
        json.forEach { element -> push(element) }
    }
}
