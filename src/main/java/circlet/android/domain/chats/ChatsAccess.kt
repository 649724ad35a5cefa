/*
 * Builds the chat list and the per-chat handle accesses for one workspace, feeding both the
 * workspace's user status cache and chat contacts. Chat and thread accesses are requested through
 * the identities cache, which is given a factory that has ChatsHandles build the access under the
 * cache entry's lifetime. A raw channel lookup bypasses the cache for one-shot work.
 */
package circlet.android.domain.chats

import circlet.android.runtime.IdentitiesCache
import circlet.android.runtime.IdentityHandle
import circlet.client.api.impl.uploads
import circlet.m2.channel.M2ChannelVm
import circlet.workspaces.Workspace
import libraries.coroutines.extra.Lifetime

/*
    Entry point for chat lists.
 */
class ChatsAccess(
    private val lifetime: Lifetime,
    private val identitiesCache: IdentitiesCache,
    private val workspace: Workspace,
    private val onChatVisible: (String) -> Unit
) {
    val chatsList: ChatsList
    private val chatsHandles: ChatsHandles

    init {
        // The list receives the value of me read once here, not the property itself.
        chatsList = ChatsList(
            lifetime,
            workspace.me.value,
            workspace.userStatusCache,
            workspace.chatVm.contacts
        )

        // Every handle access built later shares this single AttachmentUploads, and onChatVisible
        // is passed on for the per-chat visibility tokens.
        chatsHandles = ChatsHandles(
            lifetime,
            workspace.userStatusCache,
            workspace.chatVm.contacts,
            workspace.chatVm.channels,
            workspace.chatVm.reactionTypes,
            AttachmentUploads(workspace.client.api.uploads(), workspace.client),
            onChatVisible
        )
    }

    fun chat(chatId: String, chatIdentity: IdentityHandle): ChatHandleAccess {
        workspace.client.headers
        // The factory gets the entry's lifetime, so the access and its fetch end with that cache
        // entry rather than with this object.
        return identitiesCache.entry(chatIdentity,
            ChatHandleAccess::class,
            { entryLifetime ->
                chatsHandles.chatHandleAccess(entryLifetime, chatId)
            })
    }

    fun chatThread(
        sourceChatId: String,
        sourceMessageId: String,
        chatIdentity: IdentityHandle
    ): ChatHandleAccess {
       return identitiesCache.entry(chatIdentity,
            ChatHandleAccess::class,
            { entryLifetime ->
                chatsHandles.chatThreadHandleAccess(entryLifetime, sourceChatId, sourceMessageId)
            })
    }

    /**
     * The access behind this channel is scoped to the calling coroutine's lifetime, not to a cache
     * entry.
     */
    suspend fun rawChatChannel(chatId: String): M2ChannelVm {
        return chatsHandles.rawChatChannel(chatId)

    }
}
