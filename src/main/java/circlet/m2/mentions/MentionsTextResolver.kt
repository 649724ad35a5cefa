/*
 * Keeps a cache of mentions that maps typed names, the text after "@", to MentionData, and
 * rewrites text by replacing each cached "@name" with that entry's server view. The cache is
 * filled from the constructor text via Mention.process, from completion picks in onCompleteItem,
 * and from the resolvers for names matched by MENTION_RESOLVER_RE. mentionData holds the entries,
 * and mentionClientViews maps names to indexes in that list, so every removal must renumber those
 * indexes. clear() empties both and cancels pending lookups by replacing the nested lifetime.
 */
package circlet.m2.mentions

import circlet.common.Mention
import circlet.goto_.GotoItemDetails
import circlet.m2.loadFully
import circlet.platform.client.KCircletClient
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.nested
import runtime.matchers.rangesWithTextsOf
import runtime.reactive.mutableProperty
import runtime.ui

class MentionsTextResolver(
    val lifetime: Lifetime,
    val client: KCircletClient,
    private val resolvers: List<MentionResolver>,
    text: String? = null
) {

    constructor(lifetime: Lifetime, client: KCircletClient, loadFully: Boolean = client.loadFully(), text: String? = null) :
            this(lifetime, client, resolvers(lifetime, client, loadFully), text)

    companion object {
        // Group 1 is every character up to a brace or whitespace, so in "hi @bob, ok" the name is
        // "bob," with the comma included.
        val MENTION_RESOLVER_RE: Regex = Regex("@([^{}\\s]+)")
    }

    /**
     * resolveAllNamesAsync launches its lookups on this lifetime, and clear() terminates it to
     * cancel them.
     */
    private var lifetimeSource = lifetime.nested()
    private var mentionData: MutableList<MentionData> = arrayListOf()
    /**
     * Values index into mentionData. Keys with a null value are skipped by resolveAllNamesAsync.
     */
    private var mentionClientViews: MutableMap<String, Int?> = mutableMapOf()

    /**
     * Makes each cache check and insert in decorate and resolveAllNamesAsync atomic, so concurrent
     * coroutines do not add the same name twice. decorateSync does not take this lock.
     */
    private val lock = Mutex()

    init {
        lifetime.add {
            log.info { "Lifetime terminated" }
        }
        text?.let {
            Mention.process(text) { id, type, clientView, s ->
                cache(type, id, clientView, s)
            }
        }
    }

    /**
     * Incremented when a completion or async resolution adds an entry, so observers know to
     * decorate again.
     */
    val state = mutableProperty(0)

    fun onCompleteItem(item : GotoItemDetails) {
        item.mentionProvider().let { provider ->
            cache(provider.serverType, provider.serverId(item), provider.clientView1(item), provider.clientView2?.invoke(item))
            state.value++
        }
    }

    private fun cache(type: String, serverId: String, clientView: String, serverView: String?) {
        val data = MentionData(type, serverId, clientView, serverView)
        mentionData.add(data)
        // A repeated client view is pointed at the newest entry, while the older entry stays in
        // the list.
        mentionClientViews[clientView] = mentionData.lastIndex
        // The server view is also a key, so text already in server form still finds the entry.
        serverView?.let { mentionClientViews[it] = mentionData.lastIndex }
    }

    private fun decorateFromCache(text: String): String {
        var result = text.trim()
        val alreadyReplaced = arrayListOf<Int>()
        // longest client views first, so a shorter one doesn't replace the start of a longer one
        mentionClientViews.
        entries.
        sortedByDescending { it.key.length }.
        forEach { (clientView, mentionIndex) ->
            if (mentionIndex != null) {
                // getOrNull yields null rather than throwing when the stored index is out of
                // range.
                val data = mentionData.getOrNull(mentionIndex)
                // An entry reachable under both its client and server key is replaced only once.
                if (!alreadyReplaced.contains(mentionIndex) && data != null) {
                    // This replace ignores case, so "@BOB" also matches the cached name "bob".
                    val replaceResult = result.replace("@$clientView", data.serverView(), true)
                    if (replaceResult != result) {
                        alreadyReplaced.add(mentionIndex)
                    }
                    result = replaceResult
                }
            }
        }

        return result
    }

    suspend fun decorate(text: String): String {
        var result = decorateFromCache(text)
        MENTION_RESOLVER_RE.findAll(result).forEach { match ->
            val name = match.groupValues[1]
            val data = lock.withLock {
                // mapNotNull asks every resolver, even after one has answered, and the first
                // non-null answer wins.
                resolveNameFromCache(name) ?: resolvers.mapNotNull { it.resolve(name) }.
                    firstOrNull()?.apply {
                        mentionData.add(this)
                        mentionClientViews[name] = mentionData.lastIndex
                    }
            }
            if (data != null) {
                // Unlike decorateFromCache, this replace is case-sensitive.
                result = result.replace("@$name", data.serverView())
            }
        }
        return result
    }

    fun decorateSync(text: String): String {
        var result = decorateFromCache(text)
        MENTION_RESOLVER_RE.findAll(result).forEach { match ->
            val name = match.groupValues[1]
            // Same as decorate, but uses resolveSync and takes no lock.
            val data = resolveNameFromCache(name) ?: resolvers.mapNotNull { it.resolveSync(name) }.
                firstOrNull()?.apply {
                    mentionData.add(this)
                    mentionClientViews[name] = mentionData.lastIndex
                }
            if (data != null) {
                result = result.replace("@$name", data.serverView())
            }
        }
        return result
    }

    fun clear() {
        log.info { "Clear start" }
        mentionData.clear()
        mentionClientViews.clear()
        lifetimeSource.terminate()
        lifetimeSource = lifetime.nested()
        log.info { "Clear end" }
    }

    /**
     * The lookup trims the name, so " bob " finds "bob".
     */
    fun resolveNameFromCache(clientView: String): MentionData? =
        mentionClientViews[clientView.trim()]?.let { mentionData.getOrNull(it) }

    fun resolveAllNamesAsync(text: String, callback: (Int, Int) -> Unit) {
        val mentions = text.rangesWithTextsOf(mentionClientViews.keys.
            sortedByDescending { it.length }.map { "@$it" })

        // Each range is reported as start and start + length + 1.
        mentions.map { it.second }.forEach { callback(it.start, it.start + it.length + 1) }

        // Removes cached entries of type "t" whose names were not found in this text.
        cleanupNotResolvedMentions(mentions.map { it.first.substring(1) }, "t")

        val ranges = mentions.map { it.second.start }
        val existMentions = mentionClientViews.
            filter { it.value == null }.
            map { it.key }.toSet()

        // Only names that start at no known-mention range and have no null-valued key get a
        // lookup.
        MENTION_RESOLVER_RE.findAll(text).forEach { match ->
            if (!ranges.contains(match.range.first) && !existMentions.contains(match.groupValues[1])) {
                launch(lifetimeSource, ui) {
                    val name = match.groupValues[1]
                    lock.withLock {
                        // The cache is checked again inside the lock, because an earlier launch
                        // may have resolved the same name.
                        val mention = resolveNameFromCache(name) ?: resolvers.mapNotNull { it.resolve(name) }.
                         firstOrNull()?.apply {
                             mentionData.add(this)
                             mentionClientViews[name] = mentionData.lastIndex
                         }
                        if (mention != null) {
                            state.value++
                        }
                    }
                }
            }
        }
    }

    private fun cleanupNotResolvedMentions(resolvedClientViews: Collection<String>, type: String) {
        // A name is outdated only if it was not found in the text and its entry has the given
        // type.
        val outdatedClientViews = (mentionClientViews.keys - resolvedClientViews).
            filter { clientView -> mentionClientViews[clientView]?.let { mentionData.getOrNull(it) }?.type == type }

        val outdatedIndexes = mentionClientViews.
            filterKeys { it in outdatedClientViews }.
            values.filterNotNull().distinct()

        mentionClientViews.keys.removeAll(outdatedClientViews)
        // Also removes other keys, such as server-view keys, that point at removed entries.
        mentionClientViews.entries.removeAll { entry -> entry.value.let { it != null && it in outdatedIndexes } }
        for (entry in mentionClientViews.entries) {
            // Shifts each index down by the number of removed indexes below it. For example, after
            // removing 1 and 3, index 4 becomes 2.
            entry.value?.let { index -> entry.setValue(index - outdatedIndexes.count { it < index }) }
        }
        mentionData =
            mentionData.filterIndexed { index, item ->
                index !in outdatedIndexes
            }.
            toMutableList()
    }
}
