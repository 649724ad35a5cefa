/*
 * Keeps pending chat modifications in persistent storage by giving DefaultModificationsPersistence
 * a pair of lambdas, one to write and one to read. Writing always goes through the registry's
 * generic serializer and yields JSON text. Reading first tries a compact object form keyed "c"
 * (class name), "i" (item id) and "t" (text), and falls back to the registry when that form does
 * not match.
 */
package circlet.m2

import circlet.client.api.ChatModification
import circlet.client.api.DeleteMessage
import circlet.client.api.EditMessage
import circlet.client.api.NewMessage
import circlet.platform.api.CallContextImpl
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.client.modifications.DefaultModificationsPersistence
import circlet.platform.client.modifications.ModificationsListPersistence
import runtime.json.JsonElement
import runtime.json.JsonObject
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.get
import runtime.json.jsonObjectNode
import runtime.json.stringValue
import runtime.json.text
import runtime.persistence.Persistence

suspend fun chatModificationListPersistence(
    persistence: Persistence,
    registry: ExtendableSerializationRegistry,
    resolver: RefResolver
): ModificationsListPersistence<ChatModification>? {
    val serialization: (modification: ChatModification) -> String = {
        serialize(it, registry)
    }

    val deserialization = { value: JsonElement ->
        deserialize(value, registry, resolver)
    }

    return DefaultModificationsPersistence.create(persistence, serialization, deserialization)
}

/**
 * The !! and asValue throw when the key is absent or not a plain value, and deserialize relies on
 * that throw to fall back to the registry.
 */
private fun JsonObject.getString(key: String) = this[key]!!.asValue().stringValue()

private fun serialize(modification: ChatModification, registry: ExtendableSerializationRegistry): String {
    return jsonObjectNode {
        registry.serialize(modification, ChatModification::class, this)
    }.text()
}

private fun deserialize(value: JsonElement, registry: ExtendableSerializationRegistry, resolver: RefResolver): ChatModification {
    try {
        val jsonObject = value.asObject()
        val classId = jsonObject.getString("c")
        val itemId = jsonObject.getString("i")

        // Example: {"c":"DeleteMessage","i":"x"} gives DeleteMessage("x"); NewMessage and
        // EditMessage also need "t", and their third argument is always null here.
        return when (classId) {
            NewMessage::class.simpleName -> NewMessage(jsonObject.getString("t"), itemId, null)
            EditMessage::class.simpleName -> EditMessage(jsonObject.getString("t"), itemId, null)
            DeleteMessage::class.simpleName -> DeleteMessage(itemId)
            else -> error("unknown class name $classId")
        }
    } catch (t: Throwable) {
        // Not in the compact form: let the registry read it
        return registry.deserialize(value.asObject(), CallContextImpl(registry, resolver))
    }
}
