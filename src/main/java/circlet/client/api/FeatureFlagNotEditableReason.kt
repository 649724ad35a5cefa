package circlet.client.api

import circlet.platform.api.Ref

/**
 * Gives why a flag is not editable: two fixed cases, or an EnableForTeam case listing teams.
 */
sealed class FeatureFlagNotEditableReason {
    object NotSelfEditable : FeatureFlagNotEditableReason()
    object EnabledForEverybody : FeatureFlagNotEditableReason()
    class EnableForTeam(val teams: List<Ref<TD_Team>>) : FeatureFlagNotEditableReason()
}
