/*
 * Formats platform dates for the profile screen. A birthday becomes day, short month and year, and
 * a schedule event becomes a range through DateRangeFormatter.
 */
package circlet.android.ui.members.profile

import circlet.platform.api.KDate
import circlet.platform.api.localDate

import java.text.SimpleDateFormat
import java.util.Locale

class ProfileDatesFormatter {
    private val dateRangeFormatter = DateRangeFormatter("dd", "MMM", "yyyy")
    /**
     * The locale is fixed when this formatter is constructed.
     */
    private val birthdayFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    fun formatBirthday(date: KDate): CharSequence {
        return birthdayFormat.format(date.localDate().toDate()!!)
    }

    fun formatScheduleEvent(from: KDate, to: KDate): CharSequence {
        return dateRangeFormatter.formatDateRange(from.localDate().toDate()!!, to.localDate().toDate()!!)
    }
}
