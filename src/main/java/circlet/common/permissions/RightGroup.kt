/*
 * Defines a fixed catalogue of permission groups, each a singleton object with a display title and
 * a numeric priority. Equality and hashing depend on the title alone, so priority never affects
 * whether two groups match. Priorities step upward in tens through the member, team, organization,
 * auth, project and VCS sections, with Internal set far above the rest.
 */
package circlet.common.permissions

abstract class RightGroup(val title: String, val priority: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Any RightGroup subclass instance can pass this check, so the comparison that follows
        // decides equality by content rather than by object identity.
        if (other !is RightGroup) return false

        // Only the title is compared: two groups titled "Teams" with priorities 140 and 999 would
        // be equal.
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing the title alone keeps hashCode consistent with equals, which ignores priority.
        return title.hashCode()
    }

    // member related
    object Members : RightGroup("Members", 0)

    object MemberData : RightGroup("Member Data", 10)

    object MemberLanguages : RightGroup("Member Languages", 20)

    object MemberLocations : RightGroup("Member Locations", 30)

    object MemberLocationsOnMap : RightGroup("Member Locations On Map", 40)

    object MemberAbsences : RightGroup("Member Absences", 50)

    object MemberAuthSessions : RightGroup("Member Authentication Sessions", 60)

    object MemberWorkingDays : RightGroup("Member Working Days", 70)

    object MemberConsents : RightGroup("Member Consents", 80)

    object MemberCustomFields : RightGroup("Member Custom Fields", 90)

    object MemberCredentials : RightGroup("Member Credentials", 100)

    object MemberBusinessEntities : RightGroup("Member Business Entities", 110)

    object MemberVacationPeriods : RightGroup("Member Vacation Periods", 120)

    object MemberWiFiCredentials : RightGroup("Member WiFi Credentials", 130)

    // team related
    object Teams : RightGroup("Teams", 140)

    object TeamMembers : RightGroup("Team Members", 150)

    object Positions : RightGroup("Positions", 160)

    object Articles : RightGroup("Articles", 170)

    // org-wide
    object Organization : RightGroup("Organization", 190)

    object BusinessEntities : RightGroup("Business Entities", 200)

    object Locations : RightGroup("Locations", 210)

    object EquipmentTypes : RightGroup("Equipment Types", 220)

    object AbsenceTypes : RightGroup("Absence Types", 230)

    object GlobalCustomFields : RightGroup("Global Custom Fields", 240)

    object FeatureFlags : RightGroup("Feature Flags", 250)

    object UiHints : RightGroup("UI Hints", 260)

    object Loggers : RightGroup("Loggers", 270)

    object Reactions : RightGroup("Reactions", 280)

    // auth-related
    object AuthenticationModules : RightGroup("Authentication Modules", 290)

    object AccessControl : RightGroup("Access Control", 300)

    // project-related
    object Project : RightGroup("Project", 310)

    object ProjectChecklists : RightGroup("Project Checklists", 320)

    object ProjectIssues : RightGroup("Project Issues", 330)

    object ProjectResponsibilities : RightGroup("Project Responsibilities", 340)

    object PrivateProjects : RightGroup("Private Projects", 350)

    // vcs
    object VcsRepositories : RightGroup("Git Repositories", 360)

    object PackageRepositories : RightGroup("Package Repositories", 370)

    /**
     * At 1000, this is the highest priority in the catalogue, well above the next highest value of
     * 370.
     */
    object Internal : RightGroup("Internal", 1000)
}
