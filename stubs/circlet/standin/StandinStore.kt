// Stand-in for the workspace server, which can't be had: its in-memory data (records by arena, accounts, tokens, files).
package circlet.standin

import circlet.client.api.ChatReadersArena
import circlet.client.api.DTO_ProfileRights
import circlet.client.api.DTO_Rights
import circlet.client.api.DTO_TeamRights
import circlet.client.api.MeInfo
import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonObject
import runtime.json.JsonObjectWrapper
import runtime.json.jsonObjectNode
import runtime.json.wrap
import java.util.UUID

/**
 * Records are kept as the API classes themselves, grouped by arena. Every change takes the next
 * etag, so an arena's changes since an etag are the records stored with a higher one.
 */
class StandinStore {

    /** Server-side registry: the project's own serializers for the API classes. */
    val registry: ExtendableSerializationRegistry = ExtendableSerializationRegistry().also {
        circlet.platform.api.services.impl.ApiClassesDeserializer(it).registerDeserializers()
        circlet.client.api.impl.ApiClassesDeserializer(it).registerDeserializers()
        circlet.blogs.api.impl.ApiClassesDeserializer(it).registerDeserializers()
        circlet.code.api.impl.ApiClassesDeserializer(it).registerDeserializers()
        circlet.planning.api.impl.ApiClassesDeserializer(it).registerDeserializers()
        circlet.packages.maven.api.impl.ApiClassesDeserializer(it).registerDeserializers()
        // ArenaResponse.Update carries records already written as JSON; they are copied as they are.
        it.registerSerializer(JsonObjectWrapper::class) { builder, _ ->
            node.fields().forEach { (key, value) -> builder.put(key, wrap(value)) }
        }
    }

    class Account(val memberId: String, val username: String, val password: String)

    class StoredFile(val bytes: ByteArray, val contentType: String?, val name: String?)

    private class Stored(val record: ARecord, val etag: Long)

    private val lock = Any()
    private var lastEtag = 0L
    private val arenas = HashMap<String, LinkedHashMap<String, Stored>>()

    val accounts = mutableListOf<Account>()
    /** Access token -> member id. */
    val accessTokens = mutableMapOf<String, String>()
    /** Refresh token -> member id. */
    val refreshTokens = mutableMapOf<String, String>()
    /** Authorization code -> (member id, redirect_uri). */
    val codes = mutableMapOf<String, Pair<String, String>>()
    /** QR sign-in code -> member id (one use each). */
    val qrCodes = mutableMapOf<String, String>()
    val files = mutableMapOf<String, StoredFile>()
    /** Each member's own settings (Me/info), rights and enabled feature flags, by member id. */
    val me = mutableMapOf<String, MeInfo>()
    val rights = mutableMapOf<String, DTO_Rights>()
    val teamRights = mutableMapOf<String, DTO_TeamRights>()
    val profileRights = mutableMapOf<String, DTO_ProfileRights>()
    val featureFlags = mutableMapOf<String, MutableSet<String>>()
    /** Channel id -> ids of the members who read it (each has a chat reader for it). */
    val channelMembers = mutableMapOf<String, MutableList<String>>()
    /** Upload ids handed out by Uploads/requestUploadURL. */
    val uploadUrls = mutableSetOf<String>()
    val pushDevices = mutableListOf<circlet.client.api.DTO_PushNotificationDevice>()

    /** Called after each change with the changed arena ids and the member they belong to (null: everybody's). */
    var onArenasChanged: (Set<String>, String?) -> Unit = { _, _ -> }

    /** Arenas whose records are each member's own (a chat reader is one member's view of a channel). */
    private val personalArenas = setOf(ChatReadersArena.prefix, CHAT_REACTIONS_ARENA)

    private fun key(arenaId: String, memberId: String?): String =
        if (arenaId in personalArenas) "$arenaId@${memberId ?: error("$arenaId is kept per member")}" else arenaId

    fun newId(): String = UUID.randomUUID().toString().replace("-", "").take(16)

    fun put(records: List<ARecord>, memberId: String? = null) {
        if (records.isEmpty()) return
        val changed = synchronized(lock) {
            val etag = ++lastEtag
            records.map { record ->
                arenas.getOrPut(key(record.arenaId, memberId)) { LinkedHashMap() }[record.id] = Stored(record, etag)
                record.arenaId
            }.toSet()
        }
        onArenasChanged(changed, memberId)
    }

    fun put(record: ARecord, memberId: String? = null) = put(listOf(record), memberId)

    fun etag(): Long = synchronized(lock) { lastEtag }

    @Suppress("UNCHECKED_CAST")
    fun <T : ARecord> get(arenaId: String, id: String, memberId: String? = null): T? =
        synchronized(lock) { arenas[key(arenaId, memberId)]?.get(id)?.record as T? }

    @Suppress("UNCHECKED_CAST")
    fun <T : ARecord> all(arenaId: String, memberId: String? = null): List<T> =
        synchronized(lock) { arenas[key(arenaId, memberId)]?.values?.map { it.record as T } ?: emptyList() }

    /** Records of the arena stored after the etag (all of them for etag 0). */
    fun changedSince(arenaId: String, etag: Long, memberId: String?): List<ARecord> =
        synchronized(lock) { arenas[key(arenaId, memberId)]?.values?.filter { it.etag > etag }?.map { it.record } ?: emptyList() }

    /** A record as the client's arenas read it: its fields plus its className. */
    fun toJson(record: ARecord): JsonObject = jsonObjectNode {
        registry.serialize(record, record::class, this)
        put("className", record::class.simpleName)
        put("arenaId", record.arenaId)
    }

    /** Accounts, tokens, codes, files and the per-member maps are read and written under this lock. */
    fun <T> locked(block: () -> T): T = synchronized(lock, block)

    fun memberOfToken(accessToken: String): String? = locked { accessTokens[accessToken] }
}
