package circlet.platform.api

public data class KDateTime(public val value: String) {
    /**
     * Equality goes through isSame, not a direct comparison of value strings; the hash follows the
     * instant, so the same instant written with another zone offset hashes alike.
     */
    override fun equals(other: Any?): Boolean = if (other is KDateTime) isSame(other) else false

    override fun hashCode(): Int = millis.hashCode()
}
