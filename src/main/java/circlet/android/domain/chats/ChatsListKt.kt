@file:JvmName("ChatsListKt")

package circlet.android.domain.chats

import libraries.klogging.KLoggers

internal val log = KLoggers.logger {}

/**
 * True only for a positive count.
 */
val ChatInListHandle.hasNotifications get() = notifications > 0
