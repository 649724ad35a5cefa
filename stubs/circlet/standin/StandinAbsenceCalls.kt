// Stand-in for the workspace server, which can't be had: the absence calls (Absence): its reasons and adding an absence.
package circlet.standin

import circlet.client.api.AbsenceReasonRecord
import circlet.client.api.AbsenceReasonsArena
import circlet.client.api.AbsenceRecord
import circlet.client.api.PeopleArena
import circlet.client.api.ProfileAbsencesArena
import circlet.client.api.ProfileAbsencesRecord
import circlet.client.api.impl.parse_KDate
import circlet.platform.api.Ref
import runtime.json.get
import runtime.json.getBoolean
import runtime.json.getString

internal fun absenceCalls(api: StandinApi) {
    // The reasons in use (archived ones left out): refs as selectors.
    api.handle("Absence/absenceReasons") { call ->
        val reasons = call.store.all<AbsenceReasonRecord>(AbsenceReasonsArena.prefix).filter { !it.archived }
        valueJson { array { reasons.forEach { push(Ref<AbsenceReasonRecord>(it.id, it.arenaId).selector()) } } }
    }

    // A new absence (no id) of the member, which their profile's absences list then holds; the answer is its ref.
    api.handle("Absence/alterAbsence") { call ->
        val payload = call.payload
        val memberId = payload.getString("member") ?: call.memberId
        val reasonId = payload.getString("reason")
        val absence = AbsenceRecord(
            call.store.newId(), false, Ref(memberId, PeopleArena.prefix), payload.getString("icon") ?: "event",
            reasonId?.let { Ref(it, AbsenceReasonsArena.prefix) }, payload.getString("description"),
            parse_KDate(payload["since"]!!, call.context), parse_KDate(payload["till"]!!, call.context),
            null, payload.getBoolean("available") ?: false, null, null
        )
        val profile = call.store.get<ProfileAbsencesRecord>(ProfileAbsencesArena.prefix, memberId)
        call.store.put(absence)
        call.store.put(ProfileAbsencesRecord(memberId, profile?.absences.orEmpty() + Ref(absence.id, absence.arenaId)))
        valueJson { value(Ref<AbsenceRecord>(absence.id, absence.arenaId).selector()) }
    }
}

/** The workspace's absence reasons: a vacation, a sick leave and remote work (during which one stays available). */
internal fun seedAbsenceReasons(store: StandinStore): List<AbsenceReasonRecord> = listOf(
    AbsenceReasonRecord("rvacation", false, "Vacation", "Time off", false, false, "vacation"),
    AbsenceReasonRecord("rsick", false, "Sick leave", "Off sick", false, false, "sick-leave"),
    AbsenceReasonRecord("rremote", false, "Remote work", "Works from elsewhere", true, false, "home")
).also { store.put(it) }
