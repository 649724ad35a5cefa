/*
 * Keeps the messages of a channel that has not been created yet in memory, rebuilding them on
 * start by replaying a stored list of chat modifications. Each new modification is applied to the
 * current record with the same key. Any that apply are kept and persisted, and the sorted records
 * are then pushed both to a reactive list property and to the new-channel contact. Nothing comes
 * from a server, so jumps search the local list and the paging and reload calls do nothing.
 */
package circlet.m2.channel.drafts

import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChatModification
import circlet.client.api.DeleteMessage
import circlet.client.api.MessagesRangePosition
import circlet.client.api.TD_MemberProfile
import circlet.m2.channel.LoadingState
import circlet.m2.channel.M2MessageList
import circlet.m2.channel.M2MessageListVm
import circlet.m2.channel.apply
import circlet.m2.channel.comparator
import circlet.m2.contacts.M2Contact
import circlet.m2.contacts.drafts.NewChannelContact
import circlet.platform.api.Ref
import circlet.platform.client.modifications.ModificationsListPersistence
import libraries.coroutines.extra.Lifetime
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.map
import runtime.reactive.mutableProperty

class NewChannelMessageList(
        lifetime: Lifetime,
        private val me : Ref<TD_MemberProfile>,
        private val persistence: ModificationsListPersistence<ChatModification>?,
        private val channelContact: NewChannelContact
) : M2MessageListVm {

    companion object {
        /**
         * Arena id passed to every apply call, since these records belong to no server arena.
         */
        private const val LOCAL_ARENA_ID = "NO_ARENA"
    }

    /**
     * Sorting happens on every publish, so the map's insertion order never matters.
     */
    private val records: MutableMap<String, ChannelItemRecord> = mutableMapOf()
    val modifications: MutableList<ChatModification> = persistence?.restore()?.toMutableList() ?: mutableListOf()

    init {
        // Replays in stored order so each modification sees the record left by earlier ones, and a
        // null apply result changes nothing. This block must stay above prop, whose first value is
        // read from records.
        modifications.forEach { m ->
            val old = records[m.clientId()]
            val nw = m.apply(old, LOCAL_ARENA_ID, me)
            if (nw != null) {
                if (m is DeleteMessage) {
                    records.remove(m.clientId())
                }
                else {
                    records[m.clientId()] = nw
                }
            }
        }
    }

    private val prop: MutableProperty<M2MessageList> = mutableProperty(
        M2MessageList(
            values=records.values.sortedWith(comparator),
            hasNext = false,
            hasPrev = false,
            ready = true
        ))
    override val loading: MutableProperty<LoadingState?> = mutableProperty(null)

    override val contact: M2Contact get() = channelContact.contact
    /**
     * Recomputed from prop for as long as the given lifetime lasts.
     */
    override val totalMessages: Property<Int> = lifetime.map(prop) { it.values.size }
    /**
     * Only a modification with a non-null apply result is stored and persisted. Deleting the last
     * record, for example, leaves an empty list, which clears the contact instead of updating it.
     */
    override fun applyModification(modification: ChatModification) {
        val old = records[modification.clientId()]
        val nw = modification.apply(old, LOCAL_ARENA_ID, me)
        if (nw != null) {
            modifications.add(modification)
            persistence?.add(modification)
            if (modification is DeleteMessage) {
                records.remove(nw.id)
            }
            else {
                records[nw.id] = nw
            }
            val v = prop.value
            val updated = records.values.sortedWith(comparator)
            if (updated.isEmpty()) {
                channelContact.clear()
            }
            else {
                channelContact.update(updated)
            }
            // The copy keeps the hasNext, hasPrev and ready flags and replaces only the values.
            prop.value = v.copy(values = updated)
        }
        else {
            log.warn("Skipping modification: ${modification::class.simpleName}")
        }
    }

    override val value: M2MessageList get() = prop.value
    override fun forEach(lifetime: Lifetime, sink: (M2MessageList) -> Unit) {
        prop.forEach(lifetime, sink)
    }

    /**
     * Searches only the list already in memory. The callback gets null when nothing matches, and
     * the range position is ignored.
     */
    override suspend fun jumpTo(
            messagePredicate: (predicate: ChannelItemRecord) -> Boolean,
            messageRangePosition: MessagesRangePosition,
            beforeSignalFired: (signaledId: String?) -> Unit
    ) {
        val m = prop.value.values.firstOrNull(messagePredicate)
        beforeSignalFired(m?.id)
    }

    override suspend fun jumpToLatest() {
        // noop
    }

    /**
     * No paging takes place, since hasPrev and hasNext stay false from construction.
     */
    override suspend fun loadPrev() {
        // noop
    }

    override suspend fun loadNext() {
        // noop
    }

    override suspend fun reload() {
        // noop
    }
}
