/*
 * Batches client modifications and sends them with at most one batch in flight at a time. New
 * modifications are merged into, or appended to, a pending list, and can be mirrored to an
 * optional persistence store. When nothing is in flight, the whole pending list becomes a batch,
 * is cleared, and is passed to send on the UI dispatcher. Once the send completes, the batch is
 * removed from persistence. Then either the next pending batch is sent or the become-empty signal
 * fires.
 */
package circlet.platform.client.modifications

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import libraries.io.random.Random
import runtime.Ui
import runtime.assertUIDispatcher
import runtime.async.backoff
import runtime.reactive.SequentialLifetimes
import runtime.reactive.SignalImpl
import runtime.reactive.Source
import runtime.reactive.fire
import runtime.reactive.mutableProperty

class ModificationQueue<ModificationT : Any> private constructor(
    private val lifetime: Lifetime,
    private val send: suspend ModificationQueue<ModificationT>.(List<ModificationT>) -> Unit,
    private val merge: (pending: ModificationT, modification: ModificationT) -> ModificationChangeResult<out ModificationT> = { _, _ -> ModificationChangeResult.Unchanged() },
    private val persistence: ModificationsListPersistence<ModificationT>? = null,
    private val retrySource: Source<Unit>? = null,
    initialPending: List<ModificationT>
) {
    companion object {
        fun <ModificationT : Any> create(
            lifetime: Lifetime,
            send: suspend ModificationQueue<ModificationT>.(List<ModificationT>) -> Unit,
            merge: (pending: ModificationT, modification: ModificationT) -> ModificationChangeResult<out ModificationT> = { _, _ -> ModificationChangeResult.Unchanged() },
            persistence: ModificationsListPersistence<ModificationT>? = null,
            retrySource: Source<Unit>? = null
        ): ModificationQueue<ModificationT> {

            // Anything persisted earlier is restored as the initial pending list, and trySend
            // below starts sending it immediately.
            val restored = persistence?.restore() ?: emptyList()

            val queue = ModificationQueue(
                lifetime,
                send,
                merge,
                persistence,
                retrySource,
                restored
            )
            queue.trySend()
            return queue
        }
    }

    // The single batch currently being sent, or null when idle; a non-null value blocks add from
    // starting another send.
    private var inTransit: ModificationsInTransit<ModificationT>? = null
    // Holds modifications that are not yet in flight; merging and changePending only ever touch
    // this list.
    private val pendingTransit: MutableList<ModificationT> = initialPending.toMutableList()
    private val sendLifetimes = SequentialLifetimes(lifetime)

    // Set when merge throws or the in-flight batch was swapped; from then on add throws.
    val broken = mutableProperty(false)

    fun add(modification: ModificationT) {
        assertUIDispatcher()

        // Fails fast once broken.
        if (broken.value) error("modification queue is broken")

        addToPending(modification)

        // While a batch is in flight, the new modification just waits in pending; the completion
        // handler sends it afterwards.
        if (inTransit == null) {
            trySend()
        }
    }

    // Rewrites or drops pending modifications in place and mirrors each edit to persistence; the
    // in-flight batch is left untouched.
    fun changePending(change: (pending: ModificationT) -> ModificationChangeResult<ModificationT>) {
        assertUIDispatcher()

        pendingTransit.listIterator().apply {
            while (hasNext()) {
                val pending = next()

                when (val changeResult = change(pending)) {
                    is ModificationChangeResult.Changed -> {
                        set(changeResult.changed)
                        persistence?.replace(pending, changeResult.changed)
                    }
                    is ModificationChangeResult.Removed -> {
                        remove()
                        persistence?.remove(listOf(pending))
                    }
                    is ModificationChangeResult.Unchanged -> Unit
                }
            }
        }
    }

    private val _becomeEmptySignal = SignalImpl<Unit>()
    val becomeEmptySource: Source<Unit> get() = _becomeEmptySignal

    // In-flight modifications come first, then pending ones, matching the order in which they are
    // sent.
    fun modifications(): List<ModificationT> = (this.inTransit?.modifications ?: emptyList()) + pendingTransit

    fun isEmpty(): Boolean = inTransit == null && pendingTransit.isEmpty()

    // Walks pending from newest to oldest and calls merge(prev, modification) on each; the first
    // result other than Unchanged absorbs the new modification and stops the walk. For example,
    // with pending [A, B] and new C: merge(B, C) is Unchanged and merge(A, C) is Changed(AC),
    // giving [AC, B]. If the result is Removed, A is dropped and C is never added.
    private fun addToPending(modification: ModificationT) {
        val iterator = pendingTransit.listIterator(pendingTransit.size)
        var merged = false
        while (iterator.hasPrevious()) {
            val prev = iterator.previous()
            when (val changeResult = prev.tryMerge(modification)) {
                is ModificationChangeResult.Unchanged -> Unit
                is ModificationChangeResult.Changed -> {
                    iterator.set(changeResult.changed)
                    persistence?.replace(prev, changeResult.changed)
                    merged = true
                }
                is ModificationChangeResult.Removed -> {
                    iterator.remove()
                    persistence?.remove(listOf(prev))
                    merged = true
                }
            }

            if (merged) break
        }

        // No existing entry absorbed it, so it is appended last.
        if (!merged) {
            pendingTransit.add(modification)
            persistence?.add(modification)
        }
    }

    private fun ModificationT.tryMerge(modification: ModificationT): ModificationChangeResult<out ModificationT> =
        try {
            merge(this, modification)
        } catch (ex: Exception) {
            // Marks the queue broken before rethrowing, so later add calls fail instead of merging
            // into a possibly inconsistent list.
            broken.value = true
            throw ex
        }

    private fun trySend() {
        // Empty pending means there is nothing to send, and inTransit stays null.
        if (pendingTransit.isEmpty()) return

        // Copies pending before clearing it, so the batch list is independent of later additions.
        val toSend = ModificationsInTransit(
            Random.nextString(16),
            ArrayList(pendingTransit)
        )
        inTransit = toSend
        pendingTransit.clear()

        launchSendModification(lifetime, toSend)
    }

    private fun launchSendModification(lifetime: Lifetime, toSend: ModificationsInTransit<ModificationT>) {
        launch(lifetime, Ui) {
            // The send call is wrapped in backoff, and the code after it runs only once that call
            // returns normally.
            backoff {
                send(toSend.modifications)
            }

            // Only trySend assigns inTransit, so any other value here means another batch was
            // started concurrently.
            if (inTransit != toSend) {
                broken.value = true
                error("state invalid, possible simultaneous modification requests to server")
            }

            inTransit = null

            // Persistence is cleared only after a successful send, so an interrupted batch is
            // still there for restore in create.
            persistence?.remove(toSend.modifications)

            if (pendingTransit.isEmpty()) {
                _becomeEmptySignal.fire()
            } else {
                trySend()
            }
        }
    }
}
