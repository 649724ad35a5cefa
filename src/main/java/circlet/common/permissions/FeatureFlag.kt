/*
 * Defines named switches for optional features, each made of a name string and a human-readable
 * description. The known flags are fixed constants on the companion object. Because this is a data
 * class, two flags are equal only when both name and description match.
 */
package circlet.common.permissions

data class FeatureFlag(val name: String, val description: String) {
    companion object {
        val DARK_THEME = FeatureFlag(
            name = "DARK_THEME",
            description = "Dark theme"
        )
        val PROFILE_PRIMARY_NAVIGATION = FeatureFlag(
            name = "PROFILE_PRIMARY_NAVIGATION",
            description = "Navigate to profile by primary action"
        )
        /**
         * Its name string is PIPELINES, unlike the AUTOMATION property that holds it, so any
         * lookup by name must use PIPELINES.
         */
        val AUTOMATION = FeatureFlag(
            name = "PIPELINES",
            description = "Automation: jobs"
        )
        val AUTOMATION_ESTIMATION = FeatureFlag(
            name = "AUTOMATION_ESTIMATION",
            description = "Automation: job estimation"
        )
        val AUTOMATION_PARAMS = FeatureFlag(
            name = "AUTOMATION_PARAMS",
            description = "Automation: jobs parameters"
        )
        val HIDE_MERGE_REQUESTS = FeatureFlag(
            name = "HIDE_MERGE_REQUESTS",
            description = "Hide merge requests"
        )
        val LOG_TO_SENTRY = FeatureFlag(
            name = "LOG_TO_SENTRY",
            description = "Log exceptions to Sentry"
        )

        val FTS = FeatureFlag(
            name = "FTS",
            description = "Full text search"
        )
    }
}
