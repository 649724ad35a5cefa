/*
 * Abstract federated-module settings holding an OAuth2 client id, a client secret and an
 * overridden registerNewUsers flag, compared and hashed by those three values.
 */
package circlet.client.api.auth.modules

import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

@ApiSerializable
@Serializable
abstract class ES_OAuth2AuthModuleSettings(
    val clientId: String,
    val clientSecret: String,
    override val registerNewUsers: Boolean
) : ES_FederatedAuthModuleSettings() {

    /**
     * Because the check accepts any ES_OAuth2AuthModuleSettings, subclass instances with the same
     * three values are equal, whatever fields those subclasses add.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ES_OAuth2AuthModuleSettings) return false

        if (clientId != other.clientId) return false
        if (clientSecret != other.clientSecret) return false
        if (registerNewUsers != other.registerNewUsers) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields in the same order with multiplier 31, keeping the hash
        // consistent with equals.
        var result = clientId.hashCode()
        result = 31 * result + clientSecret.hashCode()
        result = 31 * result + registerNewUsers.hashCode()
        return result
    }
}
