/*
 * Holds the thread open in a channel's side panel and switches it on request. Each open() gets a
 * fresh lifetime from threadLifetimes. Under that lifetime it builds a channel VM in a UI
 * coroutine, then publishes it in threadVM. The channel VM is made from the thread's own channel
 * record when it has one, or as a draft inside the parent channel when it has none. close()
 * empties threadVM and clears the lifetimes.
 */
package circlet.m2.threads

import circlet.client.api.M2ChannelRecord
import circlet.client.api.TD_MemberProfile
import circlet.m2.ChannelsVm
import circlet.m2.M2ChannelMode
import circlet.m2.channel.M2ChannelVm
import circlet.m2.channel.createChannelVM
import circlet.m2.channel.createDraftVM
import circlet.m2.contacts.type.M2ContactChannel
import circlet.m2.contacts.type.M2ContactThread
import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.uiRefResolver
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.Ui
import runtime.reactive.MutableProperty
import runtime.reactive.SequentialLifetimes
import runtime.reactive.map
import runtime.reactive.mutableProperty

class M2ThreadPanelVM(
    private val channelsVm: ChannelsVm,
    override val lifetime: Lifetime,
    private val client: KCircletClient,
    private val me: Ref<TD_MemberProfile>,
    private val parentVm: M2ChannelVm
) : Lifetimed {
    /**
     * Gives each opened thread its own lifetime, so the thread's channel VM and its loading
     * coroutine are bound to that thread rather than to the whole panel.
     */
    private val threadLifetimes = SequentialLifetimes(lifetime)

    val threadVM: MutableProperty<M2ThreadVM?> = mutableProperty(null)

    /**
     * Follows threadVM and yields the root message id of the open thread, or null when no thread
     * is shown.
     */
    val messageId = map(threadVM) {
        it?.preview?.message?.id
    }

    /**
     * Throws IllegalStateException when the parent VM has no channel record yet. It is read only
     * when opening a thread that has no channel of its own.
     */
    private val parent: Ref<M2ChannelRecord>
        get() {
            return (
                    parentVm.channel.value ?: error(
                        "Thread could not be created inside a draft channel"
                    )
                    )
        }

    fun open(thread: M2ThreadPreviewVm) {
        // Opening the thread that is already shown, matched by root message id, is a no-op and
        // keeps its VM and lifetime.
        if (threadVM.value?.preview?.message?.id == thread.message.id) return
        open(threadLifetimes.next(), thread)
    }

    fun close() {
        threadVM.value = null
        // Clearing the lifetimes after nulling threadVM lets a load still running in open() find
        // its lifetime terminated and drop its result.
        threadLifetimes.clear()
    }

    /**
     * Uses the given lifetime both for the coroutine and for the created channel VM, so ending it
     * discards both.
     */
    private fun open(lifetime: Lifetime, thread: M2ThreadPreviewVm) {
        lifetime.launch(Ui) {
            val channelRecord = thread.channel.value
            val mode = M2ChannelMode.ThreadPanel(thread)
            val channelVm = if (channelRecord != null) {
                val record = channelRecord as ARecord
                // Rebuilds a channel reference from the record's id and arenaId, resolved through
                // the client's arena. This relies on the record being an ARecord.
                val ref = Ref<M2ChannelRecord>(record.id, record.arenaId, uiRefResolver(client.arena.lifetime, client.arena))
                val channel = M2ContactChannel(ref, content = thread.content())
                createChannelVM(channelsVm, lifetime, client, me, mode, channel)
            } else {
                // The thread has no channel yet, so it is opened as a draft inside the parent channel
                val draftChannel = M2ContactThread(parent, thread.message, thread.content())
                createDraftVM(channelsVm, lifetime, client, me, mode, draftChannel)
            }

            // The lifetime may have ended while the channel VM was built, for example through
            // close() or a later open(). The result is then discarded so it cannot replace the
            // current thread.
            if (!lifetime.isTerminated) {
                threadVM.value = M2ThreadVM(thread, channelVm)
            }
        }
    }
}
