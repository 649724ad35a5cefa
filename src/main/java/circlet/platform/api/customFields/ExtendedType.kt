/*
 * Serializable type descriptor whose equality and hash code use only key, so two instances with
 * the same key but different display names are equal.
 */
package circlet.platform.api.customFields

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ExtendedType(
    val key: String,
    val displayName: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtendedType) return false

        return key == other.key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
