package circlet.client.api

import circlet.common.permissions.FeatureFlag

/**
 * A right as the client shows it: its type, its code and the texts to display.
 */
data class CRight(
    val typeCode: String,
    val code: String,
    val title: String,
    val description: String?,
    val featureFlag: FeatureFlag?
)
