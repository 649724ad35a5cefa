/*
 * Keeps a reactive starred flag for one target and kind, fed by the status stream from starVm, and
 * offers a toggle that sends the opposite of the current flag. The init block collects statuses on
 * the ui dispatcher and sets loaded only once that forEach returns. toggleStarred does nothing
 * until loaded is true, and a mutex makes toggles run one after another.
 */
package circlet.star

import circlet.common.star.StarredItemKind
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty
import runtime.ui

class StarState(
    override val lifetime: Lifetime,
    private var starVm: StarVm,
    private val target: String,
    private var kind: StarredItemKind
) : Lifetimed {
    val loaded: MutableProperty<Boolean> = mutableProperty(false)
    val state: MutableProperty<Boolean> = mutableProperty(false)

    init {
        lifetime.launch(ui) {
            // Each status pushed by starVm overwrites state, so the flag always follows the latest
            // server value.
            starVm.status(target, kind).forEach(lifetime) { status ->
                state.value = status.starred
            }
            loaded.value = true
        }
    }

    private val mu = Mutex()
    fun toggleStarred() {
        // Clicks before loading are dropped rather than queued.
        if (!loaded.value) {
            return
        }
        lifetime.launch(ui) {
            // state.value is read after the lock is taken, so a queued toggle uses whatever the
            // stream has set by then.
            mu.withLock {
                starVm.star(target, kind, !state.value)
            }
        }
    }
}
