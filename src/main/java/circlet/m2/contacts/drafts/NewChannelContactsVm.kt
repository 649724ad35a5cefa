/*
 * Loads, on the UI dispatcher and within the given lifetime, a chat-readers arena and an optional
 * persisted list of chat readers. Once both are ready, the stored readers are pushed back into the
 * arena as optimistic updates. newContact waits for the same two values and hands them to each
 * NewChannelContact, so contacts share one arena and one store. The companion builds that store
 * from client persistence, with JSON save and parse functions.
 */
package circlet.m2.contacts.drafts

import circlet.client.api.M2ChatReader
import circlet.client.api.impl.jsonify_M2ChatReader
import circlet.client.api.impl.parse_M2ChatReader
import circlet.m2.chatReadersArena
import circlet.m2.contacts.M2Contact
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.CallContextImpl
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import circlet.platform.client.modifications.DefaultModificationsPersistence
import circlet.platform.client.modifications.ModificationsListPersistence
import kotlinx.coroutines.Deferred
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.async
import libraries.coroutines.extra.launch
import runtime.json.asObject
import runtime.json.jsonObjectNode
import runtime.json.text
import runtime.ui

class NewChannelContactsVm(
    val lifetime: Lifetime,
    val client: KCircletClient
) {
    private val readersArena: Deferred<ClientArena> = lifetime.async(ui) {
        chatReadersArena(client)
    }

    private val readersPersistence: Deferred<ModificationsListPersistence<M2ChatReader>?> = lifetime.async(ui) {
        chatContactsPersistence(client)
    }

    init {
        // Re-apply stored contacts to the arena, oldest last message first
        lifetime.launch(ui) {
            val arena = readersArena.await()
            val persistence = readersPersistence.await()
            // If no persistence was created this is null and nothing is restored. Readers without
            // a last message sort as time 0, so they are applied before any that have one.
            persistence?.restore()
                ?.sortedBy { it.lastMessage?.time ?: 0L }
                ?.forEach {
                    arena.applyOptimisticUpdate(it)
                }
        }
    }

    /**
     * Suspends until both deferred values complete; if either async failed, its exception is
     * thrown here.
     */
    suspend fun newContact(data: M2Contact): NewChannelContact {
        val arena = readersArena.await()
        val persistence = readersPersistence.await()
        return NewChannelContact(data, arena, persistence)
    }

    companion object {
        /**
         * Substorage name under client persistence, so these entries stay apart from other stored
         * data.
         */
        private const val CONTACTS_PERSISTENCE_KEY = "opt_contacts"

        suspend fun chatContactsPersistence(
            client: KCircletClient
        ): ModificationsListPersistence<M2ChatReader>? {
            // Used only by the parse lambda below; writing goes straight through the global
            // registry.
            val impl = CallContextImpl(ExtendableSerializationRegistry.global, client.arena)
            return DefaultModificationsPersistence.create(
                client.persistence.substorage(CONTACTS_PERSISTENCE_KEY),
                { jsonObjectNode { jsonify_M2ChatReader(it, this, ExtendableSerializationRegistry.global) }.text() }
            ) {
                parse_M2ChatReader(it.asObject(), impl)
            }
        }
    }
}
