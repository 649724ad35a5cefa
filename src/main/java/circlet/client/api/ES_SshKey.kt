/*
 * Serializable SSH key summary holding the fingerprint, comment, creation time and an optional
 * last-use time.
 */
package circlet.client.api

import circlet.platform.api.KDateTime
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ES_SshKey(
    val fingerprint: String,
    val comment: String,
    val createdAt: KDateTime,
    val lastUsedAt: KDateTime?
)
