/*
 * Holds one member's absence list for a profile screen. On creation it loads that member's
 * absences once and sorts them. It then follows the absences arena's update stream, keeps only
 * changes for the same member, and merges each change into the list. myReady turns true only after
 * the first load and the subscription are set up. Every list write goes through setValue, which
 * re-sorts the whole list each time.
 */
package circlet.absences

import circlet.client.api.AbsenceRecord
import circlet.client.api.AbsencesArena
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.absence
import circlet.platform.api.Ref
import circlet.platform.api.isAfter
import circlet.platform.api.isBefore
import circlet.platform.api.isSame
import circlet.platform.api.today
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.filter
import runtime.reactive.live
import runtime.reactive.mutableProperty
import runtime.ui

class ProfileAbsenceHistoryVM(override val lifetime: Lifetime, client: KCircletClient, private val profileRef: Ref<TD_MemberProfile>) : Lifetimed {
    private val myAbsences: MutableProperty<List<AbsenceRecord>> = mutableProperty<List<AbsenceRecord>>(emptyList())

    fun getAbsences(): Property<List<AbsenceRecord>> = myAbsences
    private val myReady: MutableProperty<Boolean> = mutableProperty<Boolean>(false)

    fun getReady(): Boolean {
        return myReady.live
    }

    init {
        launch(ui) {
            val recs = client.api.absence().memberAbsences(profileRef.id)
            setValue(recs.map { it.resolve() })

            // keep the list in sync with updates of this member's absences
            client.arena.lookupArena(AbsencesArena.prefix).updates
                .filter { (it as AbsenceRecord).isCurrent() }
                .forEach(lifetime) { updateRecords(it as AbsenceRecord) }

            myReady.value = true
        }
    }

    // Current and upcoming absences first (earliest first), then past ones (latest first)
    private fun setValue(newValue: Iterable<AbsenceRecord>) {
        // A record whose till date is today still counts as current and goes in the first group.
        // The since dates are compared by their formattedValue strings, so the order is textual.
        val futureAbsences = newValue.filter { it.till.isAfter(today) || it.till.isSame(today) }.sortedBy { it.since.formattedValue }
        val pastAbsences = newValue.filter { it.till.isBefore(today) }.sortedByDescending { it.since.formattedValue }
        myAbsences.value = futureAbsences + pastAbsences
    }

    private fun AbsenceRecord.isCurrent(): Boolean {
        return member.id == profileRef.id
    }

    /**
     * Replaces any record with the same id, or drops it if the new copy is archived, or appends
     * the new copy when no record matched and it is not archived. For example, an archived record
     * that is not in the list leaves the list unchanged.
     */
    private fun updateRecords(newRecord: AbsenceRecord) {
        val updated = ArrayList<AbsenceRecord>()
        var wasUpdated = false
        for (prew in myAbsences.value) {
            when {
                prew.id != newRecord.id -> updated.add(prew)
                newRecord.archived -> wasUpdated = true
                else -> {
                    updated.add(newRecord)
                    wasUpdated = true
                }
            }
        }
        if (!wasUpdated && !newRecord.archived) updated.add(newRecord)

        setValue(updated)
    }
}
