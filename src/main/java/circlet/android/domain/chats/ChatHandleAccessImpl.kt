/*
 * Turns a chat id, or a message in a chat, into a ChatHandle and publishes the outcome through the
 * observable access property. The two start methods launch on the ui dispatcher within the given
 * lifetime, and both go through tryFetch, which sets InProgress and then Fetched or Failed. Each
 * path finds the contact through contactsVm, gets its channel vm from channelsVm, copies the
 * visibility flag from the token and suspends until the channel is ready. A thread handle first
 * builds an M2ContactThread from the source message's thread preview, then opens a channel for
 * that thread contact.
 */
package circlet.android.domain.chats

import circlet.app.UserStatusCache
import circlet.m2.ChannelsVm
import circlet.m2.ContactsVm
import circlet.m2.ReactionTypesVM
import circlet.m2.channel.M2ChannelVm
import circlet.m2.contacts.M2Contact
import circlet.m2.contacts.type.M2ContactThread
import circlet.m2.threads.M2PlainThreadPreviewVm
import circlet.m2.threads.getThreadPreview

import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.getLifetime
import libraries.coroutines.extra.launch

import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.awaitTrue
import runtime.reactive.mutableProperty
import runtime.ui

internal class ChatHandleAccessImpl(
    private val lifetime: Lifetime,
    private val userStatusCache: UserStatusCache,
    internal val contactsVm: ContactsVm,
    private val channelsVm: ChannelsVm,
    private val reactionsVm: ReactionTypesVM,
    private val uploads: AttachmentUploads,
    private val visibilityTokens: (String) -> VisibilityToken,
) : ChatHandleAccess {
    /**
     * Starts as InProgress and is shared by both kinds of fetch, so when fetches overlap it holds
     * the result of whichever finishes last.
     */
    private val _access: MutableProperty<ChatHandleFetch> = mutableProperty(ChatHandleFetch.InProgress)

    override val access: Property<ChatHandleFetch>
        get() = _access

    /**
     * Suspends until the channel is ready; errors reach the caller directly and access is left
     * untouched.
     */
    suspend fun getRawChannel(chatId: String): M2ChannelVm {
        val (_, vm) = rawVms(chatId)
        return vm
    }

    fun startHandleFetch(chatId: String) {
        lifetime.launch(ui) {
            tryFetch { fetch(chatId) }
        }
    }

    fun startThreadHandleFetch(sourceChatId: String, sourceMessageId: String) {
        lifetime.launch(ui) {
            tryFetch { fetchThread(sourceChatId, sourceMessageId) }
        }
    }

    /**
     * A cancelled fetch is only logged, so access stays InProgress; any other throwable, including
     * failed checks and a missing contact, becomes Failed(e).
     */
    private suspend fun tryFetch(fetcher: suspend () -> ChatHandleFetch.Fetched) {
        _access.value = ChatHandleFetch.InProgress
        try {
            _access.value = fetcher()
        } catch (e: CancellationException) {
            log.warn("tryFetch cancelled")
        } catch (e: Throwable) {
            log.error(e, "Error while initializing channel for chat.")
            _access.value = ChatHandleFetch.Failed(e)
        }
    }

    private suspend fun fetch(chatId: String): ChatHandleFetch.Fetched {
        val (m2Chat, m2Channel) = rawVms(chatId)
        return ChatHandleFetch.Fetched(
            ChatHandle(
                lifetime,
                userStatusCache,
                m2Chat,
                m2Channel,
                reactionsVm,
                uploads,
                { r -> contactsVm.pin(r) },
                visibilityTokens(chatId)
            )
        )
    }

    /**
     * The checks run in order: the channel must allow threads, must not be a draft (a null channel
     * value), must hold the message, and the message must be delivered; each failure throws
     * IllegalStateException.
     */
    private suspend fun fetchThread(sourceChatId: String, sourceMessageId: String): ChatHandleFetch.Fetched {
        val sourceChannel = rawVms(sourceChatId).second
        check(sourceChannel.canHaveThreads.value) { "Messages in this channel can't have threads." }
        val sourceChannelId = sourceChannel.channel.value
            ?: error("Messages in draft channels can't have threads.")

        // Only messages already loaded in the source channel's message list are searched, so an
        // older message that is not loaded fails the check below.
        val message = sourceChannel.mvms.value.messages.find { it.message.id == sourceMessageId }
        checkNotNull(message) { "Message for thread does not exists." }

        check(message.delivered) { "Not supposed request threads for non-delivered messages." }
        // The thread's preview is made for this lifetime (the list's own ends with the list's next update); a
        // message with no thread yet gets a plain preview bound to this lifetime.
        val vm = getThreadPreview(message.ref, message.channelVm, lifetime, message.client, message.me) ?: M2PlainThreadPreviewVm(lifetime, message)

        val content = vm.content()
        // The new contact's key, not sourceChatId, selects the visibility token below.
        val m2Thread = M2ContactThread(sourceChannelId, vm.message, content)

        return ChatHandleFetch.Fetched(
            ChatHandle(
                lifetime,
                userStatusCache,
                m2Thread,
                channel(lifetime, m2Thread),
                reactionsVm,
                uploads,
                { r -> contactsVm.pin(r) },
                visibilityTokens(m2Thread.key)
            )
        )
    }

    /**
     * A contact missing from contactsVm is reported by throwing a plain Throwable rather than
     * returning null.
     */
    private suspend fun rawVms(chatId: String): Pair<M2Contact, M2ChannelVm> {
        if (log.isInfoEnabled) log.info("fetch rawVms")

        val m2contacts = contactsVm

        val m2chat = m2contacts.findByKey(lifetime, chatId)
            ?: throw Throwable("No contact with id/key '$chatId'.")

        if (log.isInfoEnabled) log.info("fetch rawVms done 1")

        val channel = channel(lifetime, m2chat)

        if (log.isInfoEnabled) log.info("fetch rawVms done 2")

        return m2chat to channel
    }

    /**
     * The vm lives for the passed lifetime, while the wait for ready uses the calling coroutine's
     * lifetime, so cancelling the fetch ends the wait without that lifetime ending.
     */
    private suspend fun channel(lifetime: Lifetime, contact: M2Contact): M2ChannelVm {
        val vm = channelsVm.channel(lifetime, contact)
            .apply { visible = visibilityTokens(contact.key).visible }

        vm.ready.awaitTrue(coroutineContext.getLifetime())
        return vm
    }
}
