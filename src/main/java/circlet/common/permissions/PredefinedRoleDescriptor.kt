/*
 * Common base for every predefined role: subclasses supply the metadata. Equality and hashing use
 * code alone, so two descriptors with the same code are treated as one role.
 */
package circlet.common.permissions

abstract class PredefinedRoleDescriptor {
    abstract val code: RoleCode
    abstract val title: String
    abstract val description: String
    abstract val scope: PermissionRoleScope
    abstract val membershipType: PermissionRoleMembershipType
    abstract val acceptedRightTypes: Set<RightType>
    open val featureFlag: FeatureFlag? = null
    /**
     * The value is recomputed from scope on each read rather than stored.
     */
    val oldGroupCode get() = scope.oldGroupCode
    abstract val oldCode: String?
    abstract val oldCategory: String?
    abstract val immutableRights: Boolean

    override fun equals(other: Any?): Boolean = this === other || other is PredefinedRoleDescriptor && code == other.code

    override fun hashCode() = code.hashCode()
}
