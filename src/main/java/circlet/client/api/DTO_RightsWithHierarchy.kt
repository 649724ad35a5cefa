package circlet.client.api

/**
 * Bundles rights per type, rights groups and dependency lists as three arrays.
 */
class DTO_RightsWithHierarchy(
    val rights: Array<DTO_RightType_Right>,
    val rightsGroups: Array<DTO_RightsGroup>,
    val deps: Array<DTO_RightsDeps>
)
