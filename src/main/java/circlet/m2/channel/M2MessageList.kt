/*
 * An immutable snapshot of loaded channel items with paging, readiness and highlight flags.
 */
package circlet.m2.channel

import circlet.client.api.ChannelItemRecord

/**
 * The defaults describe an empty, not-ready list that still expects items in both directions.
 */
data class M2MessageList(val values: List<ChannelItemRecord> = emptyList(),
                         val hasNext: Boolean = true,
                         val hasPrev: Boolean = true,
                         val ready: Boolean = false,
                         val highlightedMessageId: String? = null,
                         val serverReady: Boolean = false)
