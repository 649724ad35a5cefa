/*
 * Abstract base for a login's profile details: six values compared and hashed by all six fields,
 * with a text form that omits emailVerified.
 */
package circlet.client.api.auth.modules

import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

@ApiSerializable
@Serializable
abstract class ES_ProfileLoginDetails(
    val login: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val emailVerified: Boolean,
    val avatarUrl: String?
) {

    /**
     * The type check accepts any ES_ProfileLoginDetails, so instances of different subclasses with
     * equal fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ES_ProfileLoginDetails) return false
        if (login != other.login) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (email != other.email) return false
        if (emailVerified != other.emailVerified) return false
        if (avatarUrl != other.avatarUrl) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0; for example, if every field except emailVerified is null, the
        // result is 31 times the hash of emailVerified.
        var result = login?.hashCode() ?: 0
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + emailVerified.hashCode()
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The text omits emailVerified and always uses the base class name, even for
        // ES_DefaultProfileLoginDetails.
        return "ES_ProfileLoginDetails(login=$login, firstName=$firstName, lastName=$lastName, email=$email, avatarUrl=$avatarUrl)"
    }
}
