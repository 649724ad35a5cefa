/*
 * Base class for every right: it holds the right's type, codes, text, group and granted rights,
 * and bases identity on a key built from the type code and the concrete class name.
 */
package circlet.common.permissions

abstract class Right(val rightType: RightType,
                     val uniqueCode: UniqueRightCode,
                     val title: String,
                     val description: String = "",
                     val group: RightGroup,
                     val internal: Boolean = false,
                     val grantedRights: List<Right> = emptyList()) {
    /**
     * Null unless a subclass overrides it.
     */
    open val featureFlag : FeatureFlag? = null
    val rightTypeCode = rightType.code
    /**
     * This is read from the runtime class during construction, so for ProjectRight.VcsRead it is
     * VcsRead; an anonymous subclass has no simple name, so construction throws.
     */
    val code = this::class.simpleName ?: throw RuntimeException("Anonymous classes for ${Right::class.simpleName} are not supported.")
    val key = calculateKey(rightType.code, code)

    override fun equals(other: Any?): Boolean {
        // Two rights with equal keys are equal even if their titles, groups or grants differ.
        return this === other || (other is Right && this.key == other.key)
    }

    override fun hashCode(): Int {
        return this.key.hashCode()
    }

    companion object {
        /**
         * For example, type code T and right code VcsRead give the key T.VcsRead.
         */
        fun calculateKey(rightTypeCode: String, rightCode: String): String = "$rightTypeCode.$rightCode"
    }
}
