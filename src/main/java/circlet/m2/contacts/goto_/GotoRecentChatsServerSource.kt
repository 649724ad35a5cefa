/*
 * Loads the user's recent chats from the server one batch at a time and turns each into a go-to
 * row. Each chat key is resolved to its reader, wrapped as a contact through the resolvers, and
 * kept only if its name matches the query.
 */
package circlet.m2.contacts.goto_

import circlet.batchSource.BatchSourceProviderBase
import circlet.client.api.M2ChatReader
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.m2
import circlet.goto_.GotoItem
import circlet.m2.contacts.M2ContactResolver
import circlet.m2.contacts.type.m2Contact
import circlet.platform.api.BatchInfo
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import libraries.coroutines.extra.Lifetime
import runtime.batchSource.BatchQuery
import runtime.reactive.Property

/**
 * The user's recent chats as the server lists them, page by page, keeping the rows whose name
 * matches the query; each row carries [secondaryActionText].
 */
class GotoRecentChatsServerSource(
    val me: Property<TD_MemberProfile>,
    lifetime: Lifetime,
    client: KCircletClient,
    private val resolvers: List<M2ContactResolver>,
    private val secondaryActionText: String? = null
) : BatchSourceProviderBase<GotoItem>(lifetime, client) {

    override val ignorable: Boolean = true

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): List<GotoItem> {
        // The query's numeric offset is passed as a string, together with the batch size.
        val batch = client.api.m2().recentContacts(BatchInfo(query.offset.toString(), query.batchSize))
        val meId = me.value.id
        // mapNotNull drops chats whose names do not match, so a page can yield fewer rows than the
        // batch size. Message previews are always off for these rows.
        return batch.data.mapNotNull { chatKey ->
            val chatReader: M2ChatReader = chatKey.resolve()
            chatReader.m2Contact(client, resolvers).gotoItem(query.matcher, meId, false, secondaryActionText)
        }
    }
}
