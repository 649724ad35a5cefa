/*
 * Lists the three kinds of permission role: predefined, custom and authorizable.
 */
package circlet.common.permissions

enum class PermissionRoleType {
    PREDEFINED,
    CUSTOM,
    AUTHORIZABLE
}
