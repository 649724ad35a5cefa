/*
 * Concrete, serializable login details that add no members and pass all six constructor arguments
 * straight to ES_ProfileLoginDetails.
 */
package circlet.client.api.auth.modules

import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

@Serializable
@ApiSerializable
class ES_DefaultProfileLoginDetails(
    login: String?,
    firstName: String?,
    lastName: String?,
    email: String?,
    emailVerified: Boolean,
    avatarUrl: String?
) : ES_ProfileLoginDetails(login, firstName, lastName, email, emailVerified, avatarUrl)
