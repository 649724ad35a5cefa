/*
 * Applies a working-days spec to a date range where either end may be null.
 */
package circlet.client.api

import circlet.platform.api.KDate
import circlet.platform.api.WorkingDaysSpec

class TD_WorkingDays(
    val id: String,
    val dateStart: KDate?,
    val dateEnd: KDate?,
    val workingDaysSpec: WorkingDaysSpec
)
