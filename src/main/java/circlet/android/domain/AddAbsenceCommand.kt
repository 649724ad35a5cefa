/*
 * Describes a command that gathers absence arguments through settable fields and properties: user,
 * availability, reason, description and a start and end date. addAbsence submits them, and state
 * reports the sync status of the resulting absence record.
 */
package circlet.android.domain

import circlet.client.api.AbsenceReasonRecord
import circlet.client.api.AbsenceRecord
import circlet.common.entity.SyncableEntity
import circlet.platform.api.Ref
import org.joda.time.LocalDate
import runtime.reactive.MutableProperty
import runtime.reactive.Property

interface AddAbsenceCommand {
    val state: Property<SyncableEntity<Ref<AbsenceRecord>>>

    var argUserId: String?

    var argAvailable: Boolean

    val argReason: MutableProperty<Ref<AbsenceReasonRecord>?>

    var argDescription: MutableProperty<String?>

    var argDateStart: LocalDate

    var argDateEnd: LocalDate

    fun addAbsence(): Boolean
}
