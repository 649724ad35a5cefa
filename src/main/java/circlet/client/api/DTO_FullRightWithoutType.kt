/*
 * Describes a right by code and title, with an optional description and an optional feature flag.
 */
package circlet.client.api

import circlet.common.permissions.FeatureFlag

data class DTO_FullRightWithoutType(
    val code: String,
    val title: String,
    val description: String?,
    @Deprecated(message = "Configured via dedicated predefined role")
    val grantedForUsers: Boolean,
    val featureFlag: FeatureFlag?
)
