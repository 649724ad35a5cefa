/*
 * Serializable singleton ReactionsGroup whose name is the constant "ChatReactions".
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
object ChatMessageReactions : ReactionsGroup {
    override val name: String = "ChatReactions"
}
