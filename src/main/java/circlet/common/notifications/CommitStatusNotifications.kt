/*
 * Declares the Build status settings with one group, registered in init, for builds triggered by
 * the user's commits.
 */
package circlet.common.notifications

import circlet.common.settings.SettingsDescriptor

object CommitStatusNotifications : SettingsDescriptor("Build status", null) {

    init {
        group(COMMIT_STATUS_ADDED)
    }

    object COMMIT_STATUS_ADDED : SettingsDescriptor(
            "commitStatusAdded",
            "Build status",
            "When a build is triggered by one of my commits, notify me about:"
    ) {
        /**
         * Failure and success alerts are separate toggles, both off by default, so a user can opt
         * into either one alone.
         */
        val FAILED_STATUS_WITH_MY_COMMITS = field(
                "failedStatusWithMyCommits",
                false,
                "Failed executions"
        )

        val SUCCEED_STATUS_WITH_MY_COMMITS = field(
                "succeededStatusWithMyCommits",
                false,
                "Succeeded executions"
        )
    }
}
