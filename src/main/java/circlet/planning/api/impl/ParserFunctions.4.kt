package circlet.planning.api.impl

import circlet.client.api.Attachment
import circlet.client.api.AttachmentInfo
import circlet.client.api.CPrincipal
import circlet.client.api.ChannelParticipant
import circlet.client.api.M2ChannelContact
import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelRecord
import circlet.client.api.MessageInfo
import circlet.client.api.TD_MemberProfile
import circlet.planning.IssueAssigneeChangedDetails
import circlet.planning.IssueAttachmentsChangedDetails
import circlet.planning.IssueChannelType
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.longValue
import runtime.json.stringValue

  fun parse_IssueAssigneeChangedDetails(json: JsonElement, context: CallContext) : IssueAssigneeChangedDetails =
       IssueAssigneeChangedDetails(
                oldAssignee = json.asObject()["oldAssignee"]?.let { parse_RefNullable_TD_MemberProfile(it,context) },
                newAssignee = json.asObject()["newAssignee"]?.let { parse_RefNullable_TD_MemberProfile(it,context) }
       )
  /**
   * Null assignees are left out rather than written, so parse_IssueAssigneeChangedDetails reads
   * the missing key back as null. newAssignee is always written before oldAssignee.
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
 * The list itself is never null. Absence is handled by the caller's ?.let, and an empty array
 * gives an empty list.
 */
fun parse_ListNullable_String(json: JsonElement, context: CallContext): List<String> {
    return json.asArray().elements().map { it.asValue().stringValue() }
}
  fun parse_IssueAttachmentsChangedDetails(json: JsonElement, context: CallContext) : IssueAttachmentsChangedDetails =
       IssueAttachmentsChangedDetails(
                addedNames = json.asObject()["addedNames"]?.let { parse_ListNullable_String(it,context) },
                removedNames = json.asObject()["removedNames"]?.let { parse_ListNullable_String(it,context) }
       )
  /**
   * Null name lists are left out, not written as empty arrays. An empty list is still written as
   * an empty array and parses back as an empty list, not null.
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
   * The JSON body is ignored, because IssueChannelType is built with no arguments.
   */
  fun parse_IssueChannelType(json: JsonElement, context: CallContext) : IssueChannelType = IssueChannelType()
/**
 * The cast lets null through, but a deserialized value of any other type throws ClassCastException
 * here.
 */
fun parse_M2ChannelContactInfoNullable(json: JsonElement, context: CallContext): M2ChannelContactInfo? {
    return context.registry.tryDeserialize(json.asObject(), context) as M2ChannelContactInfo?
}
  /**
   * defaultName and key must be present or !! throws. ext is optional.
   */
  fun parse_M2ChannelContact(json: JsonElement, context: CallContext) : M2ChannelContact =
       M2ChannelContact(
                defaultName = json.asObject()["defaultName"]!!.let { it.asValue().stringValue() },
                key = json.asObject()["key"]!!.let { it.asValue().stringValue() },
                ext = json.asObject()["ext"]?.let { parse_M2ChannelContactInfoNullable(it,context) }
       )
/**
 * attachments is read as one string value, not as an array. author goes through parse_CPrincipal
 * and is required like id, text and time.
 */
fun parse_MessageInfo(json: JsonElement, context: CallContext): MessageInfo = MessageInfo(
    id = json.asObject()["id"]!!.let { it.asValue().stringValue() },
    text = json.asObject()["text"]!!.let { it.asValue().stringValue() },
    time = json.asObject()["time"]!!.let { it.asValue().longValue() },
    author = json.asObject()["author"]!!.let { parse_CPrincipal(it, context) },
    attachments = json.asObject()["attachments"]?.let { it.asValue().stringValue() }
)

/**
 * The lambda parses a TD_MemberProfile body when the registry needs one for this reference.
 */
fun parse_Ref_TD_MemberProfile(json: JsonElement, context: CallContext): Ref<TD_MemberProfile> {
    return context.registry.deserializeRef(
        json,
        context
    ) { element, ctx -> parse_TD_MemberProfile(element, ctx) }
}

fun parse_ListNullable_Ref_TD_MemberProfile(json: JsonElement, context: CallContext): List<Ref<TD_MemberProfile>> {
    return json.asArray().elements().map { parse_Ref_TD_MemberProfile(it, context) }
}

fun parse_ListNullable_CPrincipal(json: JsonElement, context: CallContext): List<CPrincipal> {
    return json.asArray().elements().map { parse_CPrincipal(it, context) }
}

fun parse_ChannelParticipant(json: JsonElement, context: CallContext): ChannelParticipant {
    return ChannelParticipant(
        principal = json.asObject()["principal"]!!.let { parse_CPrincipal(it, context) },
        messageCount = json.asObject()["messageCount"]!!.let { it.asValue().intValue() }
    )
}

fun parse_ListNullable_ChannelParticipant(json: JsonElement, context: CallContext): List<ChannelParticipant> {
    return json.asArray().elements().map { parse_ChannelParticipant(it, context) }
}

/**
 * arenaId, id, contact, totalMessages and archived are required, and a missing one throws
 * NullPointerException from !!. The other fields become null when absent. channelArchived may be
 * null while archived may not.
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
fun parse_Ref_M2ChannelRecord(json: JsonElement, context: CallContext): Ref<M2ChannelRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_M2ChannelRecord(element, ctx) }
}

/**
 * As with contact info, null passes the cast and a value of another type throws
 * ClassCastException.
 */
fun parse_AttachmentNullable(json: JsonElement, context: CallContext): Attachment? {
    return context.registry.tryDeserialize(json.asObject(), context) as Attachment?
}

fun parse_AttachmentInfo(json: JsonElement, context: CallContext) : AttachmentInfo =
     AttachmentInfo(
              details = json.asObject()["details"]?.let { parse_AttachmentNullable(it,context) }
     )
fun parse_List_AttachmentInfo(json: JsonElement, context: CallContext): List<AttachmentInfo> {
    return json.asArray().elements().map { parse_AttachmentInfo(it, context) }
}
