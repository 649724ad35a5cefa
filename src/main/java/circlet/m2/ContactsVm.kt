/*
 * Tracks which chat contact is open and supplies the chat reader list, contact lookup by key, and
 * pin/hide actions. Opening works through two properties: `current` holds the resolved contact and
 * `currentKey` holds its key. Reactions set up in `init` save the last opened key, resolve a bare
 * key into a contact through `findByKey`, and fire the sharded update signals for the old and new
 * keys. `items` rebuilds its aggregated reader sources whenever `historyMode` changes. `pin` and
 * `hide` share one mutex, and each applies an optimistic arena update before calling the server.
 */
package circlet.m2

import circlet.batchSource.BatchSourceProviderBase
import circlet.client.api.M2ChatReader
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.m2
import circlet.goto_.GotoMobileSources
import circlet.m2.contacts.M2Contact
import circlet.m2.contacts.M2ContactResolver
import circlet.m2.contacts.drafts.NewChannelContact
import circlet.m2.contacts.drafts.NewChannelContactsVm
import circlet.m2.contacts.sources.M2ChannelPinnedReaderSource
import circlet.m2.contacts.sources.M2ChannelReaderServerSource
import circlet.m2.contacts.sources.M2ChannelReaderSourceOverArena
import circlet.m2.contacts.sources.M2PrivateChannelSourceOverArena
import circlet.m2.contacts.sources.M2PublicChannelSourceOverArena
import circlet.m2.contacts.type.M2ContactChannel
import circlet.m2.contacts.type.M2ContactChannelReader
import circlet.m2.contacts.type.M2ContactProfileResolver
import circlet.m2.contacts.type.m2Contact
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.records
import circlet.platform.client.resolveOrFetchOrNull
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.async
import libraries.coroutines.extra.delay
import libraries.coroutines.extra.launch
import runtime.batchSource.BatchSourceAggregator
import runtime.batchSource.BatchSourceOverProvider
import runtime.batchSource.XFilteredListStateOnBatchSourceAggregator
import runtime.reactive.Maybe
import runtime.reactive.Maybe.Just
import runtime.reactive.Maybe.None
import runtime.reactive.Property
import runtime.reactive.Signal
import runtime.reactive.asNullable
import runtime.reactive.filter
import runtime.reactive.filterNotNull
import runtime.reactive.fire
import runtime.reactive.first
import runtime.reactive.flatMap
import runtime.reactive.map
import runtime.reactive.mutableProperty
import runtime.reactive.view
import runtime.Ui
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume
import kotlin.math.abs

/**
 * `loadFully` defaults from the client and is passed only to the profile resolver. `lifetime`
 * bounds every subscription and coroutine started here.
 */
class ContactsVm(
    override val lifetime: Lifetime,
    val client: KCircletClient,
    val me: Property<TD_MemberProfile>,
    val preferredLanguage: String?,
    loadFully: Boolean = client.loadFully()
) : Lifetimed {
    /**
     * `None` means no lookup result yet. `Just(null)` means a lookup for `currentKey` finished
     * without finding a contact.
     */
    val current = mutableProperty<Maybe<M2Contact?>>(None)
    /**
     * The empty string means no contact is open, and the `init` reactions ignore it.
     */
    val currentKey = mutableProperty("")

    init {
        // Only non-null contacts are persisted, so `None` and `Just(null)` leave the saved key
        // unchanged.
        current.view(lifetime) { lt, ct ->
            val contact = ct.asNullable() ?: return@view
            launch(lt, Ui) {
                client.persistence.put("chat_last_contact_key", contact.key)
            }
        }
        // A lookup runs only when the key is non-empty and differs from the current contact's key.
        // After `open(c)`, both match, so no lookup starts. After `openKey("k")` with nothing
        // shown, `findByKey` resolves "k" and stores the result.
        currentKey.view(lifetime) { lt, key ->
            if (key.isNotEmpty() && current.value.asNullable()?.key != key) {
                launch(lt, Ui) {
                    current.value = Just(findByKey(lt, key))
                }
            }
        }
        // This captured variable remembers the previous key, so both the old and the new shard
        // fire on each change.
        var prevCurrentKey = ""
        currentKey.forEach(lifetime) { newValue ->
            if (prevCurrentKey.isNotEmpty()) {
                getShardByKey(prevCurrentKey).fire()
            }
            prevCurrentKey = newValue
            if (newValue.isNotEmpty()) {
                getShardByKey(newValue).fire()
            }
        }
    }

    /**
     * `current` is set before `currentKey`, so the `currentKey` view sees matching keys and skips
     * a redundant lookup.
     */
    fun open(contact: M2Contact) {
        current.value = Just(contact)
        currentKey.value = contact.key
    }

    /**
     * A contact already on screen stays until the lookup replaces it. An empty or failed state is
     * reset to `None` to mark the lookup as pending.
     */
    fun openKey(key: String) {
        if (current.value.asNullable() == null) {
            current.value = None
        }
        currentKey.value = key
    }

    /**
     * The key is cleared first, so the `currentKey` view sees an empty key and starts no lookup.
     */
    fun reset() {
        currentKey.value = ""
        current.value = None
    }

    private val arenaPublicChannels = M2PublicChannelSourceOverArena(lifetime, client, me, null, null)
    private val arenaPrivateChannels = M2PrivateChannelSourceOverArena(lifetime, client, me, null, null)

    /**
     * The list order is the priority order for the resolver fallback in `findByKey`, which takes
     * the first non-null result.
     */
    internal val contactResolvers : List<M2ContactResolver> = listOf(M2ContactProfileResolver(lifetime, client, loadFully, preferredLanguage), arenaPublicChannels, arenaPrivateChannels)

    /**
     * Built on first access and shares the same resolvers as the contact lookup.
     */
    val mobileGoTo by lazy {
        GotoMobileSources(
            lifetime,
            client,
            me,
            preferredLanguage,
            contactResolvers
        )
    }

    /**
     * Searches local chat readers, then the public and private channel arena sources, and only
     * then asks the server and the resolvers.
     */
    suspend fun findByKey(lifetime: Lifetime, key: String): M2Contact? {
        val contactInChatReaders = findReaderByKey(key)
        if (contactInChatReaders != null) return contactInChatReaders

        val contactByKeyInArena = arenaPublicChannels.findByKey(key) ?: arenaPrivateChannels.findByKey(key)
        if (contactByKeyInArena != null) return contactByKeyInArena

        // Not found locally: ask the resolvers and the server, whichever yields a contact first wins
        val contactPromise = async (lifetime, Ui) {
            contactResolvers.mapNotNull { resolver -> resolver.findByKey(key) }.firstOrNull()
        }
        // `c` receives the first contact either branch produces. `resolve` counts finished
        // branches, so a value of 2 means both are done.
        val c = mutableProperty<M2Contact?>(null)
        val resolve = mutableProperty(0)
        launch(lifetime, Ui) {
            try {
                // If the server knows the channel, its reader record from the arena is preferred.
                // Without one, a plain channel contact is used. If the server has no channel, this
                // branch waits for the resolvers.
                val channelRef = client.api.m2().channel(key)
                if (channelRef != null) {
                    c.value = Ref<M2ChatReader>(channelRef.id, "m2-chreaders", client.arena).resolveOrFetchOrNull()?.run {
                        M2ContactChannelReader(
                            this,
                            32 * 1024,
                            async(client.lifetime, Ui, start = CoroutineStart.LAZY) {
                                M2ContactChannel(channelRef)
                            }
                        )
                    } ?: M2ContactChannel(channelRef)
                } else {
                    c.value = contactPromise.await()
                }
            } finally {
                // Incrementing in `finally` counts this branch as finished even when the server
                // call throws, so the waiter below cannot hang on this branch.
                ++resolve.value
            }
        }

        // After 1000 ms this branch publishes the resolver result whatever the server branch is
        // doing, so a slow server call delays the answer by at most about a second once the
        // resolvers are done.
        launch(lifetime, Ui) {
            try {
                delay(1000)
                c.value = contactPromise.await()
            } finally {
                ++resolve.value
            }
        }
        // This resumes with the first non-null contact, or with null once both branches finish and
        // `c` is still null. `returned` guards against resuming twice. For example, if the server
        // throws and the resolvers return null, `resolve` reaches 2 with `c` null, so the result
        // is null.
        return suspendCancellableCoroutine<M2Contact?> { cont ->
            var returned = false
            c.filterNotNull().first().forEach(lifetime) { ct ->
                if (!returned) {
                    returned = true
                    cont.resume(ct)
                }
            }
            resolve.filter { it == 2 }.first().forEach(lifetime) {
                if (c.value == null) {
                    if (!returned) {
                        returned = true
                        cont.resume(null)
                    }
                }
            }
        }
    }

    /**
     * When several readers match the key, a non-archived one is preferred, and otherwise the first
     * archived one is used.
     */
    internal suspend fun findReaderByKey(key: String): M2Contact? {
        return chatReadersArena(client).allRecords<M2ChatReader>()
            .filter { it.contact.key == key }.let { foundReaders ->
                /**
                 * [foundReaders] can contain both archived (old) and actual readers for the same chat
                 * We try to find the actual reader in the first place
                 */
                foundReaders.firstOrNull { it.archived != true } ?: foundReaders.firstOrNull()
            }?.let {
                it.m2Contact(
                    client,
                    contactResolvers,
                    fromArena = true
                )
            }
    }

    val historyMode = mutableProperty(false)
    /**
     * Toggling `historyMode` builds a new set of sources. Pinned readers are included only outside
     * history mode.
     */
    private val itemsSources = map(historyMode) { history ->
        val sources = ArrayList<BatchSourceProviderBase<M2ContactChannelReader>>()
        sources.add(M2ChannelReaderSourceOverArena(lifetime, client, contactResolvers, history, currentKey))
        sources.add(M2ChannelReaderServerSource(lifetime, client, contactResolvers, history))
        if (!history) {
            sources.add(M2ChannelPinnedReaderSource(lifetime, client, contactResolvers))
        }
        sources
    }

    /**
     * Each matcher gets its own aggregator over fresh per-source wrappers, and all of them share
     * the sources chosen for the current mode.
     */
    val items: Property<XFilteredListStateOnBatchSourceAggregator<M2ContactChannelReader>> =
        map(itemsSources) { sources ->
            XFilteredListStateOnBatchSourceAggregator<M2ContactChannelReader>(
                lifetime
            ) { lt, matcher ->
                BatchSourceAggregator(
                    lt,
                    20,
                    sources.map { source ->
                        BatchSourceOverProvider(source, matcher, lt)
                    }
                )
            }
        }

    /**
     * Follows the readiness of whichever aggregator state `items` currently holds.
     */
    val ready: Property<Boolean> = flatMap(items) { it.ready }

    private val notInitializedContacts = NewChannelContactsVm(lifetime, client)

    suspend fun createNewContact(contact: M2Contact): NewChannelContact {
        return notInitializedContacts.newContact(contact)
    }

    /**
     * Serializes `pin` and `hide`, so each read-modify-write of reader flags, including the server
     * call, finishes before the next one starts.
     */
    private val lock = Mutex()
    fun pin(reader: M2ChatReader) {
        launch(lifetime, Ui) {
            lock.withLock {
                // Pinned readers form a chain through `pinnedPrevChannelId`, and the head has
                // null. Pinning makes this reader the new head and points the old head at it.
                // Unpinning links this reader's successor to this reader's predecessor. For
                // example, with X (null), Y (prev X) and Z (prev Y), unpinning Y sets Z's prev to
                // X.
                val newPinned = reader.pinned != true
                // Pinning always unhides the reader, while unpinning keeps its current hidden
                // flag.
                val newHidden = if (newPinned) false else reader.hidden
                val updatedReader = reader.copy(pinned = newPinned, hidden = newHidden, pinnedPrevChannelId = null)
                val allReaders = chatReadersArena(client)
                val updatedReaders = mutableListOf(updatedReader)

                if (newPinned) {
                    val neighbour = allReaders.allRecords<M2ChatReader>().firstOrNull { it.pinned == true && it.pinnedPrevChannelId == null }
                    if (neighbour != null) {
                        updatedReaders.add(neighbour.copy(pinnedPrevChannelId = reader.id))
                    }
                } else {
                    val neighbour = allReaders.allRecords<M2ChatReader>().firstOrNull { it.pinned == true && it.pinnedPrevChannelId == reader.id }
                    if (neighbour != null) {
                        updatedReaders.add(neighbour.copy(pinnedPrevChannelId = reader.pinnedPrevChannelId))
                    }
                }

                // Local records change before the server call, so the list updates at once.
                allReaders.applyOptimisticUpdate(updatedReaders)
                client.api.m2().pin(reader.id, newPinned)
            }
        }
    }

    fun hide(reader: M2ChatReader) {
        launch(lifetime, Ui) {
            lock.withLock {
                // Hiding always unpins the reader, while unhiding keeps its current pinned flag.
                val newHidden = reader.hidden != true
                val newPinned = if (newHidden) false else reader.pinned
                val updatedReader = reader.copy(
                    pinned = newPinned,
                    hidden = newHidden
                )
                chatReadersArena(client).applyOptimisticUpdate(updatedReader)
                client.api.m2().hide(reader.id, newHidden)
            }
        }
    }

    /**
     * Keys are spread over 30 signals by hash, so unrelated keys can share a shard and both see a
     * fire. For example, a hash of 65 maps to shard 65 % 30 = 5.
     */
    private val keyUpdatedSignals: Array<Signal<Unit>> = Array(30) { Signal.create() }
    fun getShardByKey(key: String): Signal<Unit> {
        return keyUpdatedSignals[abs(key.hashCode()) % keyUpdatedSignals.size]
    }

    /**
     * Returns the key written by the `current` view in `init`.
     */
    suspend fun getPersistedContactKey(): String? {
        return client.persistence.get("chat_last_contact_key")
    }
}
