/*
 * Declares the public-holidays remote API for calendars and their holidays. Queries take a
 * BatchInfo for paging and return a Batch; calendar queries return references to calendar records,
 * while holiday queries return full holiday values. The create and update calls have default
 * bodies that forward to the deprecated alter methods, so an implementation has to supply only
 * those alter methods, the queries, the deletes and the import.
 */
package circlet.client.api

import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.KDate
import circlet.platform.api.Ref
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.HttpApiExclude
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.RestResource

@OldHttpApi
@RestResource("public-holidays")
public interface PublicHolidays {
    @Rest.Query("calendars")
    public suspend fun calendars(
        batchInfo: BatchInfo,
    ): Batch<Ref<PublicHolidayCalendarRecord>>

    @Rest.Create("calendars")
    public suspend fun createCalendar(
        name: String,
        location: String,
    ): Ref<PublicHolidayCalendarRecord> = alterCalendar(null, name, location)

    @Rest.Update("calendars/{id}")
    public suspend fun updateCalendar(
        id: String,
        name: String,
        location: String,
    ): Ref<PublicHolidayCalendarRecord> = alterCalendar(id, name, location)

    /**
     * A null id creates a calendar and a non-null id updates that calendar, which is how
     * createCalendar and updateCalendar call it.
     */
    @Deprecated("Use 'createCalendar' or 'updateCalendar'")
    public suspend fun alterCalendar(
        id: String?,
        name: String,
        location: String,
    ): Ref<PublicHolidayCalendarRecord>

    @Rest.Delete("calendars/{id}")
    public suspend fun deleteCalendar(
        id: String,
    )

    @Rest.Query("holidays")
    public suspend fun holidays(
        batchInfo: BatchInfo,
        calendar: String,
        location: String,
        startDate: KDate,
        endDate: KDate
    ): Batch<PublicHoliday>

    @Rest.Query("holidays/related-holidays")
    public suspend fun relatedHolidays(
        batchInfo: BatchInfo,
        startDate: KDate,
        endDate: KDate
    ): Batch<PublicHoliday>

    @Http.Post("calendars/import")
    public suspend fun importHolidaysCalendar(calendar: String, url: String): String

    @Rest.Create("holidays")
    public suspend fun createHoliday(
        calendar: String,
        name: String,
        date: KDate,
        workingDay: Boolean
    ): PublicHoliday = alterHoliday(null, calendar, name, date, workingDay)

    /**
     * Unlike createHoliday, workingDay is nullable here, and a null value is passed to
     * alterHoliday unchanged.
     */
    @Rest.Update("holidays/{id}")
    public suspend fun updateHoliday(
        id: String,
        calendar: String,
        name: String,
        date: KDate,
        workingDay: Boolean?
    ): PublicHoliday = alterHoliday(id, calendar, name, date, workingDay)

    /**
     * Follows the same id rule as alterCalendar: null creates, otherwise it updates. workingDay
     * can arrive as null only through updateHoliday, since createHoliday always passes a non-null
     * value.
     */
    @Deprecated("Use 'createHoliday' or 'updateHoliday'")
    public suspend fun alterHoliday(
        id: String?,
        calendar: String,
        name: String,
        date: KDate,
        workingDay: Boolean?
    ): PublicHoliday

    @Rest.Delete("holidays/{id}")
    public suspend fun deleteHoliday(
        id: String
    )

    /**
     * Excluded from the HTTP API. Unlike holidays, every filter argument here is nullable, and
     * each result carries only the date and the working-day flag.
     */
    @HttpApiExclude
    public suspend fun holidaysShort(
        batchInfo: BatchInfo,
        calendar: String?,
        location: String?,
        startDate: KDate?,
        endDate: KDate?
    ): Batch<PublicHolidayShort>
}
