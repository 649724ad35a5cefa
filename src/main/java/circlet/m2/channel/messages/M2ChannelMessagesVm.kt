/*
 * Keeps an ordered, in-memory page of one channel's messages and publishes it to observers through
 * a signal. The page is first filled from the local arena through the provider. It then grows or
 * is replaced by server loads: earlier or later pages, a range around a target, or the latest
 * page. Arena batch changes are merged into it as they arrive. Every server load runs under the
 * mutex and fires the signal only after the lock is released. Local edits are applied
 * optimistically to the messages, readers and channel arenas and queued for the server, and queue
 * flushing is triggered each time the client reports Connected.
 */
package circlet.m2.channel.messages

import circlet.client.api.CPrincipal
import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChatModification
import circlet.client.api.LoadDirection
import circlet.client.api.M2ChannelRecord
import circlet.client.api.M2ChatReader
import circlet.client.api.MessageInfo
import circlet.client.api.MessagesRangePosition
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.m2
import circlet.client.api.toMessageInfo
import circlet.m2.M2ChannelMode
import circlet.m2.chatArena
import circlet.m2.chatReadersArena
import circlet.m2.chatRecordArena
import circlet.m2.channel.LoadingState
import circlet.m2.channel.M2MessageList
import circlet.m2.channel.M2MessageListProvider
import circlet.m2.channel.M2MessageListVm
import circlet.m2.channel.apply
import circlet.m2.channel.comparator
import circlet.m2.channel.m2Persistence
import circlet.m2.channel.readerProperty
import circlet.m2.channel.resolve
import circlet.m2.contacts.M2Contact
import circlet.m2.contacts.type.M2ContactChannel
import circlet.platform.api.Ref
import circlet.platform.api.UserTiming
import circlet.platform.api.isTemporary
import circlet.platform.client.ClientArena
import circlet.platform.client.ConnectionStatus
import circlet.platform.client.KCircletClient
import circlet.platform.client.batchRecordsView
import circlet.platform.client.modifications.ModificationQueue
import circlet.platform.client.modifications.ModificationsListPersistence
import circlet.platform.client.property
import circlet.platform.client.records
import circlet.platform.client.resolve
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.Ui
import runtime.async.backoff
import runtime.reactive.MutableProperty
import runtime.reactive.ObservableMap
import runtime.reactive.Property
import runtime.reactive.Signal
import runtime.reactive.filter
import runtime.reactive.fire
import runtime.reactive.map
import runtime.reactive.mutableProperty
import runtime.reactive.whenTrue

/**
 * The constructor is private, so instances come from create or Builder.build, which resolve the
 * arenas and the reader property for the channel.
 */
internal class M2ChannelMessagesVm private constructor(
    override val lifetime: Lifetime,
    internal val client: KCircletClient,
    internal val mode: M2ChannelMode,
    private val me: Ref<TD_MemberProfile>,
    internal val messagesArena: ClientArena,
    private val channelsArena: ClientArena,
    private val readersArena: ClientArena,
    private val readerProperty: Property<M2ChatReader?>,
    override val contact: M2ContactChannel,
    persistence: ModificationsListPersistence<ChatModification>?,
    provider: M2MessageListProvider?,
    value: M2MessageList?
) : M2MessageListVm,
    Lifetimed {

    /**
     * Source of totalMessages and of the channel record that applyOptimisticUpdate adjusts and
     * writes back to the channels arena.
     */
    private val channel: Property<M2ChannelRecord> = contact.channel.property()

    internal val channelId: String
        get() = contact.channel.id
    /**
     * Page size for every server load; when it is zero or less, loadPrev and loadNext do nothing.
     */
    internal val limit: Int
        get() = mode.loadMoreSize

    /**
     * Serializes loadPrev, loadNext, reload, jumpTo and jumpToLatest, so only one page load
     * changes state at a time. applyToItems and applyOptimisticUpdate do not take it.
     */
    internal val lock = Mutex()
    /**
     * A cached value is shown at once but marked not ready when a provider is given: only the
     * provider branch in init sets ready back to true. Without a provider it stays as given.
     */
    internal var state = value?.copy(ready = value.ready && provider == null) ?: M2MessageList()
    /**
     * Fired after a state change that observers must see; setState itself never fires it, so each
     * caller decides when to notify.
     */
    internal val signal = Signal.create<Unit>()

    /**
     * While this is non-null, loadPrev, loadNext and reload skip loading. Starting at Next when a
     * provider is given therefore keeps them idle until something clears it.
     */
    override val loading: MutableProperty<LoadingState?> = mutableProperty<LoadingState?>(if (provider != null) LoadingState.Next else null)
    override val totalMessages: Property<Int> = map(channel) { it.totalMessages }

    /**
     * Set only from whether a cached value was passed in. Until it is true, arena batches are
     * buffered instead of merged.
     */
    internal var initialized = mutableProperty(value != null)
    /**
     * Sends queued modifications through applyModifications for this channel. The trigger stream
     * emits Unit each time the connection status becomes Connected.
     */
    private val queue: ModificationQueue<ChatModification> =
        ModificationQueue.create(lifetime,
            { modifications ->
                client.api.m2().applyModifications(channelId, modifications)
            },
            QueueMergeLambda,
            persistence,
            (client.connectionStatus
                .filter { it is ConnectionStatus.Connected }
                .map { Unit }))

    init {
        // Replays modifications restored from persistence as optimistic records only; they are not
        // added to the queue again here. A modification that yields no record is dropped without a
        // log.
        persistence?.restore()?.forEach { old ->
            val new = getNewRecord(old)
            if (new != null) {
                applyOptimisticUpdate(new)
            }
        }

        // Watches single-record updates so that queued edits aimed at an optimistic record follow
        // it once the server assigns the real id.
        messagesArena.updates.forEach(lifetime) { update ->
            if (update.temporaryId != null) {
                // Once the arena delivers a record carrying a temporaryId, pending modifications
                // with that clientId are retargeted to the persisted id.
                queue.changePending(RecordModificationMapper(update))
            }
        }
        // changes arriving before initialization are kept until the list is initialized
        val batchUpdatesBuffer = mutableListOf<ObservableMap.Change<String, ChannelItemRecord>>()
        // When the list becomes initialized, buffered batches are merged once, in arrival order,
        // and the buffer is cleared. No signal is fired at this point.
        initialized.whenTrue(lifetime) {
            applyToItems(batchUpdatesBuffer)
            batchUpdatesBuffer.clear()
        }

        val items = messagesArena.batchRecordsView<ChannelItemRecord>(lifetime)
        // Merges each arena batch and notifies observers once the list is initialized; before
        // that, the batch is kept for the whenTrue handler above.
        items.batchChange.forEach(lifetime) { batch ->
            if (initialized.value) {
                applyToItems(batch)
                signal.fire()
            } else {
                batchUpdatesBuffer += batch
            }
        }

        provider?.let { provider ->
            val arenaTiming = UserTiming.start("MessageList:loadFromArena")
            // When the arena is ready, the provider receives all arena records sorted by
            // comparator, together with the page size. Its result is merged, and only now is ready
            // set to true, along with the provider's paging flags.
            messagesArena.ready.whenTrue(lifetime) {
                UserTiming.end(arenaTiming)
                val list = provider.loadFromArena(messagesArena.records<ChannelItemRecord>().sortedWith(comparator).toList(), limit)
                updateValues(list.values, emptySet())
                setState(
                    state.copy(
                        ready = true,
                        hasNext = list.hasNext,
                        hasPrev = list.hasPrev
                    ))
                signal.fire()
            }
            val serverTiming = UserTiming.start("MessageList:loadFromServer")
            // Starts the server preload on the Ui dispatcher, tied to this lifetime, with an empty
            // accumulator and the started timing.
            launch(lifetime, Ui) {
                preloadFromServer(this@M2ChannelMessagesVm, provider, mutableListOf(), serverTiming)
            }
        }
    }

    override val value: M2MessageList
        get() = state

    /**
     * Apart from the initial value, this is the only place state is reassigned. It logs the
     * transition but does not notify.
     */
    private fun setState(newState: M2MessageList) {
        log.trace { "State update: { count: ${state.values.size} -> ${newState.values.size}, next: ${state.hasNext} -> ${newState.hasNext}, ready: ${state.ready} -> ${newState.ready} }" }
        state = newState
    }

    /**
     * Loads the page before the first known message, anchored at its created value. hasPrev stays
     * true only for a full page: with limit 30, getting 30 back keeps it true, while getting 12
     * clears it. The signal fires outside the lock.
     */
    override suspend fun loadPrev() {
        var fire = false
        lock.withLock {
            if (state.hasPrev && loading.value == null && limit > 0) {
                loading.value = LoadingState.Prev
                try {
                    val from = state.values.firstOrNull()?.created
                    val list = backoff {
                        client.api.m2().load(channelId, from, limit, LoadDirection.Prev)
                    }
                    log.trace { "Load prev" }
                    updateValues(list.resolve(), setOf())
                    setState(state.copy(hasPrev = list.size >= limit))
                    fire = true
                } finally {
                    loading.value = null
                }
            }
        }
        if (fire) {
            signal.fire()
        }
    }

    override suspend fun loadNext() {
        val callChanged = lock.withLock {
            loadNextImpl()
        }
        if (callChanged) {
            signal.fire()
        }
    }

    /**
     * Returns true whenever a load was attempted, even if nothing new came back, and false when it
     * was skipped. If the load throws, loading is still cleared and the exception reaches the
     * caller.
     */
    private suspend fun loadNextImpl(): Boolean {
        // this call can only be executed while holding [lock] mutex
        if (!state.hasNext || loading.value != null || limit <= 0) {
            return false
        }
        loading.value = LoadingState.Next
        try {
            val from = state.values.lastOrNull()?.created
            val list = backoff {
                client.api.m2().load(channelId, from, limit, LoadDirection.Next)
            }
            log.trace { "Load next" }
            updateValues(list.resolve(), setOf())
            setState(state.copy(hasNext = list.size >= limit))
        } finally {
            loading.value = null
        }
        return true
    }

    /**
     * Forcing hasNext to true makes loadNextImpl fetch after the last known message even if the
     * end had been reached before.
     */
    override suspend fun reload() {
        log.info("reload")
        var callChanged = false
        lock.withLock {
            log.trace { "Reload" }
            setState(state.copy(hasNext = true))
            callChanged = loadNextImpl()
        }
        if (callChanged) {
            signal.fire()
        }
    }

    /**
     * The optimistic record is applied before the modification is queued. A modification that
     * yields no record is logged and is neither shown nor sent.
     */
    override fun applyModification(modification: ChatModification) {
        val record = getNewRecord(modification)
        if (record != null) {
            applyOptimisticUpdate(record)
            queue.add(modification)
        } else {
            log.warn { "Skipping modification: ${modification::class.simpleName}" }
        }
    }

    /**
     * Subscribes before emitting the current state, so a fire that happens in between is not lost.
     * A terminated lifetime gets no callbacks at all.
     */
    override fun forEach(lifetime: Lifetime, sink: (M2MessageList) -> Unit) {
        if (lifetime.isTerminated) {
            return
        }
        this@M2ChannelMessagesVm.signal.forEach(lifetime) {
            sink(state)
        }
        sink(state)
    }

    /**
     * If the target is already in the page, the page is kept and extended only when the target
     * sits near an edge. Otherwise the page is replaced by the server range around
     * messageRangePosition.
     */
    override suspend fun jumpTo(
        messagePredicate: (ChannelItemRecord) -> Boolean,
        messageRangePosition: MessagesRangePosition,
        beforeSignalFired: (messageId: String?) -> Unit
    ) {
        var messageId: String? = null
        lock.withLock {
            val selectedMessageIndex = state.values.indexOfFirst(messagePredicate)
            if (selectedMessageIndex >= 0) {
                messageId = state.values[selectedMessageIndex].id
                // Example: with limit 30 the margin is 16, and a page of 100 gives the range
                // 16..83. An index of 10 is outside that range, so a range is fetched. For pages
                // shorter than about limit + 2 the range is empty and a fetch always happens.
                val startNearIndex = limit / 2 + 1
                val nearIndexRange = startNearIndex..(state.values.size - 1 - startNearIndex)
                val targetMessageNear = selectedMessageIndex in nearIndexRange
                if (!targetMessageNear) {
                    loading.value = LoadingState.Next
                    try {
                        val list = backoff {
                            client.api.m2().range(channelId, messageRangePosition, limit)
                        }
                        // Temporary records are skipped. The defaults -1 and Long.MAX_VALUE make
                        // any loaded edge count as extending past them when no persisted message
                        // is known.
                        val knownFirstTime = state.values.firstOrNull { !it.isTemporary() }?.time ?: -1L
                        val knownLastTime = state.values.lastOrNull { !it.isTemporary() }?.time ?: Long.MAX_VALUE
                        updateValues(list.resolve(), setOf())
                        if (list.isNotEmpty()) {
                            // only trust the page size where the loaded range extends past the known messages
                            val hasPrev = (list.size >= limit).takeIf {
                                list.first().resolve().time < knownFirstTime
                            }
                            val hasNext = (list.size >= limit).takeIf {
                                list.last().resolve().time > knownLastTime
                            }
                            setState(
                                state.copy(
                                    hasNext = hasNext ?: state.hasNext,
                                    hasPrev = hasPrev ?: state.hasPrev,
                                    highlightedMessageId = (messageRangePosition as? MessagesRangePosition.MessageLink)?.id
                                ))
                        }
                    } finally {
                        loading.value = null
                    }
                }
            } else {
                // The target is not in the page, so the whole page is replaced by the range.
                // messageId is looked up in the new page and stays null if the target is absent.
                loading.value = LoadingState.Next
                try {
                    val newState = backoff {
                        val list = client.api.m2().range(channelId, messageRangePosition, limit)
                        state.copy(values = list.resolve(), hasNext = list.size >= limit, hasPrev = list.size >= limit)
                    }
                    setState(newState)
                    messageId = state.values.firstOrNull(messagePredicate)?.id
                } finally {
                    loading.value = null
                }
            }
        }
        // The caller receives the found id, or null, before observers see the new state.
        beforeSignalFired(messageId)
        signal.fire()
    }

    /**
     * Only acts when later messages exist. It loads the newest page backwards from a null anchor,
     * replaces the page, and clears hasNext.
     */
    override suspend fun jumpToLatest() {
        var changed = false
        lock.withLock {
            if (state.hasNext) {
                loading.value = LoadingState.Next
                log.trace { "Jump to latest" }
                try {
                    val newState = backoff {
                        val list = client.api.m2().load(channelId, null, limit, LoadDirection.Prev)
                        state.copy(values = list.resolve(), hasNext = false, hasPrev = list.size >= limit)
                    }
                    setState(newState)
                    changed = true
                } finally {
                    loading.value = null
                }
            }
        }
        if (changed) {
            signal.fire()
        }
    }

    /**
     * Changes are processed in key order. Changes to ids outside the page are ignored, except
     * additions. The final order comes from the comparator sort in leftMerge, not from where items
     * are inserted here.
     */
    internal fun applyToItems(updates: Iterable<ObservableMap.Change<String, ChannelItemRecord>>) {
        val items = state.values.toMutableList()
        // Needed because updateValues merges into the old state values, so removing an item from
        // items alone would not drop it from the page.
        val removedItems = mutableSetOf<String>()
        for (update in updates.sortedBy { it.key }) {
            val i = items.indexOfLast { m -> m.id == update.key }
            val new = update.newValue
            val old = update.oldValue
            if (i >= 0) {
                if (new == null && old != null) {
                    // A deleted top-level message leaves the page. A deleted thread reply stays in
                    // place, blanked and archived.
                    items[i].let { item ->
                        if (item.thread == null) {
                            // top level message
                            removedItems += item.id
                            items.removeAt(i)
                        } else {
                            // mark as deleted
                            items[i] = item.copy(
                                text = "",
                                details = null,
                                author = CPrincipal("", null),
                                attachments = null,
                                reactions = null,
                                archived = true
                            )
                        }
                    }
                }
                if (new != null && old != null) {
                    items[i] = new
                }
            }
            // A new persisted record is added only when the page reaches the end of the channel,
            // meaning hasNext is false. Otherwise it arrives later through loadNext.
            if (new != null && old == null) {
                if (!new.isTemporary()) {
                    if (!state.hasNext) {
                        val index = items.indexOfLast { !it.isTemporary() }
                        if (index >= 0 && items[index].time >= new.time) {
                            // insert after the last persisted message
                            items.add(index + 1, new)
                        } else {
                            items.add(0, new)
                        }
                    }
                } else {
                    // temporary, optimistic new value
                    if (state.hasNext) {
                        log.warn { "Adding a message $new optimistically when hasNext is set to true" }
                    }
                    items.add(new)
                }
            }
        }
        log.trace { "Arena update" }
        updateValues(items, removedItems)
    }

    /**
     * Merges add into the current values, then drops the removed ids. It does not notify.
     */
    private fun updateValues(add: List<ChannelItemRecord>, remove: Set<String>) {
        val old = state.values
        val values = old.leftMerge(add).filter { it.id !in remove }
        setState(state.copy(values = values))
    }

    /**
     * Keeps the receiver's items, replaces each one that has the same id in list, swaps a
     * temporary item for the persisted record sharing its temporaryId, appends what is left of
     * list, then sorts. Example: [A, tmp(t1)] merged with [A2 (id of A), B (temporaryId t1)] gives
     * A2 and B, with nothing left over.
     */
    private fun List<ChannelItemRecord>.leftMerge(list: List<ChannelItemRecord>): MutableList<ChannelItemRecord> {
        val newSeq = mutableListOf<ChannelItemRecord>()
        newSeq.addAll(this)
        val newSet = list.map { it.id to it }.toMap().toMutableMap()
        for (i in newSeq.indices) {
            val m = newSeq[i]
            val replacement = newSet[m.id]
            if (replacement != null) {
                newSeq[i] = replacement
                // A matched id is consumed so that it is not appended again, and the temporary
                // check is skipped.
                if (newSet.remove(m.id) != null) {
                    continue
                }
            }
            if (m.isTemporary()) {
                // replace an optimistic record with its persisted counterpart
                val r = newSet
                    .values
                    .firstOrNull { it.temporaryId == m.temporaryId && !it.isTemporary() }
                if (r != null) {
                    newSeq[i] = r
                    newSet.remove(r.id)
                }
            }
        }
        newSeq.addAll(newSet.values)
        newSeq.sortWith(comparator)
        return newSeq
    }

    /**
     * Applies the modification to the current arena record with its clientId; null means it
     * produced nothing to show.
     */
    private fun getNewRecord(chatModification: ChatModification): ChannelItemRecord? {
        return chatModification.apply(messagesArena.lookupRef(Ref(chatModification.clientId(), messagesArena.arenaId)), messagesArena.arenaId, me)
    }

    /**
     * Writes the record to the messages arena. If the message count or the last message changed,
     * it also updates the reader and channel records, taking lastMessage from the current page's
     * last item.
     */
    private fun applyOptimisticUpdate(
        new: ChannelItemRecord
    ) {
        val messageId = Ref<ChannelItemRecord>(new.id, new.arenaId)
        val oldValue = messagesArena.lookupRef(messageId)
        log.trace("[${me.resolve().username}] applyOptimisticUpdate new = ${new.text}, old = ${oldValue?.text}")
        messagesArena.applyOptimisticUpdate(new)
        val change = totalMessagesChange(oldValue, new)
        readerProperty.value?.let { r ->
            if (change != 0 || isLastChanged(oldValue, new, r.lastMessage)) {
                // Reading is treated as done by the local user, so the unread counter is reset to
                // zero.
                readersArena.applyOptimisticUpdate(r.copy(lastMessage = state.values.lastOrNull()?.toMessageInfo(), totalMessages = r.totalMessages + change, unreadCounter = 0))
            }
        }
        channel.value.let { ch ->
            if (change != 0 || isLastChanged(oldValue, new, ch.lastMessage)) {
                // Only the participant whose principal equals the record's author has messageCount
                // adjusted.
                channelsArena.applyOptimisticUpdate(ch.copy(totalMessages = ch.totalMessages + change, lastMessage = state.values.lastOrNull()?.toMessageInfo(), participants = ch.participants?.map { if (it.principal == new.author) it.copy(messageCount = it.messageCount + change) else it }))
            }
        }
    }

    /**
     * True when a record is being created, or when the changed record is the one currently held as
     * the last message.
     */
    private fun isLastChanged(oldValue: ChannelItemRecord?, new: ChannelItemRecord?, lastMessage: MessageInfo?) =
        oldValue == null && new != null || (oldValue != null && oldValue.id == lastMessage?.id)

    /**
     * An archived record counts as absent. Editing a live message gives 0, archiving it gives -1,
     * and creating one gives +1.
     */
    private fun totalMessagesChange(oldValue: ChannelItemRecord?, new: ChannelItemRecord?): Int {
        val oldCreated = oldValue != null && !oldValue.archived
        val newCreated = new != null && !new.archived
        return when {
            oldCreated && !newCreated -> -1
            !oldCreated && newCreated -> 1
            else -> 0
        }
    }

    companion object {
        suspend fun create(
            lifetime: Lifetime,
            client: KCircletClient,
            mode: M2ChannelMode,
            me: Ref<TD_MemberProfile>,
            contact: M2ContactChannel,
            provider: M2MessageListProvider? = null,
            value: M2MessageList? = null,
            persistence: ModificationsListPersistence<ChatModification>? = null
        ): M2MessageListVm {
            // Delegates to Builder with the given arguments; persistence stays as passed unless
            // Builder.persistence is called.
            return Builder(
                lifetime = lifetime,
                client = client,
                mode = mode,
                me = me,
                contact = contact,
                value = value,
                provider = provider,
                persistence = persistence
            ).build()
        }

        class Builder(
            private val lifetime: Lifetime,
            private val client: KCircletClient,
            private val mode: M2ChannelMode,
            private val me: Ref<TD_MemberProfile>,
            private val contact: M2ContactChannel,
            private val value: M2MessageList? = null,
            private var provider: M2MessageListProvider? = null,
            var persistence: ModificationsListPersistence<ChatModification>? = null
        ) {
            /**
             * Replaces any persistence passed in with one keyed by contact.key; it affects the
             * view model only if called before build.
             */
            suspend fun persistence(contact: M2Contact) {
                persistence = m2Persistence(client, contact.key, true)
            }

            /**
             * Resolves the messages arena, channel record arena, readers arena and reader property
             * for this contact's channel, then constructs the view model.
             */
            suspend fun build(): M2MessageListVm {
                return M2ChannelMessagesVm(
                    lifetime = lifetime,
                    client = client,
                    mode = mode,
                    me = me,
                    messagesArena = chatArena(client, contact.channel.id),
                    channelsArena = chatRecordArena(client, contact.channel.id),
                    readersArena = chatReadersArena(client),
                    readerProperty = contact.readerProperty(me, lifetime, client),
                    contact = contact,
                    persistence = persistence,
                    provider = provider,
                    value = value
                )
            }
        }
    }
}
