package circlet.planning.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.planning.Checklist
import circlet.planning.PlanItem
import circlet.planning.PlanningTag
import circlet.platform.api.CallContext
import circlet.platform.api.KDate
import circlet.platform.api.KDateTime
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.api.aDateTime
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
 * The date is kept as its formatted string under "formattedValue". No parsing or validation
 * happens here.
 */
fun JsonElement.parse_KDate(context: CallContext) : KDate {
    val o = asObject()
    val formattedValue = run {
        val e = o.get("formattedValue")
            ?: throw NullPointerException()
        val x = e.asValue()
        x.stringValue()
    }

    return KDate(formattedValue)
}
/**
 * Required keys (id, username, name, speaksEnglish, languages, archived, notAMember) throw a bare
 * NullPointerException when absent, so one missing key fails the whole profile. Every other key
 * may be absent and becomes null.
 */
fun JsonElement.parse_TD_MemberProfile(context: CallContext) : TD_MemberProfile {
    val o = asObject()
    val id = run {
        val e = o.get("id")
            ?: throw NullPointerException()
        val x = e.asValue()
        x.stringValue()
    }
    val username = run {
        val e = o.get("username")
            ?: throw NullPointerException()
        val x = e.asValue()
        x.stringValue()
    }
    val name = run {
        val e = o.get("name")
            ?: throw NullPointerException()
        e.parse_TD_ProfileName(context)
    }
    val speaksEnglish = run {
        val e = o.get("speaksEnglish")
            ?: throw NullPointerException()
        val x = e.asValue()
        x.boolValue()
    }
    val smallAvatarElement = o.get("smallAvatar")
    val smallAvatarValue = if (smallAvatarElement != null) {
        val x = smallAvatarElement.asValue()
        x?.stringValue()
    } else null
    val smallAvatar = smallAvatarValue
    val avatarElement = o.get("avatar")
    val avatarValue = if (avatarElement != null) {
        val x = avatarElement.asValue()
        x?.stringValue()
    } else null
    val avatar = avatarValue
    val profilePictureElement = o.get("profilePicture")
    val profilePictureValue = if (profilePictureElement != null) {
        val x = profilePictureElement.asValue()
        x?.stringValue()
    } else null
    val profilePicture = profilePictureValue
    val languages = run {
        val e = o.get("languages")
                ?: throw NullPointerException()
        e.parse_List_TD_ProfileLanguage(context)
    }
    val archived = run {
        val e = o.get("archived")
            ?: throw NullPointerException()
        val x = e.asValue()
        x.boolValue()
    }
    val notAMember = run {
        val e = o.get("notAMember")
            ?: throw NullPointerException()
        val x = e.asValue()
        x.boolValue()
    }
    val joinedElement = o.get("joined")
    val joinedValue = if (joinedElement != null) {
        joinedElement.parse_KDate(context)
    } else null
    val joined = joinedValue
    val leftElement = o.get("left")
    val leftValue = if (leftElement != null) {
        leftElement.parse_KDate(context)
    } else null
    val left = leftValue
    val leftAtElement = o.get("leftAt")
    val leftAtValue = if (leftAtElement != null) {
        val x = leftAtElement.asValue()
        aDateTime(x?.longValue()!!)
    } else null
    val leftAt = leftAtValue

    return TD_MemberProfile(
            id,
            username,
            name,
            speaksEnglish,
            smallAvatar,
            avatar,
            profilePicture,
            languages,
            archived,
            notAMember,
            joined,
            left,
            leftAt
    )
}
/**
 * The result may be null even when the key is present. Optional ref fields store it as it comes
 * back.
 */
fun JsonElement.parse_RefNullable_TD_MemberProfile(context: CallContext) : Ref<TD_MemberProfile>? {
    return context.registry.tryDeserializeRef<TD_MemberProfile>(this, context, JsonElement::parse_TD_MemberProfile)
}
/**
 * id, projectId and name are required, and parent is optional.
 */
fun JsonElement.parse_PlanningTag(context: CallContext) : PlanningTag {
    val o = asObject()
    val id = run {
        val e = o.get("id")
            ?: throw NullPointerException()
        val x = e.asValue()
        x.stringValue()
    }
    val projectId = run {
        val e = o.get("projectId")
            ?: throw NullPointerException()
        val x = e.asValue()
        x.stringValue()
    }
    val parentElement = o.get("parent")
    val parentValue = if (parentElement != null) {
        // A parent is parsed with parse_PlanningTag through the registry. A chain of nested
        // parents is read recursively, one level per nesting.
        parentElement.parse_RefNullable_PlanningTag(context)
    } else null
    val parent = parentValue
    val name = run {
        val e = o.get("name")
            ?: throw NullPointerException()
        val x = e.asValue()
        x.stringValue()
    }

    return PlanningTag(
            id,
            projectId,
            parent,
            name
    )
}
fun JsonElement.parse_RefNullable_PlanningTag(context: CallContext) : Ref<PlanningTag>? {
    return context.registry.tryDeserializeRef<PlanningTag>(this, context, JsonElement::parse_PlanningTag)
}
/**
 * Only id, checklistId and hasChildren are required. A missing key for any of these throws
 * NullPointerException.
 */
fun JsonElement.parse_PlanItem(context: CallContext) : PlanItem {
    val o = asObject()
    val id = run {
        val e = o.get("id")
            ?: throw NullPointerException()
        val x = e.asValue()
        x.stringValue()
    }
    val temporaryIdElement = o.get("temporaryId")
    val temporaryIdValue = if (temporaryIdElement != null) {
        val x = temporaryIdElement.asValue()
        x?.stringValue()
    } else null
    val temporaryId = temporaryIdValue
    val checklistId = run {
        val e = o.get("checklistId")
            ?: throw NullPointerException()
        val x = e.asValue()
        x.stringValue()
    }
    val tagElement = o.get("tag")
    val tagValue = if (tagElement != null) {
        tagElement.parse_RefNullable_PlanningTag(context)
    } else null
    val tag = tagValue
    val plainTextElement = o.get("plainText")
    val plainTextValue = if (plainTextElement != null) {
        val x = plainTextElement.asValue()
        x?.stringValue()
    } else null
    val plainText = plainTextValue
    val doneElement = o.get("done")
    // An absent "done" key leaves done as null, not false. Code reading it must handle three
    // states.
    val doneValue = if (doneElement != null) {
        val x = doneElement.asValue()
        x?.boolValue()
    } else null
    val done = doneValue
    val hasChildren = run {
        val e = o.get("hasChildren")
            ?: throw NullPointerException()
        val x = e.asValue()
        x.boolValue()
    }

    return PlanItem(
            id,
            temporaryId,
            checklistId,
            tag,
            plainText,
            done,
            hasChildren
    )
}
fun JsonElement.parse_RefNullable_PlanItem(context: CallContext) : Ref<PlanItem>? {
    return context.registry.tryDeserializeRef<PlanItem>(this, context, JsonElement::parse_PlanItem)
}
/**
 * Unlike KDate, the string is read from the "value" key.
 */
fun JsonElement.parse_KDateTime(context: CallContext) : KDateTime {
    val o = asObject()
    val value = run {
        val e = o.get("value")
            ?: throw NullPointerException()
        val x = e.asValue()
        x.stringValue()
    }

    return KDateTime(value)
}
/**
 * id, archived, name, totalItemsCount and doneItemsCount are required. owner, root and rootTag are
 * refs that stay null when absent.
 */
fun JsonElement.parse_Checklist(context: CallContext) : Checklist {
    val o = asObject()
    val id = run {
        val e = o.get("id")
            ?: throw NullPointerException()
        val x = e.asValue()
        x.stringValue()
    }
    val archived = run {
        val e = o.get("archived")
            ?: throw NullPointerException()
        val x = e.asValue()
        x.boolValue()
    }
    val projectIdElement = o.get("projectId")
    val projectIdValue = if (projectIdElement != null) {
        val x = projectIdElement.asValue()
        x?.stringValue()
    } else null
    val projectId = projectIdValue
    val ownerElement = o.get("owner")
    val ownerValue = if (ownerElement != null) {
        ownerElement.parse_RefNullable_TD_MemberProfile(context)
    } else null
    val owner = ownerValue
    val name = run {
        val e = o.get("name")
            ?: throw NullPointerException()
        val x = e.asValue()
        x.stringValue()
    }
    val rootElement = o.get("root")
    val rootValue = if (rootElement != null) {
        rootElement.parse_RefNullable_PlanItem(context)
    } else null
    val root = rootValue
    val rootTagElement = o.get("rootTag")
    val rootTagValue = if (rootTagElement != null) {
        rootTagElement.parse_RefNullable_PlanningTag(context)
    } else null
    val rootTag = rootTagValue
    val descriptionElement = o.get("description")
    val descriptionValue = if (descriptionElement != null) {
        val x = descriptionElement.asValue()
        x?.stringValue()
    } else null
    val description = descriptionValue
    // Read with intValue, so the count must fit in an Int.
    val totalItemsCount = run {
        val e = o.get("totalItemsCount")
            ?: throw NullPointerException()
        val x = e.asValue()
        x.intValue()
    }
    val doneItemsCount = run {
        val e = o.get("doneItemsCount")
            ?: throw NullPointerException()
        val x = e.asValue()
        x.intValue()
    }
    val updatedTimeElement = o.get("updatedTime")
    val updatedTimeValue = if (updatedTimeElement != null) {
        updatedTimeElement.parse_KDateTime(context)
    } else null
    val updatedTime = updatedTimeValue

    return Checklist(
            id,
            archived,
            projectId,
            owner,
            name,
            root,
            rootTag,
            description,
            totalItemsCount,
            doneItemsCount,
            updatedTime
    )
}
/**
 * The non-nullable counterpart of the tryDeserializeRef helpers. Every element of a checklist
 * array must yield a Ref.
 */
fun JsonElement.parse_Ref_Checklist(context: CallContext) : Ref<Checklist> {
    return context.registry.deserializeRef<Checklist>(this, context, JsonElement::parse_Checklist)
}
/**
 * Keeps the input order. An empty JSON array gives an empty Kotlin array. A single bad element
 * throws and discards the whole result.
 */
fun JsonElement.parse_Array_Ref_Checklist(context: CallContext) : Array<Ref<Checklist>> {
    val elements = asArray().elements()
    val res = ArrayList<Ref<Checklist>>(elements.size)
    for (e in elements) {
        res.add(e.parse_Ref_Checklist(context))
    }
    return res.toTypedArray()
}
/**
 * Writes only each ref's selector, never the Checklist body.
 */
fun Array<Ref<Checklist>>.jsonify_Array_Ref_Checklist(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        for (e in this@jsonify_Array_Ref_Checklist) {
            push(e.selector())
        }
    }
}
/**
 * Both keys are required even when hasValue is false, so an empty option must still carry a string
 * under "value".
 */
fun JsonElement.parse_KOption_String(context: CallContext) : KOption<String> {
    val o = asObject()
    val hasValue = run {
        val e = o.get("hasValue")
            ?: throw NullPointerException()
        val x = e.asValue()
        x.boolValue()
    }
    val value = run {
        val e = o.get("value")
            ?: throw NullPointerException()
        val x = e.asValue()
        x.stringValue()
    }

    return KOption(
            hasValue,
            value
    )
}
/**
 * Always writes both keys, which matches the parser above. Dropping "value" for an empty option
 * would make the result unreadable by parse_KOption_String.
 */
fun KOption<String>.jsonify_KOption_String(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("hasValue", hasValue)
    __builder.put("value", value)
}
