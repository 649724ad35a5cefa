/*
 * Serializes the payload's avatarCropSquare option into a single JSON value, using the registry
 * reached through the payload's proxy service.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class AvatarCropSquareWriter(
        private val payload : AlterProfilePayload
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value { val jsonReceiver = this
            // When avatarCropSquare is null, the value block adds nothing.
            payload.avatarCropSquare?.let {
                jsonify_KOption_AvatarCropSquareNullable(it, jsonReceiver, payload.proxy.__service.registry)
            }
        }
    }
}
