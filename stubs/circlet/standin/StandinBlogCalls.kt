// Stand-in for the workspace server, which can't be had: the organization's blog articles, each announced in a chat, with their comments chat.
package circlet.standin

import circlet.blogs.api.M2BlogItemContent
import circlet.blogs.api.M2ChannelContactArticle
import circlet.client.api.AllReactionsToItemArena
import circlet.client.api.AllReactionsToItemRecord
import circlet.client.api.ArticleArena
import circlet.client.api.ArticleChannelArena
import circlet.client.api.ArticleContentArena
import circlet.client.api.ArticleDetailsArena
import circlet.client.api.ArticleChannelRecord
import circlet.client.api.ArticleContentRecord
import circlet.client.api.ArticleDetailsRecord
import circlet.client.api.ArticleRecord
import circlet.client.api.ChannelSpecificDefaults
import circlet.client.api.ChatContentArena
import circlet.client.api.ChatRecordArena
import circlet.client.api.M2ChannelContact
import circlet.client.api.M2ChannelContentArticle
import circlet.client.api.M2ChannelContentRecord
import circlet.client.api.M2EmailNotificationType
import circlet.client.api.NotificationFilter
import circlet.client.api.PeopleArena
import circlet.platform.api.Ref
import circlet.platform.api.toKDateTime
import runtime.FailureInfo
import runtime.json.getString

internal fun blogCalls(api: StandinApi) {
    api.handle("Blogs/article") { call ->
        val id = call.payload.getString("id")!!
        val article = call.store.get<ArticleRecord>(ArticleArena.prefix, id)?.takeIf { !it.archived }
            ?: throw StandinFailure(FailureInfo(requestError = "No article $id"))
        valueJson { value(Ref<ArticleRecord>(article.id, article.arenaId).selector()) }
    }
}

/**
 * Publishes an article by [authorId] as the server does: the article and its content, details and comments
 * chat (every member reads it), announced by a message of the author's in the chat [channelId]. Gives the
 * article id.
 */
fun publishArticle(store: StandinStore, authorId: String, title: String, markdown: String, channelId: String): String {
    val id = store.newId()
    val article = Ref<ArticleRecord>(id, ArticleArena.prefix)
    val reactions = AllReactionsToItemRecord(id, AllReactionsToItemArena.arenaId("article"), emptyList())
    val contact = M2ChannelContact(
        title, "article/$id",
        M2ChannelContactArticle(article, ChannelSpecificDefaults(NotificationFilter.ALL_MESSAGES, true, M2EmailNotificationType.NONE))
    )
    val comments = createChannel(store, contact, store.locked { store.accounts.map { it.memberId } })
    store.put(listOf(
        ArticleRecord(id, false, title, System.currentTimeMillis().toKDateTime(), Ref(authorId, PeopleArena.prefix), emptyList()),
        ArticleContentRecord(id, false, markdown),
        ArticleDetailsRecord(id, false, null, null, null, null),
        reactions,
        M2ChannelContentRecord(ChatContentArena.prefix + comments, comments, M2ChannelContentArticle(article, Ref(id, ArticleContentArena.prefix))),
        ArticleChannelRecord(
            id, false, Ref(comments, ChatRecordArena.prefix + comments), Ref(comments, ChatContentArena.prefix + comments),
            Ref(reactions.id, reactions.arenaId)
        )
    ))
    val announcement = postMessage(store, channelId, authorId, title)
    store.put(announcement.copy(details = M2BlogItemContent(
        article, Ref(id, ArticleContentArena.prefix), Ref(id, ArticleDetailsArena.prefix), Ref(id, ArticleChannelArena.prefix)
    )))
    return id
}
