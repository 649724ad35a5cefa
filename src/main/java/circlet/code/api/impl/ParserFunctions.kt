package circlet.code.api.impl

import circlet.client.api.CodeReviewParticipant
import circlet.client.api.CodeReviewParticipantRole
import circlet.client.api.CodeReviewParticipantState
import circlet.client.api.CodeReviewState
import circlet.client.api.ProjectKey
import circlet.client.api.RevisionInReview
import circlet.client.api.TD_Language
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_ProfileLanguage
import circlet.client.api.TD_ProfileName
import circlet.platform.api.CallContext
import circlet.platform.api.KDate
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
import runtime.json.longValue
import runtime.json.stringValue

/**
 * Required keys are read with !!, so a missing "key" throws NullPointerException instead of
 * yielding a default.
 */
fun JsonElement.parse_ProjectKey(context: CallContext): ProjectKey {
    val result = ProjectKey(
        this.asObject()["key"]!!.asValue().stringValue()
    )
    return result
}

/**
 * Writes only "key", the same name parse_ProjectKey reads, so a jsonify/parse round trip keeps the
 * value.
 */
fun ProjectKey.jsonify_ProjectKey(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("key", key)
}

fun JsonElement.parse_String(context: CallContext): String {
    val result = this.asValue().stringValue()
    return result
}

fun String.jsonify_String(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this)
}

fun JsonElement.parse_RevisionInReview(context: CallContext): RevisionInReview {
    val result = RevisionInReview(
        this.asObject()["repository"]!!.asValue().stringValue(),
        this.asObject()["commit"]!!.asValue().stringValue()
    )
    return result
}

/**
 * An empty array gives an empty list; if any element fails to parse, the whole call throws and no
 * partial list is returned.
 */
fun JsonElement.parse_List_RevisionInReview(context: CallContext): kotlin.collections.List<circlet.client.api.RevisionInReview> {
    return this.asArray().elements().map { it.parse_RevisionInReview(context) }
}

/**
 * Writes commit before repository, the reverse of the constructor order; parsing looks fields up
 * by name, so the order does not matter.
 */
fun RevisionInReview.jsonify_RevisionInReview(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("commit", commit)
    __builder.put("repository", repository)
}

/**
 * Each element is wrapped in a JsonElement.Obj whose invoke writes its fields, so the array holds
 * nested objects in list order; an empty list gives [].
 */
fun kotlin.collections.List<circlet.client.api.RevisionInReview>.jsonify_List_RevisionInReview(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        val __iterator_1 = this@jsonify_List_RevisionInReview.iterator()
        while (__iterator_1.hasNext()) {
            val __element_1 = __iterator_1.next()
            val __e_1 = __element_1
            __e_1.let {
                object : JsonElement.Obj() {
                    override fun invoke(__builder_1: JsonBuilderContext) {
                        it.jsonify_RevisionInReview(__builder_1, __registry)
                    }
                }
            }.let {
                push(it)
            }
        }
    }
}

fun JsonElement.parse_List_String(context: CallContext): kotlin.collections.List<kotlin.String> {
    return this.asArray().elements().map { it.asValue().stringValue() }
}

fun kotlin.collections.List<kotlin.String>.jsonify_List_String(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        val __iterator_1 = this@jsonify_List_String.iterator()
        while (__iterator_1.hasNext()) {
            val __element_1 = __iterator_1.next()
            push(__element_1)
        }
    }
}

/**
 * valueOf is case-sensitive and throws IllegalArgumentException when the string matches no
 * constant name.
 */
fun JsonElement.parse_CodeReviewState(context: CallContext): CodeReviewState {
    return CodeReviewState.valueOf(this.asValue().stringValue())
}

fun JsonElement.parse_TD_ProfileName(context: CallContext): TD_ProfileName {
    val result = TD_ProfileName(
        this.asObject()["firstName"]!!.asValue().stringValue(),
        this.asObject()["lastName"]!!.asValue().stringValue()
    )
    return result
}

fun JsonElement.parse_TD_Language(context: CallContext): TD_Language {
    val result = TD_Language(
        this.asObject()["id"]!!.asValue().stringValue(),
        this.asObject()["code"]!!.asValue().stringValue(),
        this.asObject()["name"]!!.asValue().stringValue(),
        this.asObject()["nativeName"]!!.asValue().stringValue(),
        this.asObject()["firstNameTitle"]!!.asValue().stringValue(),
        this.asObject()["lastNameTitle"]!!.asValue().stringValue()
    )
    return result
}

/**
 * The lambda parses a full TD_Language body; deserializeRef receives both the element and this
 * parser to build the Ref.
 */
fun JsonElement.parse_Ref_TD_Language(context: CallContext): Ref<circlet.client.api.TD_Language> {
    return context.registry.deserializeRef(this, context) { json, ctx -> json.parse_TD_Language(ctx) }
}

/**
 * Only "language" is required; a missing "name" or "languageCode" key gives null.
 */
fun JsonElement.parse_TD_ProfileLanguage(context: CallContext): TD_ProfileLanguage {
    val result = TD_ProfileLanguage(
        this.asObject()["name"]?.parse_TD_ProfileName(context),
        this.asObject()["language"]!!.parse_Ref_TD_Language(context),
        this.asObject()["languageCode"]?.asValue()?.stringValue()
    )
    return result
}

fun JsonElement.parse_List_TD_ProfileLanguage(context: CallContext): kotlin.collections.List<circlet.client.api.TD_ProfileLanguage> {
    return this.asArray().elements().map { it.parse_TD_ProfileLanguage(context) }
}

/**
 * The date is taken from "formattedValue" as a plain string and is not checked here.
 */
fun JsonElement.parse_KDate(context: CallContext): KDate {
    val result = KDate(
        this.asObject()["formattedValue"]!!.asValue().stringValue()
    )
    return result
}

/**
 * Unlike in TD_ProfileLanguage, "name" is required here; the avatar fields, "joined", "left" and
 * "leftAt" become null when their keys are absent.
 */
fun JsonElement.parse_TD_MemberProfile(context: CallContext): TD_MemberProfile {
    val result = TD_MemberProfile(
        this.asObject()["id"]!!.asValue().stringValue(),
        this.asObject()["username"]!!.asValue().stringValue(),
        this.asObject()["name"]!!.parse_TD_ProfileName(context),
        this.asObject()["speaksEnglish"]!!.asValue().boolValue(),
        this.asObject()["smallAvatar"]?.asValue()?.stringValue(),
        this.asObject()["avatar"]?.asValue()?.stringValue(),
        this.asObject()["profilePicture"]?.asValue()?.stringValue(),
        this.asObject()["languages"]!!.parse_List_TD_ProfileLanguage(context),
        this.asObject()["archived"]!!.asValue().boolValue(),
        this.asObject()["notAMember"]!!.asValue().boolValue(),
        this.asObject()["joined"]?.parse_KDate(context),
        this.asObject()["left"]?.parse_KDate(context),
        this.asObject()["leftAt"]?.let { it.asValue()?.longValue()!!.aDateTime() }
    )
    return result
}

fun JsonElement.parse_Ref_TD_MemberProfile(context: CallContext): Ref<circlet.client.api.TD_MemberProfile> {
    return context.registry.deserializeRef(this, context) { json, ctx -> json.parse_TD_MemberProfile(ctx) }
}

/**
 * Role and state names must match the enum constants exactly, or valueOf throws.
 */
fun JsonElement.parse_CodeReviewParticipantRole(context: CallContext): CodeReviewParticipantRole {
    return CodeReviewParticipantRole.valueOf(this.asValue().stringValue())
}

fun JsonElement.parse_CodeReviewParticipantState(context: CallContext): CodeReviewParticipantState {
    return CodeReviewParticipantState.valueOf(this.asValue().stringValue())
}

/**
 * "state" is optional, so a participant without one parses with state null, while "user" and
 * "role" must be present.
 */
fun JsonElement.parse_CodeReviewParticipant(context: CallContext): CodeReviewParticipant {
    val result = CodeReviewParticipant(
        this.asObject()["user"]!!.parse_Ref_TD_MemberProfile(context),
        this.asObject()["role"]!!.parse_CodeReviewParticipantRole(context),
        this.asObject()["state"]?.parse_CodeReviewParticipantState(context)
    )
    return result
}

fun JsonElement.parse_List_CodeReviewParticipant(context: CallContext): kotlin.collections.List<circlet.client.api.CodeReviewParticipant> {
    return this.asArray().elements().map { it.parse_CodeReviewParticipant(context) }
}
