// Stand-in for the workspace server, which can't be had: push notification devices and the pushes it would send them for chat messages.
package circlet.standin

import circlet.client.api.ChatRecordArena
import circlet.client.api.DTO_PushNotificationDevice
import circlet.client.api.M2ChannelRecord
import circlet.client.api.M2SharedChannelContent
import circlet.client.api.PeopleArena
import circlet.client.api.impl.jsonify_DTO_PushNotificationDevice
import circlet.client.api.impl.jsonify_PushNotificationInfo
import circlet.client.api.impl.jsonify_PushNotificationPayload
import circlet.client.api.impl.parse_PushNotificationsPlatform
import circlet.client.push.PushChatMessagePostedPayload
import circlet.client.push.PushNotificationData_InfoKey
import circlet.client.push.PushNotificationData_TypedPayloadKey
import circlet.client.push.PushNotificationInfo
import circlet.platform.api.Ref
import circlet.platform.api.aDateTime
import circlet.platform.api.toKDateTime
import runtime.json.get
import runtime.json.getInt
import runtime.json.getString
import runtime.json.jsonObjectNode
import runtime.json.jsonObjectText

internal fun pushCalls(api: StandinApi) {
    // A device token belongs to one member; subscribing again moves it to the caller.
    api.handle("Settings/pushNotificationsSubscribe") { call ->
        val platform = parse_PushNotificationsPlatform(call.payload["platform"]!!, call.context)
        val deviceId = call.payload.getString("deviceId")!!
        val device = DTO_PushNotificationDevice(
            deviceId, platform, Ref(call.memberId, PeopleArena.prefix), "active", System.currentTimeMillis().toKDateTime(),
            call.payload.getString("appId"), call.payload.getInt("osVersion")
        )
        call.store.locked {
            call.store.pushDevices.removeAll { it.deviceId == deviceId && it.platform == platform }
            call.store.pushDevices.add(device)
        }
        jsonObjectNode { }
    }

    api.handle("Settings/pushNotificationsUnsubscribe") { call ->
        val platform = parse_PushNotificationsPlatform(call.payload["platform"]!!, call.context)
        val deviceId = call.payload.getString("deviceId")!!
        call.store.locked { call.store.pushDevices.removeAll { it.deviceId == deviceId && it.platform == platform && it.user.id == call.memberId } }
        jsonObjectNode { }
    }

    api.handle("Settings/pushNotificationDevices") { call ->
        val devices = call.store.locked { call.store.pushDevices.filter { it.user.id == call.memberId } }
        valueJson { array { devices.forEach { device -> pushObject { jsonify_DTO_PushNotificationDevice(device, this, call.store.registry) } } } }
    }
}

/**
 * Posts a message as [authorId] and gives the pushes the server sends for it: device id -> the data
 * of the message, for each device of the channel's other members.
 */
fun sendChatMessage(store: StandinStore, channelId: String, authorId: String, text: String): Map<String, Map<String, String>> {
    val message = postMessage(store, channelId, authorId, text)
    val channel = store.get<M2ChannelRecord>(ChatRecordArena.prefix + channelId, channelId)!!
    // A shared channel's pushes carry its name; a conversation's, the author's.
    val title = if (channel.contact.ext is M2SharedChannelContent) channel.contact.defaultName else message.author.name
    val info = PushNotificationInfo(title, text, "space://chats/$channelId")
    val payload = PushChatMessagePostedPayload(channel.contact.key, aDateTime(message.time), message.author.name)
    val data = mapOf(
        PushNotificationData_InfoKey to jsonObjectText { jsonify_PushNotificationInfo(info, this, store.registry) },
        PushNotificationData_TypedPayloadKey to jsonObjectText { jsonify_PushNotificationPayload(payload, this, store.registry) }
    )
    return store.locked {
        val members = store.channelMembers[channelId].orEmpty().filter { it != authorId }
        store.pushDevices.filter { it.user.id in members }.associate { it.deviceId to data }
    }
}
