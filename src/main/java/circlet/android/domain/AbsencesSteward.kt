/*
 * Contract for absence features: an observable list of possible absence reasons, a way to reload
 * it, and an add-absence command for each identity.
 */
package circlet.android.domain

import circlet.android.runtime.IdentityHandle
import circlet.client.api.AbsenceReasonRecord
import circlet.common.entity.SyncableEntity
import circlet.platform.api.Ref
import runtime.reactive.Property

interface AbsencesSteward {
    val possibleReasons: Property<SyncableEntity<List<Ref<AbsenceReasonRecord>>>>

    fun refreshPossibleReasons()

    fun addAbsence(handle: IdentityHandle): AddAbsenceCommand
}
