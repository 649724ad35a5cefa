/*
 * Serializable record of one named holiday in a calendar on a given date, with a workingDay flag.
 */
package circlet.client.api

import circlet.platform.api.KDate
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public class PublicHoliday(
    public val id: String,
    public val calendar: Ref<PublicHolidayCalendarRecord>,
    public val name: String,
    public val date: KDate,
    public val workingDay: Boolean
)
