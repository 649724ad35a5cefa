/*
 * Carries only a holiday's date and whether it counts as a working day.
 */
package circlet.client.api

import circlet.platform.api.JodaDate
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public class PublicHolidayShort(
    public val date: JodaDate,
    public val workingDay: Boolean
)
