/*
 * Stateless marker type: every instance equals every other, which matches the constant hash code,
 * and each one prints as "website".
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

@Serializable
@ApiSerializable
class OpenGraphWebsite : OpenGraphType {
    override fun equals(other: Any?): Boolean = other is OpenGraphWebsite
    override fun hashCode(): Int = 0
    override fun toString(): String = "website"
}
