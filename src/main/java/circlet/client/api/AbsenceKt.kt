/*
 * Derives an absence's date status by comparing its since and till dates with today.
 */
@file:JvmName("AbsenceKt")

package circlet.client.api

import circlet.platform.api.compareTo
import circlet.platform.api.isBefore
import circlet.platform.api.today

val AbsenceRecord.outdated: Boolean
    get() = till.isBefore(today)

/**
 * Both ends count, so an absence whose till is today is active and not yet outdated.
 */
val AbsenceRecord.active: Boolean
    get() = since <= today && today <= till
