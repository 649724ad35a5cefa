/*
 * Holds one arena's preloaded records and checks that every reference in its call context resolves
 * to a loaded record. validateReferences must run first: it loads each target arena through the
 * shared ComputeOnce cache, stores the verdict in selfChecked and keeps the other arenas it
 * depends on. checked and allReferencedArenas then walk that dependency graph recursively, passing
 * a set of visited arena ids so that cycles end.
 */
package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import libraries.klogging.KLoggers

private val log = KLoggers.logger(PreloadedArena::class)

class PreloadedArena(
    val arenaId : String,
    val records : Map<String, ARecord>,
    val etag : String,
    val etagFullyLoaded : String,
    val persistence : ArenaPersistence,
    val context : CallContext
) {
    // null until validateReferences has run
    private var selfChecked : Boolean? = null
    val mutex = Mutex()
    private val referenced  = mutableSetOf<PreloadedArena>()

    private fun validateReference(ref : Ref<*>, from : String) : Boolean {
        // A reference is valid only if its selector is a key of this arena's records.
        val contains = records.containsKey(ref.selector())
        if (!contains) {
            log.warn("validateReference failed, from=$from, ref=$ref")
        }
        return contains
    }

    suspend fun validateReferences(cache : ComputeOnce<String, PreloadedArena?>) : List<PreloadedArena> {
        // The work runs once per instance, and later calls only return the stored list.
        mutex.withLock {
            if (selfChecked == null) {
                val byArena = context.refs.groupBy { it.arenaId }
                var ok = true
                for ((arenaId, refs) in byArena) {
                    val referencedArena = cache.compute(arenaId)
                    // A target arena that the cache returns as null makes the whole group invalid.
                    val referencesValid = referencedArena != null && refs.all { referencedArena.validateReference(it, this.arenaId) }
                    // Self-references are left out, so the graph walk never steps back into this
                    // arena.
                    if (referencedArena != null && this.arenaId != arenaId) {
                        referenced.add(referencedArena)
                    }
                    if (!referencesValid) {
                        log.warn("Arena ${this.arenaId} contains a broken reference and can't be restored")
                        persistence.clear()
                        ok = false
                        // On the first failing group, persistence is cleared and later groups are
                        // never added to referenced.
                        break
                    }
                }
                selfChecked = ok
            }
            return referenced.toList()
        }
    }

    suspend fun checked() : Boolean {
        return checkedImpl(mutableSetOf())
    }

    internal suspend fun checkedImpl(alreadyChecked : MutableSet<String>) : Boolean {
        mutex.withLock {
            val checked = selfChecked
            if (checked == null) {
                error("checked == null, check that validateReferences was invoked first.")
            }
        }

        // An arena that was already visited counts as true, so in A→B→A the inner visit of A
        // returns true.
        if (!alreadyChecked.add(arenaId)) {
            return true
        }
        if (!selfChecked!!) {
            return false
        }
        referenced.forEach {
            if (!it.checkedImpl(alreadyChecked)) {
                return false
            }
        }
        return true
    }

    suspend fun allReferencedArenas() : List<String> {
        val guid = mutableSetOf<String>()
        allReferencedArenasImpl(guid)
        return guid.toList()
    }

    internal suspend fun allReferencedArenasImpl(result : MutableSet<String>) {
        mutex.withLock {
            val checked = selfChecked
            if (checked == null) {
                error("checked == null, check that validateReferences was invoked first.")
            }
        }
        if (!result.add(arenaId)) {
            return
        }
        referenced.forEach{
            it.allReferencedArenasImpl(result)
        }
    }
}
