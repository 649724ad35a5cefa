/*
 * Extension properties that choose the icon and tint colour resource used to draw an absence
 * record.
 */
package circlet.android.ui.absence

import circlet.client.api.AbsenceRecord
import circlet.client.api.outdated
import circlet.ui.CircletFontIconTypeface

import com.jetbrains.circlet.R

import platform.client.ui.FontIcon

internal val AbsenceRecord.iconFontIcon: FontIcon get() = CircletFontIconTypeface.icon(icon) ?: CircletFontIconTypeface.EVENT

/**
 * The order matters: an outdated record gets the outdated tint even if it is available, and only
 * current records are split by availability.
 */
internal val AbsenceRecord.iconColorRes: Int get() = when {
    outdated -> R.color.calendar_event_tint_outdated
    available -> R.color.calendar_event_tint_available
    else -> R.color.calendar_event_tint_not_available
}
