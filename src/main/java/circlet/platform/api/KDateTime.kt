package circlet.platform.api

public data class KDateTime(public val value: String) {
    /**
     * Equality goes through isSame, not a direct comparison of value strings.
     */
    override fun equals(other: Any?): Boolean = if (other is KDateTime) isSame(other) else false

    override fun hashCode(): Int = value.hashCode()
}
