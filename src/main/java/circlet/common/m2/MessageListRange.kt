package circlet.common.m2

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

fun <T> getRange(all: List<T>, messageIndex: Int, pos: MessagePosition, limit: Int): List<T> {
    // An empty list always fails here, since no index is valid.
    require(messageIndex in 0 until all.size) {
        "Invalid message index $messageIndex (size=${all.size})"
    }

    return when (pos) {
        MessagePosition.First -> {
            // Size 10, index 8, limit 5 gives items 5 until 10.
            val end = min(messageIndex + limit, all.size)
            val start = max(end - limit, 0)
            all.subList(start, end)
        }
        MessagePosition.Middle -> {
            // If current message is closer to the end of the list, load messages based on the end of the list
            // Otherwise load messages based on the start of the list
            if (messageIndex < all.lastIndex - messageIndex) {
                // Even limits shift start up one: index 3, limit 4 gives 2 until 6.
                val start = max(messageIndex - (limit / 2) + abs(limit % 2 - 1), 0)
                val end = min(start + limit, all.size)
                all.subList(start, end)
            }
            else {
                val end = min(messageIndex + (limit / 2) + 1, all.size)
                val start = max(end - limit, 0)
                all.subList(start, end)
            }
        }
    }
}
