package circlet.common.notifications

import circlet.common.settings.SettingField
import circlet.common.settings.SettingsDescriptor

/**
 * Has the same text as the name given to PipelinesNotifications, and is used as the nested group's
 * parentSelector.
 */
private val PipelinesNotificationsSelector = "Automation"

object PipelinesNotifications : SettingsDescriptor("Automation", null, featureFlag = "PIPELINES") {
    init {
        // Passes the nested group to group when the outer object is first initialized.
        group(EXECUTION_FINISHED)
    }

    object EXECUTION_FINISHED : SettingsDescriptor(
            ownName = "executionFinished",
            parentSelector = PipelinesNotificationsSelector,
            description = "When job execution finishes, notify me about:") {
        val FAILED_TASK_STARTED_BY_ME: SettingField<Boolean> = field("failedTaskStartedByMe", false, "Failed job execution run by me")
        val SUCCEED_TASK_STARTED_BY_ME: SettingField<Boolean> = field("succeedTaskStartedByMe", false, "Successful job execution run by me")

        val FAILED_TASK_WITH_MY_COMMITS: SettingField<Boolean> = field("failedTaskWithMyCommits", false, "Failed job execution that contains my commits")
        val SUCCEED_TASK_WITH_MY_COMMITS: SettingField<Boolean> = field("succeedTaskWithMyCommits", false, "Successful job execution that contains my commits")
    }
}
