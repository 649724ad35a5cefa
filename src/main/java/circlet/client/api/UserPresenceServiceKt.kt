/*
 * Holds shared online and never-seen PresenceStatus values and renders a status as display text.
 */
@file:JvmName("UserPresenceServiceKt")

package circlet.client.api

import runtime.date.DateTimeMode
import runtime.date.formatDateTime

val ONLINE = PresenceStatus(true)

val NEVER_SEEN = PresenceStatus(false)

fun PresenceStatus.lastSeen(): String {
    return if (online) {
        "online"
    } else {
        // A local copy lets the null check smart-cast it.
        val timestamp = timestamp
        if (timestamp != null) {
            "last seen ${formatDateTime(timestamp, DateTimeMode.DEFAULT)}"
        } else {
            "never seen"
        }
    }
}
