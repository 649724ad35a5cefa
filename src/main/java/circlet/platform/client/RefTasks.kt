/*
 * Resolves refs for an ArenaManager in a loop. Refs are filtered by their arenas and by the
 * selectors the task already holds, then the arenas are awaited until ready, and the rest are
 * fetched from the server. The fetched JSON is deserialized into records plus newly found refs,
 * which go through the same filter again. A Task carries the shared state across the loop, and
 * finish() is called once at the end to commit it.
 */
package circlet.platform.client

import libraries.klogging.KLoggers
import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.selector
import circlet.platform.api.services.ArenaResponse
import java.util.concurrent.CancellationException

private val log = KLoggers.logger(RefTasks::class)

internal fun dumpUnresolvedRefs(selectors: List<String>, message: String) {
    // The prefix is the text before the first '/'; for example, selectors a/1, a/2 and b/3 give
    // prefixes [a, b] and total 3.
    val prefixes = selectors.map { it.split('/').first() }.distinct()
    log.error { "$message, first 10 refs: ${selectors.take(10)} (prefixes: $prefixes, total: ${selectors.size})" }
}

/**
 * Utility class for ArenaManager that implements complicated logic of refs filtering and resolving
 */
internal class RefTasks(
    private val manager: ArenaManager
) {
    suspend internal fun resolveRefs(refs: Collection<Ref<ARecord>>) {
        val context = RefResolveTask(manager)
        filter(context, refs)
        context.finish()
    }

    /**
     * Applies the batch; the update's records are deserialized in the first place
     */
    suspend internal fun applyUpdate(update: ArenaResponse.Update, applyCallback: ApplyCallback) {
        // Only cancellation escapes; any other failure is logged with the callback's
        // failureMessage and swallowed, so the caller is not told.
        try {
            val (applyRequireRefs, refs) = deserializeInBackground(
                manager.lifetime,
                manager.client.api.arena,
                update.records,
                manager.registry
            )

            val context = ApplyUpdateTask(manager, applyCallback, applyRequireRefs)
            // Marks the update's own records as in progress, so the filter below does not fetch
            // them from the server.
            applyRequireRefs.forEach { context.resolvingSelectors.add(it.first.selector) }
            @Suppress("UNCHECKED_CAST")
            filter(context, refs as Collection<Ref<ARecord>>)

            context.finish()
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            if (log.isErrorEnabled)
                log.error(e, applyCallback.failureMessage)
        }
    }

    suspend internal fun resolveFromServer(refs: Collection<Ref<ARecord>>) {
        val task = RefResolveTask(manager)
        resolve(task, refs)
        task.finish()
    }

    suspend internal fun resolve(task: Task, refs: Collection<Ref<ARecord>>) {
        val recordsJsons = manager.resolveRecordsFromServer(refs.toList())
        parse(task, recordsJsons)
    }

    suspend internal fun parse(task: Task, recordJsons: Collection<RecordJson>) {
        val (records, refs) = deserializeInBackground(
            task.manager.lifetime,
            task.manager,
            recordJsons.map { it.json },
            task.manager.client.api.registry
        )

        // Registering these selectors keeps the recursive filter from requesting the same records
        // again; the refs found inside them then repeat the filter, await and resolve cycle.
        task.parsedRefs.putAll(records.map { Ref<ARecord>(it.first.id, it.first.arenaId) to it }.toMap())
        records.forEach { task.resolvingSelectors.add(it.first.selector) }
        @Suppress("UNCHECKED_CAST")
        filter(task, refs as Collection<Ref<ARecord>>)
    }


    suspend internal fun filter(task: Task, refs: Collection<Ref<ARecord>>) {
        val toResolve = filterToResolve(task, refs)
        awaitReadyAndFilter(task, toResolve)
    }

    suspend internal fun awaitReadyAndFilter(task: Task, refs: Collection<Ref<ARecord>>) {
        // One ref per arena is enough to wait on that arena; the waits run one after another.
        val arenas = refs.distinctBy { it.arenaId }
        for (ref in arenas) {
            val arena = manager.lookupArenaUnsafe(ref.arenaId)
            arena.awaitForReadyToRefsResolving()
        }

        // second pass, when some refs can resolved from ready arenas
        val toResolve = filterToResolve(task, refs)
        if (toResolve.isEmpty()) {
            return
        }

        resolve(task, toResolve)
    }


    suspend internal fun filterToResolve(task: Task, refs: Iterable<Ref<ARecord>>): Collection<Ref<ARecord>> {
        val filtered =
            refs.groupBy { it.arenaId }.mapValues { (k, v) -> manager.lookupArena(k).filterRefsForResolve(v) }
                .values.flatten()
        // Drops refs whose selectors this task already parsed or is applying, which prevents
        // repeat fetches within one task.
        return filtered.filter { !task.resolvingSelectors.contains(it.selector()) }
    }
}
