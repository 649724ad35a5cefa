/*
 * Checks where a channel's message list opens when it is built from the local arena: at the first
 * unread message, at the latest messages, or around a linked message, taking the requested count
 * each time.
 */
package circlet.m2.channel

import circlet.client.api.CPrincipal
import circlet.client.api.ChannelItemRecord
import circlet.platform.api.KDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MessageListAnchorsTest {

    /**
     * Ten records, m1 to m10, whose numeric times run 1000, 2000, up to 10000 in list order.
     */
    private val arena = (1..10).map { i ->
        ChannelItemRecord("m$i", null, CPrincipal("", null), KDateTime("2020-01-01T00:00:0${i % 10}Z"), i * 1000L,
            null, null, null, null, null, "chat:c1", "m$i", false)
    }

    @Test
    fun chatWithUnreadOpensAtFirstUnreadMessage() {
        // Read time 4500 lies between m4 at 4000 and m5 at 5000, so m5 is the first unread message
        // and the list takes three messages from it.
        val list = FirstUnreadAnchor(readTime = 4500L, subscribed = true).loadFromArena(arena, 3)
        assertEquals(listOf("m5", "m6", "m7"), list.values.map { it.id })
        assertTrue(list.ready)
    }

    @Test
    fun chatWithUnreadMissingFromArenaShowsLatestMessages() {
        // No message is later than 20000, so the list falls back to the last three.
        val list = FirstUnreadAnchor(readTime = 20000L, subscribed = true).loadFromArena(arena, 3)
        assertEquals(listOf("m8", "m9", "m10"), list.values.map { it.id })
    }

    @Test
    fun messageLinkOpensAroundLinkedMessageAndHighlightsIt() {
        val list = MessageLinkAnchor("m5").loadFromArena(arena, 3)
        assertEquals(listOf("m4", "m5", "m6"), list.values.map { it.id })
        assertEquals("m5", list.highlightedMessageId)
        assertTrue(list.ready)
    }

    @Test
    fun messageLinkMissingFromArenaWaitsForServer() {
        val list = MessageLinkAnchor("m42").loadFromArena(arena, 3)
        assertTrue(list.values.isEmpty())
        assertFalse(list.ready)
    }
}
