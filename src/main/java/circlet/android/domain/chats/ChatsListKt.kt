/*
 * Holds an extension property telling whether a chat handle has notifications.
 */
@file:JvmName("ChatsListKt")

package circlet.android.domain.chats

val ChatInListHandle.hasNotifications get() = notifications > 0
