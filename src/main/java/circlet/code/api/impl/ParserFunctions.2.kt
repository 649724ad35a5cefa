package circlet.code.api.impl

import circlet.client.api.CPrincipal
import circlet.client.api.CPrincipalDetails
import circlet.client.api.ChannelParticipant
import circlet.client.api.CodeDiscussionAnchor
import circlet.client.api.CommitSetReviewRecord
import circlet.client.api.InterpolatedLineState
import circlet.client.api.M2ChannelContact
import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelRecord
import circlet.client.api.MessageInfo
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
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
 * The registry picks the concrete subtype. A null result passes the cast, but a result of another
 * type throws ClassCastException.
 */
fun JsonElement.parse_M2ChannelContactInfoNullable(context: CallContext): M2ChannelContactInfo? {
    val jsonObject = asObject()
    return context.registry.tryDeserialize(jsonObject, context) as M2ChannelContactInfo?
}

/**
 * Keys read with !! are required, and a missing one throws NullPointerException. Keys read with
 * ?.let become null when absent.
 */
fun JsonElement.parse_M2ChannelContact(context: CallContext): M2ChannelContact =
    M2ChannelContact(
        defaultName = asObject()["defaultName"]!!.let { it.asValue().stringValue() },
        key = asObject()["key"]!!.let { it.asValue().stringValue() },
        ext = asObject()["ext"]?.let { it.parse_M2ChannelContactInfoNullable(context) }
    )

fun JsonElement.parse_CPrincipalDetailsNullable(context: CallContext): CPrincipalDetails? {
    val jsonObject = asObject()
    return context.registry.tryDeserialize(jsonObject, context) as CPrincipalDetails?
}

fun JsonElement.parse_CPrincipal(context: CallContext): CPrincipal =
    CPrincipal(
        name = asObject()["name"]!!.let { it.asValue().stringValue() },
        details = asObject()["details"]?.let { it.parse_CPrincipalDetailsNullable(context) }
    )

fun JsonElement.parse_MessageInfo(context: CallContext): MessageInfo =
    MessageInfo(
        id = asObject()["id"]!!.let { it.asValue().stringValue() },
        text = asObject()["text"]!!.let { it.asValue().stringValue() },
        time = asObject()["time"]!!.let { it.asValue().longValue() },
        author = asObject()["author"]!!.let { it.parse_CPrincipal(context) },
        attachments = asObject()["attachments"]?.let { it.asValue()?.stringValue() }
    )

/**
 * The caller's ?.let handles an absent key. An empty array gives an empty list, and one bad
 * element fails the whole list.
 */
fun JsonElement.parse_ListNullable_Ref_TD_MemberProfile(context: CallContext): List<Ref<TD_MemberProfile>> =
    asArray().elements().map { it.parse_Ref_TD_MemberProfile(context) }

fun JsonElement.parse_ListNullable_CPrincipal(context: CallContext): List<CPrincipal> =
    asArray().elements().map { it.parse_CPrincipal(context) }

fun JsonElement.parse_ChannelParticipant(context: CallContext): ChannelParticipant =
    ChannelParticipant(
        principal = asObject()["principal"]!!.let { it.parse_CPrincipal(context) },
        messageCount = asObject()["messageCount"]!!.let { it.asValue().intValue() }
    )

fun JsonElement.parse_ListNullable_ChannelParticipant(context: CallContext): List<ChannelParticipant> =
    asArray().elements().map { it.parse_ChannelParticipant(context) }

/**
 * archived is required, but channelArchived may be absent and parse to null.
 */
fun JsonElement.parse_M2ChannelRecord(context: CallContext): M2ChannelRecord =
    M2ChannelRecord(
        arenaId = asObject()["arenaId"]!!.let { it.asValue().stringValue() },
        id = asObject()["id"]!!.let { it.asValue().stringValue() },
        contact = asObject()["contact"]!!.let { it.parse_M2ChannelContact(context) },
        totalMessages = asObject()["totalMessages"]!!.let { it.asValue().intValue() },
        lastMessage = asObject()["lastMessage"]?.let { it.parse_MessageInfo(context) },
        authors = asObject()["authors"]?.let { it.parse_ListNullable_Ref_TD_MemberProfile(context) },
        commentAuthors = asObject()["commentAuthors"]?.let { it.parse_ListNullable_CPrincipal(context) },
        participants = asObject()["participants"]?.let { it.parse_ListNullable_ChannelParticipant(context) },
        channelArchived = asObject()["channelArchived"]?.let { it.asValue()?.boolValue() },
        archived = asObject()["archived"]!!.let { it.asValue().boolValue() }
    )

/**
 * Uses tryDeserializeRef, unlike the deserializeRef call for the non-null form, so this can yield
 * null instead of a Ref.
 */
fun JsonElement.parse_RefNullable_M2ChannelRecord(context: CallContext): Ref<M2ChannelRecord>? =
    context.registry.tryDeserializeRef(this, context, { json, context -> json.parse_M2ChannelRecord(context) })

/**
 * participants is required here, while feedChannel and temporaryId may be absent.
 */
fun JsonElement.parse_CommitSetReviewRecord(context: CallContext): CommitSetReviewRecord =
    CommitSetReviewRecord(
        id = asObject()["id"]!!.let { it.asValue().stringValue() },
        project = asObject()["project"]!!.let { it.parse_ProjectKey(context) },
        projectId = asObject()["projectId"]!!.let { it.asValue().stringValue() },
        number = asObject()["number"]!!.let { it.asValue().intValue() },
        title = asObject()["title"]!!.let { it.asValue().stringValue() },
        state = asObject()["state"]!!.let { it.parse_CodeReviewState(context) },
        canBeReopened = asObject()["canBeReopened"]?.let { it.asValue()?.boolValue() },
        createdAt = asObject()["createdAt"]!!.let { it.asValue().longValue() },
        createdBy = asObject()["createdBy"]!!.let { it.parse_Ref_TD_MemberProfile(context) },
        participants = asObject()["participants"]!!.let { it.parse_List_CodeReviewParticipant(context) },
        feedChannel = asObject()["feedChannel"]?.let { it.parse_RefNullable_M2ChannelRecord(context) },
        temporaryId = asObject()["temporaryId"]?.let { it.asValue()?.stringValue() }
    )

fun JsonElement.parse_Ref_CommitSetReviewRecord(context: CallContext): Ref<CommitSetReviewRecord> =
    context.registry.deserializeRef(this, context, { json, context -> json.parse_CommitSetReviewRecord(context) })

/**
 * Writes only the selector, not the record body, so the record is sent by reference and
 * parse_Ref_CommitSetReviewRecord rebuilds it through the registry.
 */
fun Ref<CommitSetReviewRecord>.jsonify_Ref_CommitSetReviewRecord(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this.selector())
}

/**
 * valueOf throws IllegalArgumentException for any name that is not an enum constant, and it is
 * case-sensitive.
 */
fun JsonElement.parse_InterpolatedLineState(context: CallContext): InterpolatedLineState =
    InterpolatedLineState.valueOf(asValue().stringValue())

/**
 * Writes the constant's name, the exact form parse_InterpolatedLineState reads back, so renaming a
 * constant breaks values already stored or sent.
 */
fun InterpolatedLineState.jsonify_InterpolatedLineState(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this.name)
}

/**
 * Only project, repository and revision are required. The file and line fields may all be absent.
 */
fun JsonElement.parse_CodeDiscussionAnchor(context: CallContext): CodeDiscussionAnchor =
    CodeDiscussionAnchor(
        project = asObject()["project"]!!.let { it.parse_ProjectKey(context) },
        repository = asObject()["repository"]!!.let { it.asValue().stringValue() },
        revision = asObject()["revision"]!!.let { it.asValue().stringValue() },
        filename = asObject()["filename"]?.let { it.asValue()?.stringValue() },
        line = asObject()["line"]?.let { it.asValue()?.intValue() },
        oldLine = asObject()["oldLine"]?.let { it.asValue()?.intValue() },
        interpolatedLineState = asObject()["interpolatedLineState"]?.let { it.parse_InterpolatedLineState(context) }
    )
