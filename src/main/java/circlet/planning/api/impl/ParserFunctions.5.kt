package circlet.planning.api.impl

import circlet.client.api.AttachmentInfo
import circlet.client.api.M2EmailNotificationType
import circlet.client.api.NotificationFilter
import circlet.client.api.ProjectKey
import circlet.planning.IssueContent
import circlet.planning.IssueCreatedDetails
import circlet.planning.IssueDeletedDetails
import circlet.planning.IssueDescriptionChangedDetails
import circlet.planning.IssueStatus
import circlet.planning.IssueStatusChangedDetails
import circlet.planning.IssueTagsChangedDetails
import circlet.planning.IssueTitleChangedDetails
import circlet.planning.PlanningTag
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.elements
import runtime.json.get
import runtime.json.stringValue

// Parsers and serializers for planning issue content, status, title, tag and description change details,
// and a few simple keys and filters.
fun JsonElement.parse_IssueContent(context: CallContext): IssueContent {
    // Only these five keys are read, and id, projectId, channel and attachments are required
    // through !!. A payload missing any of them throws instead of giving a partial IssueContent.
    // archived, arenaId and temporaryId, which jsonify_IssueContent writes, are not read back
    // here.
    val idTemp = this.asObject().get("id")!!.asValue().stringValue()

    //__- scalar
    val id = idTemp

    val projectIdTemp = this.asObject().get("projectId")!!.asValue().stringValue()

    //__- scalar
    val projectId = projectIdTemp

    // A missing description key gives null, and jsonify_IssueContent mirrors this by leaving the
    // key out.
    val descriptionTemp = this.asObject().get("description")?.asValue()

    //__- scalar
    val descriptionTemp1 = descriptionTemp?.stringValue()

    //__- nullable: description
    val description = descriptionTemp1

    val channelTemp = this.asObject().get("channel")!!

    //__- ref
    val channelTemp1 = channelTemp.parse_Ref_M2ChannelRecord(context)

    //__- field: channel
    val channel = channelTemp1

    val attachmentsTemp = this.asObject().get("attachments")!!

    //__- list
    val attachmentsTemp1 = attachmentsTemp.parse_List_AttachmentInfo(context)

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
 * valueOf needs the exact constant name and throws IllegalArgumentException for any other string,
 * including one that differs only in case. The same holds for NotificationFilter below.
 */
fun JsonElement.parse_M2EmailNotificationType(context: CallContext): M2EmailNotificationType {
    //__- enum
    return M2EmailNotificationType.valueOf(this.asValue().stringValue())
}

fun JsonElement.parse_NotificationFilter(context: CallContext): NotificationFilter {
    //__- enum
    return NotificationFilter.valueOf(this.asValue().stringValue())
}

fun JsonElement.parse_ProjectKey(context: CallContext): ProjectKey {
    val keyTemp = this.asObject().get("key")!!.asValue().stringValue()

    //__- scalar
    val key = keyTemp

    //__- output
    return ProjectKey(
        key
    )
}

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

fun IssueTitleChangedDetails.jsonify_IssueTitleChangedDetails(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    val newTitle = this.newTitle

    //__- scalar
    __builder.put("newTitle", newTitle)

    val oldTitle = this.oldTitle

    //__- scalar
    __builder.put("oldTitle", oldTitle)
}

/**
 * Every element is parsed as a PlanningTag ref, and an empty array gives an empty list.
 */
fun JsonElement.parse_ListNullable_Ref_PlanningTag(context: CallContext): List<Ref<PlanningTag>> {
    //__- array of refs
    return this.asArray().elements().map { it.parse_Ref_PlanningTag(context) }
}

fun JsonElement.parse_IssueTagsChangedDetails(context: CallContext): IssueTagsChangedDetails {
    // A missing addedTags or removedTags key gives null, which stays distinct from an empty array
    // that gives an empty list.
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
 * Null tag lists are skipped rather than written as empty arrays, so parse_IssueTagsChangedDetails
 * reads them back as null and the null-versus-empty difference survives a round trip.
 */
fun IssueTagsChangedDetails.jsonify_IssueTagsChangedDetails(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    val addedTags = this.addedTags
    if (addedTags != null) {

        //__- array of nullable
        __builder.putArray("addedTags") {
            // Each tag is written as its ref selector, which parse_Ref_PlanningTag reads back
            // element by element.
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

fun IssueStatusChangedDetails.jsonify_IssueStatusChangedDetails(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    // Unlike the optional fields elsewhere in this file, both status refs are passed to put even
    // when null, so no key is skipped here.
    val newStatus = this.newStatus

    //__- ref
    __builder.put("newStatus", newStatus?.selector())

    val oldStatus = this.oldStatus

    //__- ref
    __builder.put("oldStatus", oldStatus?.selector())
}

/**
 * Keys are written in alphabetical order, as in the other jsonify functions here. temporaryId is
 * the only key left out when null.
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

fun JsonElement.parse_IssueDescriptionChangedDetails(context: CallContext): IssueDescriptionChangedDetails {
    // Both descriptions are optional. A missing key gives null, and
    // jsonify_IssueDescriptionChangedDetails in turn skips null values, so absent keys stay
    // absent.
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
 * The element is never inspected, so any JSON value, an empty object included, yields
 * IssueDeletedDetails. parse_IssueCreatedDetails behaves the same way.
 */
fun JsonElement.parse_IssueDeletedDetails(context: CallContext): IssueDeletedDetails {
    //__- output
    return IssueDeletedDetails(

    )
}

fun JsonElement.parse_IssueCreatedDetails(context: CallContext): IssueCreatedDetails {
    //__- output
    return IssueCreatedDetails(

    )
}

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
        // Each attachment becomes its own nested object. An attachment whose details is null is
        // written as an empty object, since jsonify_AttachmentInfo writes nothing else.
        attachments.forEach { it ->

            //__- nested object: AttachmentInfo
            push {
                value {
                    it.jsonify_AttachmentInfo(this, __registry)
                }
            }
        }
    }

    // parse_IssueContent requires channel, but here a null ref is still handed to put rather than
    // skipped.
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
