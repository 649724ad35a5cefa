package circlet.client.api

/**
 * A tab of a permission group's page; locations carry it by its name.
 */
enum class PermissionsGroupTab
