/*
 * Scopes a permission role as global or project, each with an old group code.
 */
package circlet.common.permissions

enum class PermissionRoleScope(val oldGroupCode: String) {
    GLOBAL("GlobalPermissionRole"),
    PROJECT("ProjectPermissionRole")
}
