/*
 * Converts meeting calendar values between JSON elements and Kotlin objects: the parse_ functions
 * read a JsonElement into a value, and the jsonify_ functions write a value into a builder. The
 * parsers nest, with parse_CalendarEventSpec calling parse_RecurrenceRule, which calls the
 * frequency and ends parsers, which in turn call the weekday parsers. Subclass variants are tagged
 * by a "className" key that the serializers fill from the runtime class's simple name, so the
 * string cases in the parsers must stay in step with the class names. Required keys are
 * dereferenced with !!, so a missing key fails with an exception rather than falling back to a
 * default.
 */
package circlet.meetings.api.impl

import circlet.common.calendar.CalendarEventSpec
import circlet.common.calendar.RecurrenceRule
import circlet.common.calendar.RecurrenceRuleEnds
import circlet.common.calendar.RecurrenceRuleFreq
import circlet.platform.api.ATimeZone
import circlet.platform.api.CallContext
import circlet.platform.api.Weekday
import circlet.platform.api.aDate
import circlet.platform.api.aDateTime
import circlet.platform.api.internal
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

// Parsers and serializers for the meeting calendar values (strings, weekdays, recurrence rules and event specs).
fun JsonElement.parse_String(context: CallContext): String {
    return asValue().stringValue()
}

fun String.jsonify_String(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    // Writes the string as a bare JSON value, the inverse of parse_String.
    __builder.value(this)
}

fun JsonElement.parse_Weekday(context: CallContext): Weekday {
    // Expects the exact constant name that jsonify_Weekday writes from name; any other string
    // makes valueOf throw.
    return Weekday.valueOf(asValue().stringValue())
}

fun JsonElement.parse_List_Weekday(context: CallContext): List<Weekday> {
    // Each array element must itself be a weekday string, and map keeps the order, so a list
    // written by the Weekly branch of jsonify_RecurrenceRuleFreq reads back in the same order.
    return asArray().elements().map { it.parse_Weekday(context) }
}

// The "className" field selects the concrete subclass.
fun JsonElement.parse_RecurrenceRuleFreq(context: CallContext): RecurrenceRuleFreq {
    // Every field is fetched with !!, so a missing key throws NullPointerException, and an unknown
    // tag reaches error(), which throws IllegalStateException; for example
    // {"className":"MonthlyOnDate","day":15,"interval":1} builds MonthlyOnDate(15, 1).
    when (asObject()["className"]!!.asValue().stringValue()) {
        "Daily" -> return RecurrenceRuleFreq.Daily(asObject()["interval"]!!.asValue().intValue())
        "Weekly" -> return RecurrenceRuleFreq.Weekly(asObject()["weekdays"]!!.parse_List_Weekday(context), asObject()["interval"]!!.asValue().intValue())
        "Yearly" -> return RecurrenceRuleFreq.Yearly(asObject()["interval"]!!.asValue().intValue())
        "MonthlyOnDate" -> return RecurrenceRuleFreq.MonthlyOnDate(asObject()["day"]!!.asValue().intValue(), asObject()["interval"]!!.asValue().intValue())
        "MonthlyOnFirstWeekday" -> return RecurrenceRuleFreq.MonthlyOnFirstWeekday(asObject()["weekday"]!!.parse_Weekday(context), asObject()["shift"]!!.asValue().intValue(), asObject()["interval"]!!.asValue().intValue())
        "MonthlyOnLastWeekday" -> return RecurrenceRuleFreq.MonthlyOnLastWeekday(asObject()["weekday"]!!.parse_Weekday(context), asObject()["interval"]!!.asValue().intValue())
        "MonthlyOnStartDate" -> return RecurrenceRuleFreq.MonthlyOnStartDate(asObject()["interval"]!!.asValue().intValue())
        else -> error("Class name is not found")
    }
}

fun Weekday.jsonify_Weekday(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

fun RecurrenceRuleFreq.jsonify_RecurrenceRuleFreq(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // The simpleName of a nested class is its short name (Daily, not RecurrenceRuleFreq.Daily),
    // which is what parse_RecurrenceRuleFreq matches on, so renaming a subclass changes the wire
    // tag.
    __builder.put("className", this::class.simpleName!!)
    // Keys are written in a per-variant order, but the parser looks them up by name, so their
    // order carries no meaning.
    when {
        this is RecurrenceRuleFreq.Daily -> __builder.put("interval", interval)
        this is RecurrenceRuleFreq.Weekly -> {
            __builder.put("interval", interval)
            __builder.putArray("weekdays") {
                // Each weekday is pushed as its own value element, producing a JSON array of name
                // strings.
                weekdays.forEach { item -> pushValue { item.jsonify_Weekday(this, __registry) } }
            }
        }
        this is RecurrenceRuleFreq.Yearly -> __builder.put("interval", interval)
        this is RecurrenceRuleFreq.MonthlyOnFirstWeekday -> {
            __builder.put("interval", interval)
            __builder.put("shift", shift)
            __builder.putValue("weekday") { weekday?.jsonify_Weekday(this, __registry) }
        }
        this is RecurrenceRuleFreq.MonthlyOnLastWeekday -> {
            __builder.put("interval", interval)
            __builder.putValue("weekday") { weekday?.jsonify_Weekday(this, __registry) }
        }
        this is RecurrenceRuleFreq.MonthlyOnDate -> {
            __builder.put("day", day)
            __builder.put("interval", interval)
        }
        this is RecurrenceRuleFreq.MonthlyOnStartDate -> __builder.put("interval", interval)
    }
}

fun JsonElement.parse_RecurrenceRuleEnds(context: CallContext): RecurrenceRuleEnds {
    // Never carries no fields, so its object is just the tag; TotalCount reads count as an int,
    // and OnDate passes the date string to aDate.
    return when (asObject()["className"]!!.asValue().stringValue()) {
        "Never" -> RecurrenceRuleEnds.Never()
        "TotalCount" -> RecurrenceRuleEnds.TotalCount(asObject()["count"]!!.asValue().intValue())
        "OnDate" -> RecurrenceRuleEnds.OnDate(aDate(asObject()["date"]!!.asValue().stringValue()))
        else -> error("Class name is not found")
    }
}

fun RecurrenceRuleEnds.jsonify_RecurrenceRuleEnds(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // Uses the same tagging as jsonify_RecurrenceRuleFreq, so these tag strings must match the
    // cases in parse_RecurrenceRuleEnds.
    __builder.put("className", this::class.simpleName!!)
    when {
        this is RecurrenceRuleEnds.Never -> {
            // nothing
        }
        this is RecurrenceRuleEnds.TotalCount -> __builder.put("count", count)
        this is RecurrenceRuleEnds.OnDate -> __builder.put("date", date?.internal)
    }
}

fun JsonElement.parse_RecurrenceRule(context: CallContext): RecurrenceRule {
    // Both freq and ends are required, and each nested object carries its own className tag.
    return RecurrenceRule(asObject()["freq"]!!.parse_RecurrenceRuleFreq(context), asObject()["ends"]!!.parse_RecurrenceRuleEnds(context))
}

fun JsonElement.parse_ATimeZone(context: CallContext): ATimeZone {
    // The time zone is an object whose id string is wrapped in ATimeZone unchanged.
    return ATimeZone(asObject()["id"]!!.asValue().stringValue())
}

fun JsonElement.parse_CalendarEventSpec(context: CallContext): CalendarEventSpec {
    // start and end are read as longs and handed to aDateTime; recurrenceRule uses ?., so an
    // absent key gives a null rule, while allDay and timezone are required.
    return CalendarEventSpec(
        aDateTime(asObject()["start"]!!.asValue().longValue()),
        aDateTime(asObject()["end"]!!.asValue().longValue()),
        asObject()["recurrenceRule"]?.parse_RecurrenceRule(context),
        asObject()["allDay"]!!.asValue().boolValue(),
        asObject()["timezone"]!!.parse_ATimeZone(context)
    )
}
