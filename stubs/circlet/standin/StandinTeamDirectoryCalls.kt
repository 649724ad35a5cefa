// Stand-in for the workspace server, which can't be had: the team directory's calls (TeamDirectory) and its profile data.
package circlet.standin

import circlet.client.api.AbsenceRecord
import circlet.client.api.LocationArena
import circlet.client.api.MembershipArea
import circlet.client.api.PeopleArena
import circlet.client.api.ProfileAbsencesRecord
import circlet.client.api.ProfileContactsRecord
import circlet.client.api.ProfileLocationsRecord
import circlet.client.api.ProfileManagersRecord
import circlet.client.api.ProfileSensitiveDataRecord
import circlet.client.api.TD_Location
import circlet.client.api.TD_MemberLocation
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Membership
import circlet.client.api.TD_ProfileEmail
import circlet.client.api.fields.CustomFieldRecordArena
import circlet.client.api.fields.CustomFieldsRecord
import circlet.client.api.fields.extended.profileExtendedType
import circlet.platform.api.KDate
import circlet.platform.api.Ref
import runtime.json.getString
import java.time.LocalDate

internal fun teamDirectoryCalls(api: StandinApi) {
    // The leads of the member's teams, the member left out: refs as selectors.
    api.handle("TeamDirectory/leads") { call ->
        val memberId = call.payload.getString("id")!!
        val memberships = call.store.all<TD_Membership>(MembershipArea.prefix)
        val teams = memberships.filter { it.member?.id == memberId }.map { it.team.id }.toSet()
        val leads = memberships.filter { it.lead && it.team.id in teams && it.member?.id != memberId }.mapNotNull { it.member }
        valueJson { array { leads.distinctBy { it.id }.forEach { push(it.selector()) } } }
    }
}

/**
 * Each member's profile extensions, as the profile screen reads them by the member's id: an email, the office,
 * an about text, empty custom fields; bob also has a phone, a messenger, carol as manager and a vacation next month
 * (the workspace's absence reasons are seeded here too).
 */
internal fun seedTeamDirectory(store: StandinStore, members: List<TD_MemberProfile>) {
    val europe = location("leurope", "Europe", "Region", null)
    val office = location("lamsterdam", "Amsterdam", "Campus", Ref(europe.id, LocationArena.prefix))
    store.put(listOf(europe, office))
    val vacation = seedAbsenceReasons(store).first()
    val nextMonth = monthStart.plusMonths(1)
    members.forEach { member ->
        val ref = Ref<TD_MemberProfile>(member.id, PeopleArena.prefix)
        val absences = if (member.username == "bob") listOf(
            AbsenceRecord(
                "a${member.username}", false, ref, "vacation", Ref(vacation.id, vacation.arenaId), "Vacation",
                KDate(nextMonth.toString()), KDate(nextMonth.plusDays(6).toString()), null, false, null, null
            )
        ) else emptyList()
        store.put(absences)
        store.put(
            listOf(
                ProfileContactsRecord(
                    member.id, arrayOf(TD_ProfileEmail("e${member.username}", "${member.username}@standin.test")),
                    if (member.username == "bob") arrayOf("+31205550100") else emptyArray(),
                    if (member.username == "bob") arrayOf("telegram:bobbaker") else emptyArray(), emptyArray()
                ),
                ProfileLocationsRecord(member.id, listOf(TD_MemberLocation("ml${member.username}", Ref(office.id, LocationArena.prefix), null, KDate("2020-01-15"), null, ref, false))),
                ProfileManagersRecord(member.id, if (member.username == "bob") listOf(Ref(members.first { it.username == "carol" }.id, PeopleArena.prefix)) else emptyList()),
                ProfileSensitiveDataRecord(member.id, "${member.name.firstName} works here.", null, null, null),
                ProfileAbsencesRecord(member.id, absences.map { Ref(it.id, it.arenaId) }),
                CustomFieldsRecord(member.id, CustomFieldRecordArena.arenaId(profileExtendedType), emptyList())
            )
        )
    }
}

private val monthStart: LocalDate get() = LocalDate.now().withDayOfMonth(1)

private fun location(id: String, name: String, type: String, parent: Ref<TD_Location>?) = TD_Location(
    id, name, null, null, null, emptyArray(), emptyArray(), null, null, null, parent, type, null, null, false
)
