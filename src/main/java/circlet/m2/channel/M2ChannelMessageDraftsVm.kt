/*
 * Keeps one message draft per contact key as a reactive property, backed by a persistence
 * substorage. On construction it loads every stored draft on the UI dispatcher and deletes entries
 * that are missing or fail to parse. It then starts draining a queue of persistence writes and
 * raises a ready flag. Callers of get wait for that flag and receive a property; each later change
 * to it is queued as a store or a delete. Drafts are saved as JSON holding decorated text and
 * optional attachments.
 */
package circlet.m2.channel

import circlet.client.api.impl.jsonify_Attachment
import circlet.client.api.impl.parse_ListNullable_Attachment
import circlet.common.Mention
import circlet.m2.mentions.MentionsTextResolver
import circlet.platform.api.CallContextImpl
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.launchForEach
import libraries.coroutines.extra.unlimitedChannel
import libraries.klogging.KLogger
import libraries.klogging.KLoggers
import runtime.Ui
import runtime.json.JsonElement
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.get
import runtime.json.jsonObjectNode
import runtime.json.stringValue
import runtime.json.text
import runtime.persistence.Persistence
import runtime.reactive.MutableProperty
import runtime.reactive.awaitTrue
import runtime.reactive.forEach
import runtime.reactive.mutableProperty
import runtime.reactive.skip

@Suppress("EXPERIMENTAL_API_USAGE")
class M2ChannelMessageDraftsVm(val client: KCircletClient) {
    companion object {
        private const val MESSAGE_DRAFT_PERSISTENCE_KEY = "m2_drafts"
    }

    private val lifetime get() = client.lifetime
    internal val registry: ExtendableSerializationRegistry get() = client.arena.registry

    private val persistence: Persistence = client.persistence.substorage(MESSAGE_DRAFT_PERSISTENCE_KEY)

    // Persistence writes are queued and run one by one once the stored drafts are loaded
    private val persistenceUpdates = unlimitedChannel<suspend () -> Unit>()
    /**
     * One property per contact key. Repeated get calls return the same instance, and each call
     * adds its own subscription bound to its contactLt.
     */
    private val drafts = LinkedHashMap<String, MutableProperty<MessageDraft?>>()
    private val ready = mutableProperty(false)

    init {
        launch(lifetime, Ui) {
            for (key in persistence.getAllKeys()) {
                val saved = persistence.getJson(key)
                if (saved != null) {
                    try {
                        drafts.put(key, mutableProperty(deserialize(saved)))
                    } catch (th: Throwable) {
                        if (log.isWarnEnabled) log.warn("Failed to deserialize message draft: ${saved.text}")
                        cleanup(key)
                    }
                } else {
                    cleanup(key)
                }
            }
            // The consumer starts only after the load loop, so deletes queued for bad entries run
            // once all keys have been read.
            persistenceUpdates.launchForEach(client.lifetime, Ui) { task ->
                task()
            }
            // Raised only after the consumer is running, so get never hands out a property before
            // the stored drafts are in the map.
            ready.value = true
        }
    }

    internal fun cleanup(contactKey: String) {
        persistenceUpdates.offer { persistence.delete(contactKey) }
    }

    internal fun store(contactKey: String, draft: MessageDraft) {
        persistenceUpdates.offer { persistence.put(contactKey, serialize(draft)) }
    }

    suspend fun get(contactKey: String, contactLt: Lifetime): MutableProperty<MessageDraft?> {
        ready.awaitTrue(contactLt)
        val property = drafts.getOrPut(contactKey) { mutableProperty(null) }
        // skip(1) ignores the current value, so subscribing does not rewrite what is already
        // stored. Because && binds tighter than ||, the entry is deleted when the draft is null,
        // or when its text is blank and it has no attachments or an empty list. Any other draft
        // overwrites the stored entry.
        property.skip(1).forEach(contactLt) { draft ->
            if (draft == null || draft.text.isBlank() && draft.attachments.let { it == null || it.isEmpty() }) {
                cleanup(contactKey)
            } else {
                store(contactKey, draft)
            }
        }
        return property
    }

    private fun serialize(draft: MessageDraft): String {
        return jsonObjectNode {
            // The decorated serverText is saved, and deserialize wraps it back with Mention.plain
            // and a new resolver.
            put("text", draft.serverText)
            draft.attachments?.let { attachments ->
                putArray("attachments") {
                    for (attachment in attachments) {
                        pushValue {
                            value {
                                jsonify_Attachment(attachment, this, registry)
                            }
                        }
                    }
                }
            }
        }.text
    }

    private fun deserialize(value: JsonElement): MessageDraft {
        val o = value.asObject()
        // A missing "text" field throws here; the load loop catches that, logs it and queues a
        // delete of the key.
        val text = o["text"]!!.asValue().stringValue()
        val attachments = o["attachments"]?.let { parse_ListNullable_Attachment(it, CallContextImpl(registry, client.arena)) }
        val resolver = MentionsTextResolver(lifetime, client, text = text)
        return MessageDraft(Mention.plain(text), attachments, resolver)
    }
}

private val log: KLogger = KLoggers.logger { "M2ChannelInputVm" }

val MessageDraft.serverText: String
    get() = resolver.decorateSync(text)
