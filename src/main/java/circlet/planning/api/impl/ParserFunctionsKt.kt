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
    // The cast throws ClassCastException if the registry returns something other than an
    // Attachment.
    return context.registry.deserialize(this.asObject(), context) as Attachment
}

@Suppress("LocalVariableName", "UNUSED_VARIABLE")
fun JsonElement.parse_List_Attachment(context: CallContext): List<Attachment> {
    val __array = this.asArray()
    // Capacity is set to the array length. An empty array gives an empty list, and one element
    // that fails to parse aborts the whole list.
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
    // The runtime class is passed, so the registry writes the fields of the concrete subclass
    // rather than of Attachment.
    __registry.serialize(this, this::class, __builder)
}

@Suppress("LocalVariableName", "UNUSED_VARIABLE")
fun List<circlet.client.api.Attachment>.jsonify_List_Attachment(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        for (__element in this@jsonify_List_Attachment) {
            val __listElement = __element.jsonify_Attachment(this, __registry)
            value(__listElement)
        }
    }
}

@Suppress("LocalVariableName", "UNUSED_VARIABLE")
fun JsonElement.parse_PlanModification(context: CallContext): PlanModification {
    // className is read first and is required; a missing key throws from the !! before any branch
    // runs, and an unrecognised name falls through to the else branch.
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
        // MoveItemUp and MoveItemDown both require targetParentId, while MoveItemLeft and
        // MoveItemRight carry only id.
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
        // afterItemId is the only optional field here: an absent key yields null. Every other
        // field uses !! and throws when missing.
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
        // done is read with boolValue, so it must be written as a JSON boolean, unlike the string
        // fields around it.
        val done = this.asObject()["done"]!!.asValue().boolValue()
        return PlanModification.ToggleItemDone(
        id = id,
            done = done
        )
    }
    else -> {
        // An unknown name fails the whole parse instead of being skipped, so each subclass needs a
        // branch here and a case in jsonify_PlanModification with matching field names.
        error("Class name is not found")
    }
}
}

@Suppress("LocalVariableName", "UNUSED_VARIABLE")
fun JsonElement.parse_List_PlanModification(context: CallContext): List<PlanModification> {
    val __array = this.asArray()
    // As with attachments, a single malformed modification makes the entire list fail.
    val __result = ArrayList<PlanModification>(__array.elements().size)
    for (__element in __array.elements()) {
        val __listElement = __element.parse_PlanModification(context)
        __result.add(__listElement)
    }
    return __result
}

@Suppress("LocalVariableName", "UNUSED_VARIABLE")
fun PlanModification.jsonify_PlanModification(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // The simple class name written here must equal a branch label in parse_PlanModification, so
    // renaming a subclass stops already serialized modifications from parsing.
    val className = this::class.simpleName!!
    __builder.put("className", className)
    when (this) {
        is PlanModification.AddNewItem -> {
            // A null afterItemId is left out of the object entirely; parse_PlanModification reads
            // the absent key back as null.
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
            val __listElement = __element.jsonify_PlanModification(this, __registry)
            value(__listElement)
        }
    }
}

@Suppress("LocalVariableName", "UNUSED_VARIABLE")
fun JsonElement.parse_TD_ProfileName(context: CallContext): TD_ProfileName {
    // Both name parts are required; a missing one throws rather than defaulting to an empty
    // string.
    val firstName = this.asObject()["firstName"]!!.asValue().stringValue()
    val lastName = this.asObject()["lastName"]!!.asValue().stringValue()
    return TD_ProfileName(
        firstName = firstName,
        lastName = lastName
    )
}

@Suppress("LocalVariableName", "UNUSED_VARIABLE")
fun JsonElement.parse_TD_Language(context: CallContext): TD_Language {
    // All six language fields are required strings; any absent key throws.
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
    // The lambda supplies the parser for a TD_Language body; the registry builds the Ref around
    // it.
    return context.registry.deserializeRef(this, context, { json, ctx -> json.parse_TD_Language(ctx) })
}

@Suppress("LocalVariableName", "UNUSED_VARIABLE")
fun JsonElement.parse_TD_ProfileLanguage(context: CallContext): TD_ProfileLanguage {
    // name and languageCode may be absent and become null, but language is required and throws
    // through !! when missing.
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
        val __listElement = __element.parse_TD_ProfileLanguage(context)
        __result.add(__listElement)
    }
    return __result
}
