package circlet.client.api

import circlet.common.permissions.FeatureFlag
import circlet.platform.api.Ref

/**
 * Describes one flag's reach: everybody, listed teams, listed profiles, plus a selfEditable
 * switch.
 */
data class FeatureFlagSetting(
    val flag: FeatureFlag,
    val enabledForEverybody: Boolean,
    val enabledForTeams: List<Ref<TD_Team>>,
    val enabledForProfiles: List<Ref<TD_MemberProfile>>,
    val selfEditable: Boolean
)
