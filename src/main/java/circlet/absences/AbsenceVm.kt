/*
 * Adds display helpers to AbsenceRecord: a formatted time span from since to till, and an icon.
 */
package circlet.absences

import circlet.client.api.AbsenceRecord
import circlet.platform.api.getMillis
import circlet.platform.api.kDateTime
import circlet.ui.CircletFontIconTypeface
import platform.client.ui.FontIcon
import runtime.date.formatTimeSpan

fun AbsenceRecord.timeSpan() = formatTimeSpan(getMillis(since.kDateTime()), getMillis(till.kDateTime()))

fun AbsenceRecord.icon(): FontIcon {
    // Falls back to LOCATION_SMALL when the record's icon is not found.
    return CircletFontIconTypeface.icon(this.icon) ?: CircletFontIconTypeface.LOCATION_SMALL
}
