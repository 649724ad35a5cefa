/*
 * Describes a role with id, titles, editability and rights; code, category and feature flag may be
 * null.
 */
package circlet.client.api

import circlet.common.permissions.FeatureFlag

class DTO_Role(
    val roleId: String,
    val title: String,
    val fullTitle: String,
    val code: String?,
    val category: String?,
    val editable: Boolean,
    val featureFlag: FeatureFlag?,
    val rights: List<DTO_Right>
)
