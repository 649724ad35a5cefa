/*
 * Holds a feature flag's enabled state and an optional reason it cannot be edited.
 */
package circlet.client.api

import circlet.common.permissions.FeatureFlag

data class MyFeatureFlag(
    val flag: FeatureFlag,
    val enabled: Boolean,
    val notEditableReason: FeatureFlagNotEditableReason?
)
