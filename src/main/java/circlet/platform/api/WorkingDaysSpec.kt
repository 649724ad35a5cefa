/*
 * Serializable holder of a working-days schedule as an array of Workday entries.
 */
package circlet.platform.api

import platform.common.Serializable

@Serializable
data class WorkingDaysSpec(
    val days: Array<Workday>
)
