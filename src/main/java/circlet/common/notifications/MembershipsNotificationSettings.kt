/*
 * Declares the Membership settings with three groups registered in init, in the order
 * organization, team changes, then join and leave requests.
 */
package circlet.common.notifications

import circlet.common.settings.SettingsDescriptor

object MembershipsNotificationSettings : SettingsDescriptor("Membership", null) {

    init {
        group(ORGANIZATION)
        group(CHANGES)
        group(REQUESTS)
    }

    /**
     * Unlike the other two groups, this one passes no heading text, so each of its fields carries
     * a full sentence as its description.
     */
    object ORGANIZATION : SettingsDescriptor("Organization", "Membership") {

        val JOINS = field(
                "joins",
                false,
                "Notify me when a new member joins the organization"
        )

        val LEAVES = field(
                "leaves",
                false,
                "Notify me when a new member leaves the organization"
        )
    }

    object CHANGES : SettingsDescriptor(
            "Changes",
            "Membership",
            "When a member joins or leaves a team, notify me about: "
    ) {
        /**
         * Defaults on, as does ADMINISTRATED_TEAMS below; the organization toggles and ALL_TEAMS
         * default off.
         */
        val MY_TEAMS = field(
                "myTeams",
                true,
                "Changes related only to my teams"
        )
    }

    object REQUESTS : SettingsDescriptor(
            "Requests",
            "Membership",
            "When a member requests to join or leave a team, notify me about: "
    ) {
        val ALL_TEAMS = field(
                "allTeams",
                false,
                "Changes in all teams"
        )

        val ADMINISTRATED_TEAMS = field(
                "administratedTeams",
                true,
                "Changes in teams in which I'm an administrator"
        )
    }
}
