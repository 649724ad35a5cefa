/*
 * Builds an arena id by putting the arena's prefix before the meeting id.
 */
package circlet.meetings

import circlet.platform.api.Arena

private val MeetingArenaPrefix: String = "meet"

fun meetingArenaId(arena: Arena, meetingId: String): String = arena.prefix + meetingId
