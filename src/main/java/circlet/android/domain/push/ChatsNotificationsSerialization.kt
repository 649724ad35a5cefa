/*
 * Converts ChatsNotifications to and from JSON text for entity storage, covering nextId and the
 * map of chats with their messages.
 */
package circlet.android.domain.push

import circlet.common.entity.EntitySerialization
import runtime.json.parseJson
import runtime.json.printJson

internal class ChatsNotificationsSerialization : EntitySerialization<ChatsNotifications> {

    override suspend fun serialize(entity: ChatsNotifications): String {
        return printJson(entity)
    }

    override suspend fun deserialize(entityString: String): ChatsNotifications {
        return parseJson(entityString, ChatsNotifications::class)
    }
}
