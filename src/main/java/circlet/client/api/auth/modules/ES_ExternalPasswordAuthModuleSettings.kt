/*
 * Abstract password-module settings holding a server URL, an optional change-password URL, two Int
 * timeouts, an optional SSL keystore, team mappings and an overridden registerNewUsers flag, all
 * compared and hashed by value across these seven fields.
 */
package circlet.client.api.auth.modules

import circlet.client.api.SSLKeystore
import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

@ApiSerializable
@Serializable
abstract class ES_ExternalPasswordAuthModuleSettings(
    override val registerNewUsers: Boolean,
    val serverUrl: String,
    val changePasswordUrl: String?,
    val connectionTimeout: Int,
    val readTimeout: Int,
    val sslKeystore: SSLKeystore?,
    val teamMappings: List<ES_TeamMapping>
) : ES_PasswordAuthModuleSettings() {

    /**
     * Because the type check accepts any ES_ExternalPasswordAuthModuleSettings, two instances of
     * different subclasses with equal fields compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ES_ExternalPasswordAuthModuleSettings) return false

        if (registerNewUsers != other.registerNewUsers) return false
        if (serverUrl != other.serverUrl) return false
        if (changePasswordUrl != other.changePasswordUrl) return false
        if (connectionTimeout != other.connectionTimeout) return false
        if (readTimeout != other.readTimeout) return false
        if (sslKeystore != other.sslKeystore) return false
        // List equality is ordered and element-wise, and ES_TeamMapping declares no equals, so
        // mappings match only when they are the same instances in the same order.
        if (teamMappings != other.teamMappings) return false

        return true
    }

    /**
     * Folds the same seven fields in the same order with multiplier 31, using 0 for nulls, so
     * equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = registerNewUsers.hashCode()
        result = 31 * result + serverUrl.hashCode()
        result = 31 * result + (changePasswordUrl?.hashCode() ?: 0)
        // The Int timeouts are added directly; for example, a running result r and a
        // connectionTimeout of 5000 give 31*r + 5000, with Int overflow wrapping.
        result = 31 * result + connectionTimeout
        result = 31 * result + readTimeout
        result =  31 * result + (sslKeystore?.hashCode() ?: 0)
        result = 31 * result + teamMappings.hashCode()
        return result
    }
}
