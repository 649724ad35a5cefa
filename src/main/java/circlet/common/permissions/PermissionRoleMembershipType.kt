package circlet.common.permissions

/**
 * How members get a role: added to it one by one (EXPLICIT), or holding it through who they are
 * (IMPLICIT).
 */
enum class PermissionRoleMembershipType {
    EXPLICIT,
    IMPLICIT
}
