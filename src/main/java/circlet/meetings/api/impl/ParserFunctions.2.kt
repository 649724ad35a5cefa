package circlet.meetings.api.impl

import circlet.client.api.TD_Language
import circlet.client.api.TD_Location
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_ProfileLanguage
import circlet.client.api.TD_ProfileName
import circlet.client.api.TD_Team
import circlet.platform.api.ATimeZoneWithOffset
import circlet.platform.api.CallContext
import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KDate
import circlet.platform.api.Ref
import circlet.platform.api.aDate
import circlet.platform.api.aDateTime
import runtime.json.JsonElement
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.elements
import runtime.json.get
import runtime.json.longValue
import runtime.json.stringValue

/**
 * Builds a TD_Location from a JSON object. Keys read with !! are required, and a missing one
 * throws NullPointerException. Keys read with ?. are optional and become null when absent.
 */
fun parse_TD_Location(json: JsonElement, context: CallContext): TD_Location {
    val __id: String = json.asObject()["id"]!!.asValue().stringValue()
    val __name: String = json.asObject()["name"]!!.asValue().stringValue()
    val __timezone: ATimeZoneWithOffset? = json.asObject()["timezone"]?.let { it -> parse_ATimeZoneWithOffset(it, context) }
    val __tz: String? = json.asObject()["tz"]?.asValue()?.stringValue()
    val __workdays: Array<Int>? = json.asObject()["workdays"]?.let { it -> parse_IntArray_Int(it, context) }
    val __phones: Array<String> = json.asObject()["phones"]!!.let { it -> parse_Array_String(it, context) }
    val __emails: Array<String> = json.asObject()["emails"]!!.let parse_Array_String@ { it -> parse_Array_String(it, context) }
    val __equipment: Array<String>? = json.asObject()["equipment"]?.let { it -> parse_Array_String(it, context) }
    val __description: String? = json.asObject()["description"]?.asValue()?.stringValue()
    val __address: String? = json.asObject()["address"]?.asValue()?.stringValue()
    val __parent: Ref<TD_Location>? = json.asObject()["parent"]?.let parse_RefNullable_TD_Location@ { it -> parse_RefNullable_TD_Location(it, context) }
    val __type: String = json.asObject()["type"]!!.asValue().stringValue()
    val __mapId: String? = json.asObject()["mapId"]?.asValue()?.stringValue()
    val __channelId: String? = json.asObject()["channelId"]?.asValue()?.stringValue()
    val __archived: Boolean = json.asObject()["archived"]!!.asValue().boolValue()
    // Arguments are positional, so their order must match the TD_Location constructor exactly.
    // Swapping two fields of the same type would compile and silently mix the values.
    return TD_Location(__id, __name, __timezone, __tz, __workdays, __phones, __emails, __equipment, __description, __address, __parent, __type, __mapId, __channelId, __archived)
}

fun parse_Ref_TD_Location(json: JsonElement, context: CallContext): Ref<TD_Location> {
    // context.registry builds the Ref, and parse_TD_Location is supplied as the parser for the
    // element it receives.
    return (context.registry.deserializeRef(json, context) { element, ctx -> parse_TD_Location(element, ctx) })
}

fun parse_Array_Ref_TD_Location(json: JsonElement, context: CallContext): Array<Ref<TD_Location>> {
    // Element order is kept, and an empty JSON array gives an empty array.
    return json.asArray().elements().map { it -> parse_Ref_TD_Location(it, context) }.toTypedArray()
}

fun parse_TD_ProfileName(json: JsonElement, context: CallContext): TD_ProfileName {
    val __firstName: String = json.asObject()["firstName"]!!.asValue().stringValue()
    val __lastName: String = json.asObject()["lastName"]!!.asValue().stringValue()
    return TD_ProfileName(__firstName, __lastName)
}

fun parse_TD_Language(json: JsonElement, context: CallContext): TD_Language {
    val __id: String = json.asObject()["id"]!!.asValue().stringValue()
    val __code: String = json.asObject()["code"]!!.asValue().stringValue()
    val __name: String = json.asObject()["name"]!!.asValue().stringValue()
    val __nativeName: String = json.asObject()["nativeName"]!!.asValue().stringValue()
    val __firstNameTitle: String = json.asObject()["firstNameTitle"]!!.asValue().stringValue()
    val __lastNameTitle: String = json.asObject()["lastNameTitle"]!!.asValue().stringValue()
    return TD_Language(__id, __code, __name, __nativeName, __firstNameTitle, __lastNameTitle)
}

fun parse_Ref_TD_Language(json: JsonElement, context: CallContext): Ref<TD_Language> {
    return (context.registry.deserializeRef(json, context) { element, ctx -> parse_TD_Language(element, ctx) })
}

fun parse_TD_ProfileLanguage(json: JsonElement, context: CallContext): TD_ProfileLanguage {
    val __name: TD_ProfileName? = json.asObject()["name"]?.let { it -> parse_TD_ProfileName(it, context) }
    val __language: Ref<TD_Language> = json.asObject()["language"]!!.let { it -> parse_Ref_TD_Language(it, context) }
    val __languageCode: String? = json.asObject()["languageCode"]?.asValue()?.stringValue()
    return TD_ProfileLanguage(__name, __language, __languageCode)
}

fun parse_List_TD_ProfileLanguage(json: JsonElement, context: CallContext): List<TD_ProfileLanguage> {
    return json.asArray().elements().map { it -> parse_TD_ProfileLanguage(it, context) }
}

fun parse_KDate(json: JsonElement, context: CallContext): KDate {
    // Only the formatted string is stored. No date validation happens here.
    val __formattedValue: String = json.asObject()["formattedValue"]!!.asValue().stringValue()
    return KDate(__formattedValue)
}

/**
 * speaksEnglish, archived, notAMember and languages are required, while avatars and membership
 * dates may be absent.
 */
fun parse_TD_MemberProfile(json: JsonElement, context: CallContext): TD_MemberProfile {
    val __id: String = json.asObject()["id"]!!.asValue().stringValue()
    val __username: String = json.asObject()["username"]!!.asValue().stringValue()
    val __name: TD_ProfileName = json.asObject()["name"]!!.let { it -> parse_TD_ProfileName(it, context) }
    val __speaksEnglish: Boolean = json.asObject()["speaksEnglish"]!!.asValue().boolValue()
    val __smallAvatar: String? = json.asObject()["smallAvatar"]?.asValue()?.stringValue()
    val __avatar: String? = json.asObject()["avatar"]?.asValue()?.stringValue()
    val __profilePicture: String? = json.asObject()["profilePicture"]?.asValue()?.stringValue()
    // The languages key must be present even for a profile with no languages, which then gives an
    // empty list.
    val __languages: List<TD_ProfileLanguage> = json.asObject()["languages"]!!.let { it -> parse_List_TD_ProfileLanguage(it, context) }
    val __archived: Boolean = json.asObject()["archived"]!!.asValue().boolValue()
    val __notAMember: Boolean = json.asObject()["notAMember"]!!.asValue().boolValue()
    val __joined: KDate? = json.asObject()["joined"]?.let { it -> parse_KDate(it, context) }
    val __left: KDate? = json.asObject()["left"]?.let { it -> parse_KDate(it, context) }
    // leftAt is a numeric long converted with aDateTime. joined and left, by contrast, are objects
    // parsed through parse_KDate.
    val __leftAt: JodaDateTime? = json.asObject()["leftAt"]?.asValue()?.longValue()?.let { it -> aDateTime(it) }
    // As with TD_Location, arguments must follow the constructor's parameter order.
    return TD_MemberProfile(__id, __username, __name, __speaksEnglish, __smallAvatar, __avatar, __profilePicture, __languages, __archived, __notAMember, __joined, __left, __leftAt)
}

fun parse_Ref_TD_MemberProfile(json: JsonElement, context: CallContext): Ref<TD_MemberProfile> {
    return (context.registry.deserializeRef(json, context) { element, ctx -> parse_TD_MemberProfile(element, ctx) })
}

fun parse_Array_Ref_TD_MemberProfile(json: JsonElement, context: CallContext): Array<Ref<TD_MemberProfile>> {
    return json.asArray().elements().map { it -> parse_Ref_TD_MemberProfile(it, context) }.toTypedArray()
}

fun parse_RefNullable_TD_Team(json: JsonElement, context: CallContext): Ref<TD_Team>? {
    // tryDeserializeRef may return null, so a present "parent" key can still produce a null parent
    // Ref.
    return (context.registry.tryDeserializeRef(json, context) { element, ctx -> parse_TD_Team(element, ctx) })
}

fun parse_TD_Team(json: JsonElement, context: CallContext): TD_Team {
    val __id: String = json.asObject()["id"]!!.asValue().stringValue()
    val __name: String = json.asObject()["name"]!!.asValue().stringValue()
    val __description: String = json.asObject()["description"]!!.asValue().stringValue()
    // Each parent is parsed with the same TD_Team parser, so a chain of parents is read
    // recursively, one nesting level per ancestor.
    val __parent: Ref<TD_Team>? = json.asObject()["parent"]?.let parse_RefNullable_TD_Team@ { it -> parse_RefNullable_TD_Team(it, context) }
    val __emails: Array<String>? = json.asObject()["emails"]?.let { it -> parse_Array_String(it, context) }
    val __channelId: String? = json.asObject()["channelId"]?.asValue()?.stringValue()
    val __archived: Boolean = json.asObject()["archived"]!!.asValue().boolValue()
    val __disbanded: Boolean? = json.asObject()["disbanded"]?.asValue()?.boolValue()
    // Unlike leftAt, disbandedAt is read as a date string and passed to aDate. The explicit null
    // check gives the same result as ?.let: an absent key yields null and aDate is never called.
    val __disbandedAt: JodaDate? = json.asObject()["disbandedAt"]?.asValue()?.stringValue().let { it -> if (it == null) null else aDate(it) }
    return TD_Team(__id, __name, __description, __parent, __emails, __channelId, __archived, __disbanded, __disbandedAt)
}
