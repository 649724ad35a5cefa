/*
 * Links an article to its channel, channel content and reactions through references, and files the
 * record in the ArticleChannel arena.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ArticleChannelRecord(
    override val id: String,
    override val archived: Boolean,
    val channel: Ref<M2ChannelRecord>,
    val channelContent: Ref<M2ChannelContentRecord>,
    val reactions: Ref<AllReactionsToItemRecord>
) : ExtRecord<ArticleRecord> {
    /**
     * Read from the arena object, so the record and its arena share one prefix string.
     */
    override val arenaId: String
        get() = ArticleChannelArena.prefix

    /**
     * Always null, so these records carry no temporary id.
     */
    override val temporaryId: String?
        get() = null
}
