/*
 * Creates chat handle accesses that share one set of view models, one upload helper and one
 * per-chat visibility token registry. Each call builds a fresh ChatHandleAccessImpl bound to the
 * lifetime it is given, then at once starts fetching either a chat or a thread rooted at a source
 * message. Visibility tokens are created lazily and reused per chat id across all accesses made
 * here.
 */
package circlet.android.domain.chats

import circlet.app.UserStatusCache
import circlet.m2.ChannelsVm
import circlet.m2.ContactsVm
import circlet.m2.ReactionTypesVM
import circlet.m2.channel.M2ChannelVm
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.getLifetime
import kotlin.coroutines.coroutineContext

class ChatsHandles(
    private val lifetime: Lifetime,
    private val userStatusCache: UserStatusCache,
    private val contactsVm: ContactsVm,
    private val channelsVm: ChannelsVm,
    private val reactionsVm: ReactionTypesVM,
    private val uploads: AttachmentUploads,
    private val onChatVisible: (String) -> Unit
) {
    /**
     * Keyed by chat id; nothing here removes entries, so each token lives as long as this object.
     */
    private val visibilityMap = mutableMapOf<String, VisibilityToken>()
    /**
     * Handed to every access as a lookup; getOrPut returns the existing token for a repeated id,
     * so two accesses to chat A share one token.
     */
    private val visibilityTokens: (String) -> VisibilityToken = { chatId: String ->
        visibilityMap.getOrPut(chatId) {
            VisibilityToken(chatId, onChatVisible)
        }

    }

    fun chatHandleAccess(viewLifetime: Lifetime, chatId: String): ChatHandleAccess =
            chatAccess(viewLifetime).apply {
                this.startHandleFetch(chatId)
            }

    fun chatThreadHandleAccess(
        viewLifetime: Lifetime,
        sourceChatId: String,
        sourceMessageId: String
    ): ChatHandleAccess =
            chatAccess(viewLifetime).apply {
                this.startThreadHandleFetch(sourceChatId, sourceMessageId)
            }

    /*
       Only use when creating one shot tasks.
       Avoid leaking objects!
     */

    suspend fun rawChatChannel(chatId: String): M2ChannelVm {
        // The access is bound to the caller's coroutine lifetime, so it ends with the caller's
        // scope instead of outliving it.
        return chatAccess(coroutineContext.getLifetime()).getRawChannel(chatId)
    }

    /**
     * The class-level lifetime is not used here; each access lives only by the lifetime passed in.
     */
    private fun chatAccess(viewLifetime: Lifetime): ChatHandleAccessImpl {
        return ChatHandleAccessImpl(
            viewLifetime,
            userStatusCache,
            contactsVm,
            channelsVm,
            reactionsVm,
            uploads,
            visibilityTokens
        )
    }

}
