/*
 * Suspending calls that list SSL keystores, add one from Base64 data and a password, and remove
 * one by name.
 */
package circlet.client.api

import circlet.platform.api.annotations.OldHttpApi

@OldHttpApi
interface SSLKeystoreService {
    suspend fun sslKeystores(): List<SSLKeystore>
    suspend fun addSslKeystore(name: String, dataBase64: String, password: String)
    suspend fun removeSslKeystore(name: String)
}
