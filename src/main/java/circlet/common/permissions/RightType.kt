/*
 * Provides the base for right types whose code is the runtime subclass's simple name, which must
 * end in the RightType suffix. The scope token code is that name with the suffix removed. Equality
 * and hashing use the code alone.
 */
package circlet.common.permissions

open class RightType(val title: String) {

    // The subclass name serves as the right type code
    val code: String = this::class.simpleName
                ?: throw RuntimeException("Anonymous classes for ${RightType::class.simpleName} are not supported.")

    /**
     * Assigned in init only after the suffix check passes, so a misnamed subclass fails during
     * construction instead of getting a malformed token.
     */
    val scopeTokenCode: CircletScopeTokenCode

    init {
        if (!code.endsWith(RIGHT_TYPE_SUFFIX)) {
            throw RuntimeException("${RightType::class.simpleName} inheritors must have the \"$RIGHT_TYPE_SUFFIX\" class name suffix")
        }
        // For an object named TeamRightType, the code is "TeamRightType" and the scope token value
        // becomes "Team".
        scopeTokenCode = code.toCircletScopeTokenCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RightType) return false

        if (code != other.code) return false

        return true
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }
}
