/*
 * Serializable value describing one message, with its author and optional attachments.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class MessageInfo(
    val id: String,
    val text: String,
    val time: Long,
    val author: CPrincipal,
    val attachments: String?
)
