/*
 * Suspending calls to list, add and delete a profile's SSH keys, where deletion picks a key by its
 * fingerprint.
 */
package circlet.client.api

import circlet.platform.api.annotations.OldHttpApi

@OldHttpApi
interface SshKeys {

    suspend fun sshKeys(profile: String): List<SshKeyData>

    suspend fun addSshKey(profile: String, key: String, comment: String = "")

    suspend fun deleteSshKey(profile: String, fingerPrint: String)
}
