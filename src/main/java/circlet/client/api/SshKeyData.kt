/*
 * One SSH key's fingerprint, public key and comment, plus nullable last-use details.
 */
package circlet.client.api

import circlet.platform.api.KDateTime

data class SshKeyData(
    val fingerprint: String,
    val publicKey: String,
    val comment: String,
    val lastUsed: KDateTime?,
    val lastResource: String?
)
