/*
 * Pairs each absence kind with an icon identifier string and a readable label for display.
 */
package circlet.common.absence

enum class AbsenceIcons(
    val icon: String,
    val description: String,
) {
    Away("bell-crossed", "Away"),
    Business("business-trip", "Business Trip"),
    Event("event", "Event"),
    Remote("home", "Remote Work"),
    Vacation("vacation", "Vacation"),
    Sick("sick-leave", "Sick Leave"),
    Parental("parental-leave", "Parental Leave")
}
