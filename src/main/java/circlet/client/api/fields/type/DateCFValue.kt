/*
 * Holds one nullable date for a date field and renders it in day-month-year format. A null date is
 * shown as an empty string and counts as empty.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFValue
import circlet.platform.api.KDate
import circlet.platform.api.format
import circlet.platform.api.serialization.ApiSerializable
import runtime.date.DateFormat

@ApiSerializable
data class DateCFValue(val value: KDate?) : CFValue(dateCFTag) {
    override fun presentation(): Presentation.Single {
        val presentation = value?.let { it.format(DateFormat.DAY_MONTH_AND_YEAR) } ?: ""
        return Presentation.Single(presentation)
    }

    /**
     * Evaluated once when the instance is built.
     */
    private val empty = value === null

    override fun isEmpty(): Boolean = empty
}
