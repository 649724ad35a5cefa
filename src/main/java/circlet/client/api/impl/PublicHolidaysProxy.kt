/*
 * Turns each PublicHolidays call into a remote call on the ApiService, under the service name
 * "PublicHolidays" and a method name matching the Kotlin method. Every request is built inline in
 * a jsonObjectNode block. Plain strings and booleans go in with put. BatchInfo and KDate values go
 * in through putValue plus value, where the jsonify_* helpers serialize them with
 * `__service`.registry. A key guarded by a null check is left out of the request when its argument
 * is null. Calls with a result use makeCallNotNull with a trailing parse lambda, while the two
 * delete calls use makeCall with no parser.
 */
package circlet.client.api.impl

import circlet.client.api.PublicHolidays
import circlet.platform.client.ApiService
import circlet.client.api.PublicHoliday
import circlet.client.api.PublicHolidayCalendarRecord
import circlet.client.api.PublicHolidayShort
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.KDate
import circlet.platform.api.Ref
import runtime.json.asValue
import runtime.json.jsonObjectNode
import runtime.json.stringValue

/**
 * The proxy class is internal, so other modules get it only through this extension, typed as the
 * PublicHolidays interface.
 */
fun ApiService.publicHolidays(): PublicHolidays = PublicHolidaysProxy(this)

internal class PublicHolidaysProxy(val __service: ApiService) : PublicHolidays {

    // Every filter except batchInfo is nullable and is left out when null. For example, calendar =
    // "c1" with location, startDate and endDate all null sends only the "batchInfo" and "calendar"
    // keys.
    override suspend fun holidaysShort(batchInfo: BatchInfo, calendar: String?, location: String?, startDate: KDate?, endDate: KDate?): Batch<PublicHolidayShort> {
        val `request` = jsonObjectNode {
            // The "batchInfo" key is always written, and the value block fills it with the
            // serialized BatchInfo.
            putValue("batchInfo") {
                value {
                    if (batchInfo != (null as BatchInfo?)) jsonify_BatchInfo(
                            batchInfo,
                            this,
                            __service.registry
                        )
                }
            }
            if (calendar != (null as String?))
                put("calendar", calendar)
            if (location != (null as String?))
                put("location", location)
            if (startDate != (null as KDate?))
                // putValue opens the "startDate" key, and the value block writes the KDate through
                // jsonify_KDate, which takes the registry.
                putValue("startDate") {
                    if (startDate != (null as KDate?)) value {
                        if (startDate != null) jsonify_KDate(
                                startDate,
                                this,
                                __service.registry
                            )
                    }
                }
            if (endDate != (null as KDate?))
                putValue("endDate") {
                    if (endDate != (null as KDate?)) value {
                        if (endDate != null) jsonify_KDate(endDate, this, __service.registry)
                    }
                }
        }
        // The explicit type argument fixes the result type, and the trailing lambda hands the
        // response to parse_Batch_PublicHolidayShort.
        return __service.makeCallNotNull<Batch<PublicHolidayShort>>(
            "PublicHolidays",
            "holidaysShort",
            request
        ) { x, context ->
            parse_Batch_PublicHolidayShort(x, context)
        }
    }

    // Sends only the paging window and returns references to calendar records, not the records
    // themselves.
    override suspend fun calendars(batchInfo: BatchInfo): Batch<Ref<PublicHolidayCalendarRecord>> {
        val `request` = jsonObjectNode {
            putValue("batchInfo") {
                value {
                    if (batchInfo != (null as BatchInfo?)) jsonify_BatchInfo(
                            batchInfo,
                            this,
                            __service.registry
                        )
                }
            }
        }
        return __service.makeCallNotNull<Batch<Ref<PublicHolidayCalendarRecord>>>(
            "PublicHolidays",
            "calendars",
            request
        ) { x, context ->
            parse_Batch_Ref_PublicHolidayCalendarRecord(x, context)
        }
    }

    // Every parameter here is non-null, so each null check passes and all five keys are always
    // written, unlike in holidaysShort.
    override suspend fun holidays(batchInfo: BatchInfo, calendar: String, location: String, startDate: KDate, endDate: KDate): Batch<PublicHoliday> {
        val `request` = jsonObjectNode {
            putValue("batchInfo") {
                value {
                    if (batchInfo != (null as BatchInfo?)) jsonify_BatchInfo(
                            batchInfo,
                            this,
                            __service.registry
                        )
                }
            }
            if (calendar != (null as String?))
                put("calendar", calendar)
            if (location != (null as String?))
                put("location", location)
            if (startDate != (null as KDate?))
                putValue("startDate") {
                    if (startDate != (null as KDate?)) value {
                        if (startDate != (null as KDate?)) jsonify_KDate(
                                startDate,
                                this,
                                __service.registry
                            )
                    }
                }
            if (endDate != (null as KDate?))
                putValue("endDate") {
                    if (endDate != (null as KDate?)) value {
                        if (endDate != (null as KDate?)) jsonify_KDate(endDate, this, __service.registry)
                    }
                }
        }
        return __service.makeCallNotNull<Batch<PublicHoliday>>("PublicHolidays", "holidays", request) { x, context ->
            parse_Batch_PublicHoliday(x, context)
        }
    }

    // Sends no "calendar" or "location" key, only the paging window and the two dates.
    override suspend fun relatedHolidays(batchInfo: BatchInfo, startDate: KDate, endDate: KDate): Batch<PublicHoliday> {
        val `request` = jsonObjectNode {
            putValue("batchInfo") {
                value {
                    if (batchInfo != (null as BatchInfo?)) jsonify_BatchInfo(
                            batchInfo,
                            this,
                            __service.registry
                        )
                }
            }
            if (startDate != (null as KDate?))
                putValue("startDate") {
                    if (startDate != (null as KDate?)) value {
                        if (startDate != (null as KDate?)) jsonify_KDate(
                                startDate,
                                this,
                                __service.registry
                            )
                    }
                }
            if (endDate != (null as KDate?))
                putValue("endDate") {
                    if (endDate != (null as KDate?)) value {
                        if (endDate != (null as KDate?)) jsonify_KDate(endDate, this, __service.registry)
                    }
                }
        }
        return __service.makeCallNotNull<Batch<PublicHoliday>>(
            "PublicHolidays",
            "relatedHolidays",
            request
        ) { x, context ->
            parse_Batch_PublicHoliday(x, context)
        }
    }

    // Both keys are written unconditionally, and the response is read as a reference to the new
    // calendar record.
    override suspend fun createCalendar(name: String, location: String): Ref<PublicHolidayCalendarRecord> {
        val `request` = jsonObjectNode {
            put("name", name)
            put("location", location)
        }
        return __service.makeCallNotNull<Ref<PublicHolidayCalendarRecord>>(
            "PublicHolidays",
            "createCalendar",
            request
        ) { x, context -> parse_Ref_PublicHolidayCalendarRecord(x, context) }
    }

    // The result of makeCall is returned as this method's Unit result, and nothing is parsed from
    // the response.
    override suspend fun deleteCalendar(id: String) {
        val `request` = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCall("PublicHolidays", "deleteCalendar", request)
    }

    // Writes id, name and location every time and returns a reference to the record, the same as
    // createCalendar.
    override suspend fun updateCalendar(id: String, name: String, location: String): Ref<PublicHolidayCalendarRecord> {
        val `request` = jsonObjectNode {
            put("id", id)
            put("name", name)
            put("location", location)
        }
        return __service.makeCallNotNull<Ref<PublicHolidayCalendarRecord>>(
            "PublicHolidays",
            "updateCalendar",
            request
        ) { x, context -> parse_Ref_PublicHolidayCalendarRecord(x, context) }
    }

    // The id and workingDay keys are left out only when they are null. With id = null and
    // workingDay = false, the request holds calendar, name, date and workingDay: false, because a
    // false value is still written.
    override suspend fun alterHoliday(id: String?, calendar: String, name: String, date: KDate, workingDay: Boolean?): PublicHoliday {
        val `request` = jsonObjectNode {
            if (id != (null as String?))
                put("id", id)
            if (calendar != (null as String?))
                put("calendar", calendar)
            if (name != (null as String?))
                put("name", name)
            if (date != (null as KDate?))
                putValue("date") {
                    if (date != (null as KDate?)) value {
                        if (date != (null as KDate?)) jsonify_KDate(date, this, __service.registry)
                    }
                }
            if (workingDay != (null as Boolean?))
                put("workingDay", workingDay)
        }
        return __service.makeCallNotNull<PublicHoliday>("PublicHolidays", "alterHoliday", request) { x, context ->
            parse_PublicHoliday(x, context)
        }
    }

    // The "id" key is left out when id is null. name and location are non-null, so both are always
    // sent.
    override suspend fun alterCalendar(id: String?, name: String, location: String): Ref<PublicHolidayCalendarRecord> {
        val `request` = jsonObjectNode {
            if (id != (null as String?))
                put("id", id)
            if (name != (null as String?))
                put("name", name)
            if (location != (null as String?))
                put("location", location)
        }
        return __service.makeCallNotNull<Ref<PublicHolidayCalendarRecord>>(
            "PublicHolidays",
            "alterCalendar",
            request
        ) { x, context -> parse_Ref_PublicHolidayCalendarRecord(x, context) }
    }

    // workingDay is a non-null Boolean here, so it is always written, whereas in alterHoliday and
    // updateHoliday it is nullable.
    override suspend fun createHoliday(calendar: String, name: String, date: KDate, workingDay: Boolean): PublicHoliday {
        val `request` = jsonObjectNode {
            put("calendar", calendar)
            put("name", name)
            putValue("date") {
                value {
                    if (date != (null as KDate?)) jsonify_KDate(date, this, __service.registry)
                }
            }
            put("workingDay", workingDay)
        }
        return __service.makeCallNotNull<PublicHoliday>("PublicHolidays", "createHoliday", request) { x, context ->
            parse_PublicHoliday(x, context)
        }
    }

    // id is put without a check, and workingDay is left out when null. The other fields are
    // non-null, so they are always sent.
    override suspend fun updateHoliday(id: String, calendar: String, name: String, date: KDate, workingDay: Boolean?): PublicHoliday {
        val `request` = jsonObjectNode {
            put("id", id)
            if (calendar != (null as String?))
                put("calendar", calendar)
            if (name != (null as String?))
                put("name", name)
            if (date != (null as KDate?))
                putValue("date") {
                    if (date != (null as KDate?)) value {
                        if (date != (null as KDate?)) jsonify_KDate(date, this, __service.registry)
                    }
                }
            if (workingDay != (null as Boolean?))
                put("workingDay", workingDay)
        }
        return __service.makeCallNotNull<PublicHoliday>("PublicHolidays", "updateHoliday", request) { x, context ->
            parse_PublicHoliday(x, context)
        }
    }

    override suspend fun deleteHoliday(id: String) {
        val `request` = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCall("PublicHolidays", "deleteHoliday", request)
    }

    // Sends the calendar and url strings and returns a String.
    override suspend fun importHolidaysCalendar(calendar: String, url: String): String {
        val `request` = jsonObjectNode {
            put("calendar", calendar)
            put("url", url)
        }
        // The response is read as a single JSON value converted to a string, not passed to a
        // parse_* function.
        return __service.makeCallNotNull<String>("PublicHolidays", "importHolidaysCalendar", request) { x, context ->
            x.asValue().stringValue()
        }
    }

    // The init block runs during construction even though it comes last in the class, so the
    // version is registered before any method can be called.
    init {
        __service.registerVersion("PublicHolidays", "792b71ffa02fc03b296fa5e02432136a86a1a905")
    }
}
