/*
 * Sealed serializable chat change that reports a client id and can be re-created under a new id.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
sealed class ChatModification {
    abstract fun clientId(): String

    abstract fun changeId(newId: String): ChatModification
}
