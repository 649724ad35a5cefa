package circlet.meetings.api.impl

import circlet.client.api.TD_Location
import circlet.common.calendar.CalendarEventSpec
import circlet.common.calendar.RecurrenceRule
import circlet.common.meetings.MeetingModificationPreference
import circlet.common.meetings.MeetingVisibility
import circlet.platform.api.ATimeZone
import circlet.platform.api.ATimeZoneWithOffset
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.millis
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

fun RecurrenceRule.jsonify_RecurrenceRule(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = with(__builder) {
    putValue("ends")            { value {     this@jsonify_RecurrenceRule.ends      ?.let { it.jsonify_RecurrenceRuleEnds(this, __registry) } } }
    putValue("freq")            { value {     this@jsonify_RecurrenceRule.freq      ?.let { it.jsonify_RecurrenceRuleFreq(this, __registry) } } }
}

fun ATimeZone.jsonify_ATimeZone(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = with(__builder) {
    // Only the zone id is written, so no offset is included in the output.
    put("id", this@jsonify_ATimeZone.id)
}

fun CalendarEventSpec.jsonify_CalendarEventSpec(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = with(__builder) {
    put("allDay", this@jsonify_CalendarEventSpec.allDay)
    // Throws when end is null, so the spec must have both end and start set before it is
    // serialized. Both are written as epoch milliseconds.
    put("end", this@jsonify_CalendarEventSpec.end?.millis!!)
    // The key is only written when a recurrence rule is set
    this@jsonify_CalendarEventSpec.recurrenceRule?.let { rule ->
        putValue("recurrenceRule")  { value {     rule.jsonify_RecurrenceRule(this, __registry) } }
    }
    put("start", this@jsonify_CalendarEventSpec.start?.millis!!)
    putValue("timezone")        { value {     this@jsonify_CalendarEventSpec.timezone  ?.let { it.jsonify_ATimeZone(this, __registry) } } }
}

/**
 * Element order is preserved, and every element must be a JSON string.
 */
fun JsonElement.parse_Array_String(context: CallContext): Array<String> = asArray().elements().map {
    it.asValue().stringValue()
}.toTypedArray()

fun Array<out String>.jsonify_Array_String(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        this@jsonify_Array_String.forEach {
            push(it)
        }
    }
}

/**
 * valueOf throws IllegalArgumentException for an unknown name or a case mismatch. It reads the
 * constant name written by jsonify_MeetingVisibility.
 */
fun JsonElement.parse_MeetingVisibility(context: CallContext): MeetingVisibility =
        MeetingVisibility.valueOf(asValue().stringValue())

fun MeetingVisibility.jsonify_MeetingVisibility(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

/**
 * Same rule as visibility: the value must match a constant name exactly, as written by
 * jsonify_MeetingModificationPreference.
 */
fun JsonElement.parse_MeetingModificationPreference(context: CallContext): MeetingModificationPreference =
        MeetingModificationPreference.valueOf(asValue().stringValue())

fun MeetingModificationPreference.jsonify_MeetingModificationPreference(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

fun JsonElement.parse_Boolean(context: CallContext): Boolean =
        asValue().boolValue()

fun Boolean.jsonify_Boolean(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this)
}

fun JsonElement.parse_ATimeZoneWithOffset(context: CallContext): ATimeZoneWithOffset = asObject().run {
    // Both "id" and "offset" are required. A missing key throws at the !! rather than falling back
    // to a default.
    ATimeZoneWithOffset(get("id")!!.asValue().stringValue(), get("offset")!!.asValue().intValue())
}

/**
 * Every element must be a JSON integer value.
 */
fun JsonElement.parse_IntArray_Int(context: CallContext): Array<Int> = asArray().elements().map {
    it.asValue().intValue()
}.toTypedArray()

fun JsonElement.parse_RefNullable_TD_Location(context: CallContext): Ref<TD_Location> =
        context.registry.tryDeserializeRef(this, context) { json, ctx -> json.parse_TD_Location(ctx) }
