/*
 * Old HTTP API for managing OAuth services: querying, creating, altering, archiving and restoring
 * them, and handling their SSH keys and secret. Only the first four methods carry REST
 * annotations.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.OldRestMethod
import circlet.platform.api.annotations.RESTMethodKind
import circlet.platform.api.oauth.OAuthServiceType

@OldHttpApi
interface OAuthServices {

    @OldRestMethod(RESTMethodKind.QUERY, resource = "")
    suspend fun services(query: String, withArchived: Boolean = false): List<Ref<ES_Service>>

    @OldRestMethod(RESTMethodKind.CREATE, resource = "")
    suspend fun createOAuthService(
        name: String,
        type: OAuthServiceType,
        redirectURIs: String,
        clientId: String,
        clientSecret: String
    ): Ref<ES_Service>

    /**
     * The name, redirect URIs and secret are nullable and default to null. The call returns a
     * reference to the service.
     */
    @OldRestMethod(RESTMethodKind.UPDATE, resource = "")
    suspend fun alterOAuthService(
        id: String,
        name: String? = null,
        redirectURIs: String? = null,
        clientSecret: String? = null
    ): Ref<ES_Service>

    @OldRestMethod(RESTMethodKind.DELETE, resource = "")
    suspend fun archiveOAuthService(id: String)

    suspend fun restoreOAuthService(id: String)

    suspend fun getServiceSshKeys(serviceId: String): List<ES_SshKey>

    suspend fun addServiceSshKey(serviceId: String, publicKey: String, comment: String)

    /**
     * Keys are removed by fingerprint, whereas addServiceSshKey takes the full public key and a
     * comment.
     */
    suspend fun deleteServiceSshKey(serviceId: String, fingerprint: String)

    suspend fun getOAuthServiceSecret(serviceId: String): String
}
