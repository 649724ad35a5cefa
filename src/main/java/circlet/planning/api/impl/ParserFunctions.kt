/*
 * Converts planning, profile, issue and channel values between JSON trees and their model classes,
 * with one top-level function per type and direction. A parse_ function reads keys from a
 * JsonElement and calls the parser of a nested type where a field is an object, a list or a
 * reference. A jsonify_ function writes a value's fields into a builder context. References are
 * parsed by handing an entity parser to context.registry as a callback and are written back as
 * just their selector(), while polymorphic details go through the registry's tryDeserialize and
 * serialize. A missing required key makes a parse throw NullPointerException, and a missing
 * optional key becomes null.
 */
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
import circlet.client.api.CPrincipal
import circlet.client.api.CPrincipalDetails
import circlet.planning.IssueStatus
import circlet.planning.PlanItemChildren
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.planning.Issue
import circlet.planning.IssueStatusData
import circlet.client.api.Attachment
import circlet.client.api.AttachmentInfo
import circlet.client.api.ChannelParticipant
import circlet.client.api.M2ChannelContact
import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelRecord
import circlet.client.api.MessageInfo
import circlet.planning.IssueAssigneeChangedDetails
import circlet.planning.IssueAttachmentsChangedDetails
import circlet.planning.IssueChannelType
import circlet.client.api.M2EmailNotificationType
import circlet.client.api.NotificationFilter
import circlet.client.api.ProjectKey
import circlet.planning.IssueContent
import circlet.planning.IssueCreatedDetails
import circlet.planning.IssueDeletedDetails
import circlet.planning.IssueDescriptionChangedDetails
import circlet.planning.IssueStatusChangedDetails
import circlet.planning.IssueTagsChangedDetails
import circlet.planning.IssueTitleChangedDetails
import circlet.client.api.ChannelSpecificDefaults
import circlet.planning.M2ChannelIssueInfo

/**
 * Expects an object whose only read key is "formattedValue", a string that is passed unchanged to
 * KDate; if the key is absent the explicit throw raises NullPointerException.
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
 * Reads id, username, name, speaksEnglish, languages, archived and notAMember as required keys, so
 * any one of them missing aborts the whole profile with NullPointerException; the avatar, picture
 * and membership-date keys are optional and become null when absent.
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
        // The display name is a nested object, so it is handed to its own parser rather than read
        // as a scalar.
        e.parse_TD_ProfileName(context)
    }
    val speaksEnglish = run {
        val e = o.get("speaksEnglish")
            ?: throw NullPointerException()
        val x = e.asValue()
        x.boolValue()
    }
    // Optional-string pattern repeated below: an absent key skips the read and yields null instead
    // of throwing, and the safe call on the asValue result also lets a null there fall through to
    // null.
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
        // Languages are a required array; an empty JSON array still satisfies the check because
        // only a missing key throws.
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
    // joined and left are nested KDate objects parsed through parse_KDate, unlike leftAt below,
    // which is a bare number.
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
        // The number is read as a long and passed to aDateTime; the !! makes a present key whose
        // asValue result is null throw instead of producing a null leftAt.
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
 * Nullable reference parser: passes parse_TD_MemberProfile to the registry's tryDeserializeRef as
 * the callback for building the entity, and returns the registry's possibly-null Ref unchanged.
 */
fun JsonElement.parse_RefNullable_TD_MemberProfile(context: CallContext) : Ref<TD_MemberProfile>? {
    return context.registry.tryDeserializeRef<TD_MemberProfile>(this, context, JsonElement::parse_TD_MemberProfile)
}
/**
 * id, projectId and name are required strings; parent is optional and is read through the nullable
 * PlanningTag ref parser, which hands this same function to the registry as its callback.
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
/**
 * Nullable ref variant used for optional tag fields such as parent, tag and rootTag; the non-null
 * counterpart parse_Ref_PlanningTag calls deserializeRef instead.
 */
fun JsonElement.parse_RefNullable_PlanningTag(context: CallContext) : Ref<PlanningTag>? {
    return context.registry.tryDeserializeRef<PlanningTag>(this, context, JsonElement::parse_PlanningTag)
}
/**
 * Required keys are id, checklistId and hasChildren; temporaryId, tag, plainText and done are
 * optional.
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
    // done stays a nullable Boolean, so an absent key (null) is kept distinct from an explicit
    // false.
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
 * Same single-key shape as parse_KDate but the key is "value"; jsonify_KDateTime writes that key
 * back, so the two functions round-trip.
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
 * Required keys are id, archived, name, totalItemsCount and doneItemsCount; projectId, owner,
 * root, rootTag, description and updatedTime may be absent and then come back null.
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
        // The owner is a member-profile reference, so it goes through the nullable ref parser
        // instead of parse_TD_MemberProfile directly.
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
    // Both counters are read as ints and taken as given; nothing here checks that doneItemsCount
    // is no greater than totalItemsCount.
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
 * Non-nullable ref parser: uses deserializeRef with parse_Checklist as the callback, so the return
 * type is Ref<Checklist> rather than a nullable one.
 */
fun JsonElement.parse_Ref_Checklist(context: CallContext) : Ref<Checklist> {
    return context.registry.deserializeRef<Checklist>(this, context, JsonElement::parse_Checklist)
}
/**
 * Pre-sizes the list to the array length and keeps element order; an empty JSON array gives an
 * empty Array, and one bad element aborts the whole parse.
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
 * Writes an array holding only each ref's selector(), not the checklist fields, in the same order
 * as the Kotlin array.
 */
fun Array<Ref<Checklist>>.jsonify_Array_Ref_Checklist(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        for (e in this@jsonify_Array_Ref_Checklist) {
            push(e.selector())
        }
    }
}
/**
 * Both keys are required even when hasValue is false, so a payload such as {"hasValue":false}
 * without "value" throws NullPointerException.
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
 * Always writes both keys, which matches what parse_KOption_String requires.
 */
fun KOption<String>.jsonify_KOption_String(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("hasValue", hasValue)
    __builder.put("value", value)
}

/**
 * Unlike the non-null variant, only "hasValue" is required; an absent "value" yields null, so
 * {"hasValue":true} parses to KOption(true, null).
 */
fun JsonElement.parse_KOption_StringNullable(context: CallContext): KOption<String?> =
    KOption(
        hasValue = asObject().get("hasValue")!!.asValue().boolValue(),
        value = asObject().get("value")?.asValue()?.stringValue()
    )

/**
 * "value" is left out when null, which parse_KOption_StringNullable reads back as null, so
 * KOption(true, null) round-trips to {"hasValue":true} and back.
 */
fun KOption<String?>.jsonify_KOption_StringNullable(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("hasValue", hasValue)
    value?.let { __builder.put("value", it) }
}

/**
 * Wraps parse_PlanItem in a lambda as the registry callback; the result is returned exactly as
 * deserializeRef gives it.
 */
fun JsonElement.parse_Ref_PlanItem(context: CallContext): Ref<PlanItem> {
    val rawRef = context.registry.deserializeRef(this, context) { json, ctx -> json.parse_PlanItem(ctx) }
    return rawRef
}

/**
 * Maps each array element to a PlanItem ref in order; used for the children key of
 * PlanItemChildren.
 */
fun JsonElement.parse_List_Ref_PlanItem(context: CallContext): List<Ref<PlanItem>> =
    asArray().elements().map { it.parse_Ref_PlanItem(context) }

/**
 * All three keys are required; children must be an array, and each element is resolved through
 * parse_Ref_PlanItem.
 */
fun JsonElement.parse_PlanItemChildren(context: CallContext): PlanItemChildren =
    PlanItemChildren(
        id = asObject().get("id")!!.asValue().stringValue(),
        checklistId = asObject().get("checklistId")!!.asValue().stringValue(),
        children = asObject().get("children")!!.let { it.parse_List_Ref_PlanItem(context) }
    )

/**
 * Same registry delegation as the other non-null ref parsers, with parse_PlanItemChildren as the
 * callback.
 */
fun JsonElement.parse_Ref_PlanItemChildren(context: CallContext): Ref<PlanItemChildren> {
    val rawRef = context.registry.deserializeRef(this, context) { json, ctx -> json.parse_PlanItemChildren(ctx) }
    return rawRef
}

fun JsonElement.parse_Array_Ref_PlanItemChildren(context: CallContext): Array<Ref<PlanItemChildren>> =
    asArray().elements().map { it.parse_Ref_PlanItemChildren(context) }.toTypedArray()

/**
 * Emits only the selector of each ref, in array order.
 */
fun Array<Ref<PlanItemChildren>>.jsonify_Array_Ref_PlanItemChildren(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        this@jsonify_Array_Ref_PlanItemChildren.forEach { push(it.selector()) }
    }
}

/**
 * offset is optional and batchSize required; for example {"batchSize":50} gives BatchInfo(offset =
 * null, batchSize = 50).
 */
fun JsonElement.parse_BatchInfo(context: CallContext): BatchInfo =
    BatchInfo(
        offset = asObject().get("offset")?.asValue()?.stringValue(),
        batchSize = asObject().get("batchSize")!!.asValue().intValue()
    )

/**
 * batchSize is always written and offset only when non-null, mirroring which keys parse_BatchInfo
 * requires.
 */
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

/**
 * next is required and must be a string, totalCount is optional, and data must be an array of tag
 * refs; a missing next or data throws NullPointerException.
 */
fun JsonElement.parse_Batch_Ref_PlanningTag(context: CallContext): Batch<Ref<PlanningTag>> =
    Batch(
        next = asObject().get("next")!!.asValue().stringValue(),
        totalCount = asObject().get("totalCount")?.asValue()?.intValue(),
        data = asObject().get("data")!!.let { it.parse_List_Ref_PlanningTag(context) }
    )

/**
 * Writes data as an array of tag selectors, then next, and totalCount only when it is non-null.
 */
fun Batch<Ref<PlanningTag>>.jsonify_Batch_Ref_PlanningTag(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("data") {
        this@jsonify_Batch_Ref_PlanningTag.data.forEach { push(it.selector()) }
    }
    __builder.put("next", next)
    totalCount?.let { __builder.put("totalCount", it.toInt()) }
}

/**
 * A checklist reference is serialized as its bare selector value, the same form
 * parse_Ref_Checklist is given on the way in.
 */
fun Ref<Checklist>.jsonify_Ref_Checklist(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    val rawRef = selector()
    __builder.value(rawRef)
}

/**
 * Reads a bare JSON value as an int; the context is not used.
 */
fun JsonElement.parse_Int(context: CallContext): Int = asValue().intValue()

fun Int.jsonify_Int(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this)
}

/**
 * Passes the whole object to the registry and casts the result; a null result stays null, while a
 * non-null result of another type makes the cast throw ClassCastException.
 */
fun JsonElement.parse_CPrincipalDetailsNullable(context: CallContext): CPrincipalDetails? =
    context.registry.tryDeserialize(asObject(), context) as CPrincipalDetails?

fun JsonElement.parse_CPrincipal(context: CallContext): CPrincipal =
    CPrincipal(
        name = asObject().get("name")!!.asValue().stringValue(),
        details = asObject().get("details")?.let { it.parse_CPrincipalDetailsNullable(context) }
    )

/**
 * All five keys (id, archived, name, resolved, color) are required; a missing one throws
 * NullPointerException through !!.
 */
fun JsonElement.parse_IssueStatus(context: CallContext): IssueStatus =
    IssueStatus(
        id = asObject().get("id")!!.asValue().stringValue(),
        archived = asObject().get("archived")!!.asValue().boolValue(),
        name = asObject().get("name")!!.asValue().stringValue(),
        resolved = asObject().get("resolved")!!.asValue().boolValue(),
        color = asObject().get("color")!!.asValue().stringValue()
    )

/**
 * Resolves issue-status references through the registry with parse_IssueStatus as the callback;
 * used for both sides of IssueStatusChangedDetails.
 */
fun JsonElement.parse_Ref_IssueStatus(context: CallContext): Ref<IssueStatus> {
    val rawRef = context.registry.deserializeRef(this, context) { json, ctx -> json.parse_IssueStatus(ctx) }
    return rawRef
}

// Top-level functions that convert planning and principal values to and from JSON:
// the Ref tag serializer, the issue status parsers and serializers, and the
// serializers for checklists, principals and issues.

public fun Ref<PlanningTag>.jsonify_Ref_PlanningTag(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    // Only the tag's selector is emitted, as a bare value rather than an object.
    __builder.value(this.selector())
}

/**
 * existingId is optional and ends up null either when the key is absent or when its value reads as
 * null; name, resolved and color are required.
 */
public fun JsonElement.parse_IssueStatusData(context: CallContext): IssueStatusData {
    val asObject = this.asObject()
    val existingId : String?
    val existingElement = asObject.get("existingId")
    if (existingElement != null) {
        val existingIdValue = existingElement.asValue()
        existingId = existingIdValue?.stringValue()
    } else {
        existingId = null
    }
    val name = asObject.get("name")!!.asValue().stringValue()
    val resolved = asObject.get("resolved")!!.asValue().boolValue()
    val color = asObject.get("color")!!.asValue().stringValue()
    return IssueStatusData(existingId, name, resolved, color)
}

/**
 * Parses each array element as IssueStatusData in order; an empty array gives an empty list.
 */
public fun JsonElement.parse_List_IssueStatusData(context: CallContext): List<IssueStatusData> {
    val elements = this.asArray().elements()
    return elements.map({ it.parse_IssueStatusData(context) })
}

/**
 * Keys are written in alphabetical order, and existingId is left out when null, which
 * parse_IssueStatusData reads back as null.
 */
public fun IssueStatusData.jsonify_IssueStatusData(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("color", this.color)
    val existingId = this.existingId
    if (existingId != null) {
        __builder.put("existingId", existingId)
    }
    __builder.put("name", this.name)
    __builder.put("resolved", this.resolved)
}

/**
 * Each status becomes its own object inside the array, filled by jsonify_IssueStatusData through
 * the nested push builder.
 */
public fun List<IssueStatusData>.jsonify_List_IssueStatusData(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    val statusList = this
    __builder.array {
        for (status in statusList) {
            push {
                status.jsonify_IssueStatusData(this, __registry)
            }
        }
    }
}

public fun KDateTime.jsonify_KDateTime(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("value", this.value)
}

/**
 * Keys are written in alphabetical order; references (owner, root, rootTag) are written as
 * selectors, and each optional field is left out entirely when null rather than written as null.
 */
public fun Checklist.jsonify_Checklist(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("archived", this.archived)
    __builder.put("arenaId", this.arenaId)
    val description = this.description
    if (description != null) {
        __builder.put("description", description)
    }
    __builder.put("doneItemsCount", this.doneItemsCount)
    __builder.put("id", this.id)
    __builder.put("name", this.name)
    val owner = this.owner
    if (owner != null) {
        __builder.put("owner", owner.selector())
    }
    val projectId = this.projectId
    if (projectId != null) {
        __builder.put("projectId", projectId)
    }
    val root = this.root
    if (root != null) {
        __builder.put("root", root.selector())
    }
    val rootTag = this.rootTag
    if (rootTag != null) {
        __builder.put("rootTag", rootTag.selector())
    }
    val temporaryId = this.temporaryId
    if (temporaryId != null) {
        __builder.put("temporaryId", temporaryId)
    }
    __builder.put("totalItemsCount", this.totalItemsCount)
    val updatedTime = this.updatedTime
    if (updatedTime != null) {
        // updatedTime is a nested object, e.g. {"value": ...}, produced by jsonify_KDateTime,
        // matching what parse_KDateTime expects.
        __builder.putValue("updatedTime") {
            value {
                updatedTime?.jsonify_KDateTime(this, __registry)
            }
        }
    }
}

/**
 * Writes the runtime class's simple name under "className" before the registry writes the
 * remaining fields into the same builder; simpleName is null for anonymous classes, so the !!
 * would throw for those.
 */
public fun CPrincipalDetails.jsonify_CPrincipalDetails(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    val className = (this::class.simpleName!!)
    __builder.put("className", className)
    __registry.serialize(this, this::class, __builder)
}

/**
 * details is nested through jsonify_CPrincipalDetails and left out when null; name is always
 * written.
 */
public fun CPrincipal.jsonify_CPrincipal(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    val details = this.details
    if (details != null) {
        __builder.putValue("details") {
            value {
                details?.jsonify_CPrincipalDetails(this, __registry)
            }
        }
    }
    __builder.put("name", this.name)
}

/**
 * Keys follow alphabetical order; assignee, status and tags are references written as selectors,
 * while createdBy and creationTime are nested objects.
 */
public fun Issue.jsonify_Issue(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("archived", this.archived)
    __builder.put("arenaId", this.arenaId)
    val assignee = this.assignee
    if (assignee != null) {
        __builder.put("assignee", assignee.selector())
    }
    __builder.putValue("createdBy") {
        value {
            this@jsonify_Issue.createdBy?.jsonify_CPrincipal(this, __registry)
        }
    }
    __builder.putValue("creationTime") {
        value {
            this@jsonify_Issue.creationTime?.jsonify_KDateTime(this, __registry)
        }
    }
    __builder.put("id", this.id)
    __builder.put("number", this.number)
    __builder.put("projectId", this.projectId)
    __builder.put("status", this.status?.selector())
    // Tags are always written as an array, one selector per ref, so an empty tag list produces an
    // empty array.
    __builder.putArray("tags") {
        for (ref in this@jsonify_Issue.tags) {
            push(ref.selector())
        }
    }
    val temporaryId = this.temporaryId
    if (temporaryId != null) {
        __builder.put("temporaryId", temporaryId)
    }
    __builder.put("title", this.title)
}

  /**
   * Both keys are optional and go through the nullable member-profile ref parser, so a missing key
   * and a null ref both give null.
   */
  fun parse_IssueAssigneeChangedDetails(json: JsonElement, context: CallContext) : IssueAssigneeChangedDetails =
       IssueAssigneeChangedDetails(
                oldAssignee = json.asObject()["oldAssignee"]?.let { it.parse_RefNullable_TD_MemberProfile(context) },
                newAssignee = json.asObject()["newAssignee"]?.let { it.parse_RefNullable_TD_MemberProfile(context) }
       )
  /**
   * Writes newAssignee before oldAssignee and leaves out whichever side is null.
   */
  fun jsonify_IssueAssigneeChangedDetails(details : IssueAssigneeChangedDetails, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
          details.newAssignee?.run {
              builder.put("newAssignee",this.selector())
          }
          details.oldAssignee?.run {
              builder.put("oldAssignee",this.selector())
          }
  }
/**
 * Every element must be a JSON value read as a string; the return type is non-null, and callers
 * guard the absent-key case with ?.let.
 */
fun parse_ListNullable_String(json: JsonElement, context: CallContext): List<String> {
    return json.asArray().elements().map { it.asValue().stringValue() }
}
  /**
   * An absent key gives null, while a present empty array gives an empty list, so "no change
   * reported" and "no names" stay distinct.
   */
  fun parse_IssueAttachmentsChangedDetails(json: JsonElement, context: CallContext) : IssueAttachmentsChangedDetails =
       IssueAttachmentsChangedDetails(
                addedNames = json.asObject()["addedNames"]?.let { parse_ListNullable_String(it,context) },
                removedNames = json.asObject()["removedNames"]?.let { parse_ListNullable_String(it,context) }
       )
  /**
   * Each list is written only when non-null; a non-null empty list produces an empty array.
   */
  fun jsonify_IssueAttachmentsChangedDetails(details : IssueAttachmentsChangedDetails, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
          details.addedNames?.run {
              builder.putArray("addedNames") {
                  forEach { elem -> push(elem) }
              }
          }
          details.removedNames?.run {
              builder.putArray("removedNames") {
                  forEach { elem -> push(elem) }
              }
          }
  }
  /**
   * Reads nothing from the JSON and returns a fresh IssueChannelType.
   */
  fun parse_IssueChannelType(json: JsonElement, context: CallContext) : IssueChannelType = IssueChannelType()
/**
 * Same cast-after-tryDeserialize approach as parse_CPrincipalDetailsNullable, so a result of
 * another type throws ClassCastException.
 */
fun parse_M2ChannelContactInfoNullable(json: JsonElement, context: CallContext): M2ChannelContactInfo? {
    return context.registry.tryDeserialize(json.asObject(), context) as M2ChannelContactInfo?
}
  /**
   * defaultName and key are required strings; ext is optional and polymorphic, so it is resolved
   * through the registry.
   */
  fun parse_M2ChannelContact(json: JsonElement, context: CallContext) : M2ChannelContact =
       M2ChannelContact(
                defaultName = json.asObject()["defaultName"]!!.let { it.asValue().stringValue() },
                key = json.asObject()["key"]!!.let { it.asValue().stringValue() },
                ext = json.asObject()["ext"]?.let { parse_M2ChannelContactInfoNullable(it,context) }
       )
/**
 * id, text, time and author are required, with time read as a long and author as a nested
 * principal; attachments is an optional string, not an array.
 */
fun parse_MessageInfo(json: JsonElement, context: CallContext): MessageInfo = MessageInfo(
    id = json.asObject()["id"]!!.let { it.asValue().stringValue() },
    text = json.asObject()["text"]!!.let { it.asValue().stringValue() },
    time = json.asObject()["time"]!!.let { it.asValue().longValue() },
    author = json.asObject()["author"]!!.let { it.parse_CPrincipal(context) },
    attachments = json.asObject()["attachments"]?.let { it.asValue().stringValue() }
)

/**
 * Non-extension ref parser for member profiles; it passes the extension parse_TD_MemberProfile to
 * the registry as the callback.
 */
fun parse_Ref_TD_MemberProfile(json: JsonElement, context: CallContext): Ref<TD_MemberProfile> {
    return context.registry.deserializeRef(
        json,
        context
    ) { element, ctx -> element.parse_TD_MemberProfile(ctx) }
}

/**
 * Parses each array element as a member-profile ref, in order.
 */
fun parse_ListNullable_Ref_TD_MemberProfile(json: JsonElement, context: CallContext): List<Ref<TD_MemberProfile>> {
    return json.asArray().elements().map { parse_Ref_TD_MemberProfile(it, context) }
}

fun parse_ListNullable_CPrincipal(json: JsonElement, context: CallContext): List<CPrincipal> {
    return json.asArray().elements().map { it.parse_CPrincipal(context) }
}

/**
 * Both keys are required: principal is parsed as a nested CPrincipal and messageCount as an int.
 */
fun parse_ChannelParticipant(json: JsonElement, context: CallContext): ChannelParticipant {
    return ChannelParticipant(
        principal = json.asObject()["principal"]!!.let { it.parse_CPrincipal(context) },
        messageCount = json.asObject()["messageCount"]!!.let { it.asValue().intValue() }
    )
}

fun parse_ListNullable_ChannelParticipant(json: JsonElement, context: CallContext): List<ChannelParticipant> {
    return json.asArray().elements().map { parse_ChannelParticipant(it, context) }
}

/**
 * arenaId, id, contact, totalMessages and archived are required; lastMessage, authors,
 * commentAuthors, participants and channelArchived become null when absent.
 */
fun parse_M2ChannelRecord(json: JsonElement, context: CallContext) : M2ChannelRecord =
     M2ChannelRecord(
              arenaId = json.asObject()["arenaId"]!!.let { it.asValue().stringValue() },
              id = json.asObject()["id"]!!.let { it.asValue().stringValue() },
              contact = json.asObject()["contact"]!!.let { parse_M2ChannelContact(it,context) },
              totalMessages = json.asObject()["totalMessages"]!!.let { it.asValue().intValue() },
              lastMessage = json.asObject()["lastMessage"]?.let { parse_MessageInfo(it,context) },
              authors = json.asObject()["authors"]?.let { parse_ListNullable_Ref_TD_MemberProfile(it,context) },
              commentAuthors = json.asObject()["commentAuthors"]?.let { parse_ListNullable_CPrincipal(it,context) },
              participants = json.asObject()["participants"]?.let { parse_ListNullable_ChannelParticipant(it,context) },
              channelArchived = json.asObject()["channelArchived"]?.let { it.asValue().boolValue() },
              archived = json.asObject()["archived"]!!.let { it.asValue().boolValue() }
     )
/**
 * Channel records are reached as references, so parse_IssueContent uses this to resolve its
 * channel key.
 */
fun parse_Ref_M2ChannelRecord(json: JsonElement, context: CallContext): Ref<M2ChannelRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_M2ChannelRecord(element, ctx) }
}

/**
 * Polymorphic attachment lookup through tryDeserialize, cast to Attachment?; a null registry
 * result stays null.
 */
fun parse_AttachmentNullable(json: JsonElement, context: CallContext): Attachment? {
    return context.registry.tryDeserialize(json.asObject(), context) as Attachment?
}

/**
 * The only key, details, is optional; when it is present it is resolved polymorphically through
 * parse_AttachmentNullable.
 */
fun parse_AttachmentInfo(json: JsonElement, context: CallContext) : AttachmentInfo =
     AttachmentInfo(
              details = json.asObject()["details"]?.let { parse_AttachmentNullable(it,context) }
     )
fun parse_List_AttachmentInfo(json: JsonElement, context: CallContext): List<AttachmentInfo> {
    return json.asArray().elements().map { parse_AttachmentInfo(it, context) }
}

// Parsers and serializers for planning issue content, status, title, tag and description change details,
// and a few simple keys and filters.
fun JsonElement.parse_IssueContent(context: CallContext): IssueContent {
    // id, projectId, channel and attachments are required, and description is optional; a missing
    // required key throws NullPointerException before the later keys are read.
    val idTemp = this.asObject().get("id")!!.asValue().stringValue()

    //__- scalar
    val id = idTemp

    val projectIdTemp = this.asObject().get("projectId")!!.asValue().stringValue()

    //__- scalar
    val projectId = projectIdTemp

    val descriptionTemp = this.asObject().get("description")?.asValue()

    //__- scalar
    val descriptionTemp1 = descriptionTemp?.stringValue()

    //__- nullable: description
    val description = descriptionTemp1

    // The channel is a reference to an M2ChannelRecord, resolved through the registry rather than
    // parsed inline.
    val channelTemp = this.asObject().get("channel")!!

    //__- ref
    val channelTemp1 = parse_Ref_M2ChannelRecord(channelTemp, context)

    //__- field: channel
    val channel = channelTemp1

    // attachments must be present; an empty array is accepted and gives an empty list.
    val attachmentsTemp = this.asObject().get("attachments")!!

    //__- list
    val attachmentsTemp1 = parse_List_AttachmentInfo(attachmentsTemp, context)

    //__- list field: attachments
    val attachments = attachmentsTemp1

    //__- output
    return IssueContent(
        id,
        projectId,
        description,
        channel,
        attachments
    )
}

/**
 * Enum values travel as their constant names; an unknown name makes valueOf throw
 * IllegalArgumentException.
 */
fun JsonElement.parse_M2EmailNotificationType(context: CallContext): M2EmailNotificationType {
    //__- enum
    return M2EmailNotificationType.valueOf(this.asValue().stringValue())
}

fun JsonElement.parse_NotificationFilter(context: CallContext): NotificationFilter {
    //__- enum
    return NotificationFilter.valueOf(this.asValue().stringValue())
}

/**
 * A single required "key" string wrapped in ProjectKey.
 */
fun JsonElement.parse_ProjectKey(context: CallContext): ProjectKey {
    val keyTemp = this.asObject().get("key")!!.asValue().stringValue()

    //__- scalar
    val key = keyTemp

    //__- output
    return ProjectKey(
        key
    )
}

/**
 * Both titles are required strings.
 */
fun JsonElement.parse_IssueTitleChangedDetails(context: CallContext): IssueTitleChangedDetails {
    val oldTitleTemp = this.asObject().get("oldTitle")!!.asValue().stringValue()

    //__- scalar
    val oldTitle = oldTitleTemp

    val newTitleTemp = this.asObject().get("newTitle")!!.asValue().stringValue()

    //__- scalar
    val newTitle = newTitleTemp

    //__- output
    return IssueTitleChangedDetails(
        oldTitle,
        newTitle
    )
}

/**
 * Writes newTitle before oldTitle; both are always written.
 */
fun IssueTitleChangedDetails.jsonify_IssueTitleChangedDetails(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    val newTitle = this.newTitle

    //__- scalar
    __builder.put("newTitle", newTitle)

    val oldTitle = this.oldTitle

    //__- scalar
    __builder.put("oldTitle", oldTitle)
}

fun JsonElement.parse_ListNullable_Ref_PlanningTag(context: CallContext): List<Ref<PlanningTag>> {
    //__- array of refs
    return this.asArray().elements().map { it.parse_Ref_PlanningTag(context) }
}

/**
 * Each side is null when its key is absent and a list of tag refs when it is present, so an empty
 * array is kept apart from an absent key.
 */
fun JsonElement.parse_IssueTagsChangedDetails(context: CallContext): IssueTagsChangedDetails {
    val addedTagsTemp = this.asObject().get("addedTags")?.let { it ->

        //__- array of nullable
        val addedTagsTemp1 = it.parse_ListNullable_Ref_PlanningTag(context)

        //__- optional: addedTags
        val addedTags = addedTagsTemp1

        //__- output
        addedTags
    }

    val removedTagsTemp = this.asObject().get("removedTags")?.let { it ->

        //__- array of nullable
        val removedTagsTemp1 = it.parse_ListNullable_Ref_PlanningTag(context)

        //__- optional: removedTags
        val removedTags = removedTagsTemp1

        //__- output
        removedTags
    }

    //__- output
    return IssueTagsChangedDetails(
        addedTagsTemp,
        removedTagsTemp
    )
}

/**
 * A null side is left out completely, while a non-null empty list still writes an empty array;
 * each element is written as its selector.
 */
fun IssueTagsChangedDetails.jsonify_IssueTagsChangedDetails(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    val addedTags = this.addedTags
    if (addedTags != null) {

        //__- array of nullable
        __builder.putArray("addedTags") {
            addedTags.forEach { it ->

                //__- ref
                push(it.selector())
            }
        }
    }

    val removedTags = this.removedTags
    if (removedTags != null) {

        //__- array of nullable
        __builder.putArray("removedTags") {
            removedTags.forEach { it ->

                //__- ref
                push(it.selector())
            }
        }
    }
}

/**
 * Both statuses are required; a missing oldStatus throws before newStatus is read.
 */
fun JsonElement.parse_IssueStatusChangedDetails(context: CallContext): IssueStatusChangedDetails {
    val oldStatusTemp = this.asObject().get("oldStatus")!!

    //__- ref
    val oldStatusTemp1 = oldStatusTemp.parse_Ref_IssueStatus(context)

    //__- field: oldStatus
    val oldStatus = oldStatusTemp1

    val newStatusTemp = this.asObject().get("newStatus")!!

    //__- ref
    val newStatusTemp1 = newStatusTemp.parse_Ref_IssueStatus(context)

    //__- field: newStatus
    val newStatus = newStatusTemp1

    //__- output
    return IssueStatusChangedDetails(
        oldStatus,
        newStatus
    )
}

/**
 * Writes each status ref's selector, newStatus first; the ?. means a null ref is passed to put as
 * null.
 */
fun IssueStatusChangedDetails.jsonify_IssueStatusChangedDetails(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    val newStatus = this.newStatus

    //__- ref
    __builder.put("newStatus", newStatus?.selector())

    val oldStatus = this.oldStatus

    //__- ref
    __builder.put("oldStatus", oldStatus?.selector())
}

/**
 * Keys are written in alphabetical order; temporaryId alone is left out when null.
 */
fun IssueStatus.jsonify_IssueStatus(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    val archived = this.archived

    //__- scalar
    __builder.put("archived", archived)

    val arenaId = this.arenaId

    //__- scalar
    __builder.put("arenaId", arenaId)

    val color = this.color

    //__- scalar
    __builder.put("color", color)

    val id = this.id

    //__- scalar
    __builder.put("id", id)

    val name = this.name

    //__- scalar
    __builder.put("name", name)

    val resolved = this.resolved

    //__- scalar
    __builder.put("resolved", resolved)

    val temporaryId = this.temporaryId
    if (temporaryId != null) {

        //__- scalar
        __builder.put("temporaryId", temporaryId)
    }
}

/**
 * Both descriptions are optional; an absent key, or a value that reads as null, gives null.
 */
fun JsonElement.parse_IssueDescriptionChangedDetails(context: CallContext): IssueDescriptionChangedDetails {
    val oldDescriptionTemp = this.asObject().get("oldDescription")?.asValue()

    //__- scalar
    val oldDescriptionTemp1 = oldDescriptionTemp?.stringValue()

    //__- optional: oldDescription
    val oldDescription = oldDescriptionTemp1

    val newDescriptionTemp = this.asObject().get("newDescription")?.asValue()

    //__- scalar
    val newDescriptionTemp1 = newDescriptionTemp?.stringValue()

    //__- optional: newDescription
    val newDescription = newDescriptionTemp1

    //__- output
    return IssueDescriptionChangedDetails(
        oldDescription,
        newDescription
    )
}

/**
 * Each description is written only when non-null, so the parser's null-on-absent reading restores
 * the same value.
 */
fun IssueDescriptionChangedDetails.jsonify_IssueDescriptionChangedDetails(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    val newDescription = this.newDescription
    if (newDescription != null) {

        //__- scalar
        __builder.put("newDescription", newDescription)
    }

    val oldDescription = this.oldDescription
    if (oldDescription != null) {

        //__- scalar
        __builder.put("oldDescription", oldDescription)
    }
}

/**
 * Reads no keys; the details type carries no fields here.
 */
fun JsonElement.parse_IssueDeletedDetails(context: CallContext): IssueDeletedDetails {
    //__- output
    return IssueDeletedDetails(

    )
}

/**
 * Like parse_IssueDeletedDetails, ignores the JSON and returns an empty details object.
 */
fun JsonElement.parse_IssueCreatedDetails(context: CallContext): IssueCreatedDetails {
    //__- output
    return IssueCreatedDetails(

    )
}

/**
 * Keys are written in alphabetical order; attachments is always written as an array, channel as
 * its selector, and description and temporaryId only when non-null.
 */
fun IssueContent.jsonify_IssueContent(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    val archived = this.archived

    //__- scalar
    __builder.put("archived", archived)

    val arenaId = this.arenaId

    //__- scalar
    __builder.put("arenaId", arenaId)

    val attachments = this.attachments

    //__- list
    __builder.putArray("attachments") {
        attachments.forEach { it ->

            //__- nested object: AttachmentInfo
            push {
                // Each attachment becomes a nested object filled by jsonify_AttachmentInfo.
                it.jsonify_AttachmentInfo(this, __registry)
            }
        }
    }

    val channel = this.channel

    //__- ref
    __builder.put("channel", channel?.selector())

    val description = this.description
    if (description != null) {

        //__- scalar
        __builder.put("description", description)
    }

    val id = this.id

    //__- scalar
    __builder.put("id", id)

    val projectId = this.projectId

    //__- scalar
    __builder.put("projectId", projectId)

    val temporaryId = this.temporaryId
    if (temporaryId != null) {

        //__- scalar
        __builder.put("temporaryId", temporaryId)
    }
}

/**
 * details is written as a nested object through jsonify_Attachment and left out when null.
 */
fun AttachmentInfo.jsonify_AttachmentInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    val details = this.details
    if (details != null) {

        //__- nested object
        __builder.putValue("details") {
            value {
                details.jsonify_Attachment(this, __registry)
            }
        }
    }
}

/**
 * All three keys are required; filter and email are enum names parsed with valueOf, and push is a
 * boolean.
 */
fun JsonElement.parse_ChannelSpecificDefaults(context: CallContext): ChannelSpecificDefaults {
    val filter = asObject().get("filter")!!.parse_NotificationFilter(context)
    val push = asObject().get("push")!!.asValue().boolValue()
    val email = asObject().get("email")!!.parse_M2EmailNotificationType(context)
    return ChannelSpecificDefaults(filter = filter, push = push, email = email)
}

/**
 * projectKey is optional, while issue (a reference) and notificationDefaults (a nested object) are
 * required.
 */
fun JsonElement.parse_M2ChannelIssueInfo(context: CallContext): M2ChannelIssueInfo {
    val projectKey = asObject().get("projectKey")?.parse_ProjectKey(context)
    val issue = asObject().get("issue")!!.parse_Ref_Issue(context)
    val notificationDefaults = asObject().get("notificationDefaults")!!.parse_ChannelSpecificDefaults(context)
    return M2ChannelIssueInfo(projectKey = projectKey, issue = issue, notificationDefaults = notificationDefaults)
}

/**
 * Writes the constant name, which is the form parse_M2EmailNotificationType passes to valueOf.
 */
fun M2EmailNotificationType.jsonify_M2EmailNotificationType(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this.name)
}

fun NotificationFilter.jsonify_NotificationFilter(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this.name)
}

/**
 * The enum serializers take a value context, so they are called directly inside putValue without
 * an extra value wrapper; push is always written.
 */
fun ChannelSpecificDefaults.jsonify_ChannelSpecificDefaults(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("email") {
        email?.jsonify_M2EmailNotificationType(this, __registry)
    }
    __builder.putValue("filter") {
        filter?.jsonify_NotificationFilter(this, __registry)
    }
    __builder.put("push", push)
}

fun ProjectKey.jsonify_ProjectKey(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("key", this.key)
}

/**
 * issue is written as its selector, notificationDefaults as a nested object, and projectKey only
 * when non-null.
 */
fun M2ChannelIssueInfo.jsonify_M2ChannelIssueInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("issue", this.issue?.selector())
    __builder.putValue("notificationDefaults") {
        value {
            notificationDefaults?.jsonify_ChannelSpecificDefaults(this, __registry)
        }
    }
    projectKey?.let { it ->
        __builder.putValue("projectKey") {
            value {
                it.jsonify_ProjectKey(this, __registry)
            }
        }
    }
    __builder.put("canHaveThreads", this.canHaveThreads)
    __builder.put("showInContactListByDefault", this.showInContactListByDefault)
}

/**
 * done, plainText, tag and temporaryId are written only when non-null; tag is written as its
 * selector.
 */
fun PlanItem.jsonify_PlanItem(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("archived", this.archived)
    __builder.put("arenaId", this.arenaId)
    __builder.put("checklistId", this.checklistId)
    done?.let { it ->
        __builder.put("done", it)
    }
    __builder.put("hasChildren", this.hasChildren)
    __builder.put("id", this.id)
    plainText?.let { it ->
        __builder.put("plainText", it)
    }
    tag?.let { it ->
        __builder.put("tag", it.selector())
    }
    temporaryId?.let { it ->
        __builder.put("temporaryId", it)
    }
}

/**
 * Children are always written as an array of selectors, so an empty child list gives an empty
 * array.
 */
fun PlanItemChildren.jsonify_PlanItemChildren(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("archived", this.archived)
    __builder.put("arenaId", this.arenaId)
    __builder.put("checklistId", this.checklistId)
    __builder.putArray("children") {
        for (i in this@jsonify_PlanItemChildren.children)
            push(i.selector())
    }
    __builder.put("id", this.id)
    temporaryId?.let { it ->
        __builder.put("temporaryId", it)
    }
}

/**
 * parent is written as a selector and, like temporaryId, left out when null.
 */
fun PlanningTag.jsonify_PlanningTag(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("archived", this.archived)
    __builder.put("arenaId", this.arenaId)
    __builder.put("id", this.id)
    __builder.put("name", this.name)
    parent?.let { it ->
        __builder.put("parent", it.selector())
    }
    __builder.put("projectId", this.projectId)
    temporaryId?.let { it ->
        __builder.put("temporaryId", it)
    }
}

/**
 * The type has nothing to write, so the target object is left untouched.
 */
fun IssueChannelType.jsonify_IssueChannelType(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Writes no keys, mirroring parse_IssueCreatedDetails, which reads none.
 */
fun IssueCreatedDetails.jsonify_IssueCreatedDetails(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Writes no keys, mirroring parse_IssueDeletedDetails.
 */
fun IssueDeletedDetails.jsonify_IssueDeletedDetails(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}
