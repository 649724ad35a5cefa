/*
 * Loads one member's profile by id and publishes it as a syncable entity that moves through
 * syncing, success or failure states. Construction starts a load at once, and refresh forces
 * another one. The inner Loader runs each attempt on the UI dispatcher under its own job lifetime,
 * so starting an attempt ends the one before it. Each attempt reports back through the three
 * on-load callbacks, which update the shared data property. A profile that cannot be found is
 * published as a success holding null.
 */
package circlet.android.domain.teamdir

import circlet.app.UserStatusCache
import circlet.client.api.PeopleArena
import circlet.client.api.TD_MemberProfile
import circlet.common.entity.SyncableEntity
import circlet.common.entity.failure
import circlet.common.entity.success
import circlet.common.entity.syncing
import circlet.common.entity.unknown
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolveOrFetchOrNull
import java.util.concurrent.CancellationException
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import libraries.klogging.KLogger
import libraries.klogging.logger
import runtime.ui
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.SequentialLifetimes

private val log: KLogger = logger()

class MemberSource(
    private val lifetime: Lifetime,
    private val client: KCircletClient,
    private val userStatusCache: UserStatusCache,
    private val memberId: String
) {
    // Starts as unknown; every later state is derived from the current value rather than built
    // fresh.
    private val _data: MutableProperty<SyncableEntity<MemberProfileViewModel?>> = Property.createMutable(
        SyncableEntity.unknown()
    )

    private val loader = Loader()

    val data: Property<SyncableEntity<MemberProfileViewModel?>> = _data

    init {
        // A load is started at construction, so observers of data see syncing straight away.
        loader.load()
    }

    fun refresh() {
        loader.refresh()
    }

    private fun onLoadStarted() {
        _data.value = _data.value.syncing()
    }

    private fun onLoadSuccess(memberProfileVM: MemberProfileViewModel?) {
        _data.value = _data.value.success(memberProfileVM)
    }

    private fun onLoadError(reason: Throwable) {
        _data.value = _data.value.failure(reason)
    }

    private inner class Loader {
        /**
         * Set only by refresh and cleared only by reset, so while running it marks the attempt as
         * a forced one.
         */
        private var forceRefreshFromApi = false
        /**
         * True from start until run ends with a result or an error; a cancelled run does not clear
         * it.
         */
        private var running = false

        /**
         * Each start takes the next lifetime here, which ends the job of the previous attempt.
         */
        private val jobsLifetimes = SequentialLifetimes(lifetime)

        // Each published view model lives until the next one replaces it.
        private val viewModelLifetimes = SequentialLifetimes(lifetime)

        fun load() {
            // A plain load never interrupts an attempt already in flight.
            if (running) {
                return
            }
            start()
        }

        fun refresh() {
            // A forced refresh that is already running is not restarted
            if (running && forceRefreshFromApi) {
                return
            }
            // A plain load in flight is superseded: if load is running and refresh is called, the
            // flag is set and start cancels the load's job before launching a new attempt.
            forceRefreshFromApi = true
            start()
        }

        private fun start() {
            val lt = jobsLifetimes.next()
            running = true
            onLoadStarted()
            launch(lt, ui) {
                run()
            }
        }

        private fun reset() {
            running = false
            forceRefreshFromApi = false
        }

        /**
         * Resolves the member reference from the client's cache or fetches it, then publishes the
         * outcome.
         */
        suspend fun run() {
            try {
                val id = Ref<TD_MemberProfile>(memberId, PeopleArena.prefix, client.arena)
                val profile = id.resolveOrFetchOrNull()
                if (profile == null) {
                    if (log.isWarnEnabled) {
                        log.warn("Member $memberId not found.")
                    }
                    // Flags are cleared before publishing, so a listener that calls refresh from
                    // the data update finds the loader idle.
                    reset()
                    onLoadSuccess(null)
                    return
                }
                // Taking the next lifetime ends the lifetime of the previously published view
                // model.
                val memberProfileVM = MemberProfileViewModel(viewModelLifetimes.next(), client, userStatusCache, id)
                reset()
                onLoadSuccess(memberProfileVM)
            } catch (ce: CancellationException) {
                if (log.isDebugEnabled) {
                    log.debug(ce, "Cancelled while loading member $memberId.")
                }
            } catch (th: Throwable) {
                if (log.isWarnEnabled) {
                    log.warn(th, "Error while loading member $memberId.")
                }
                reset()
                onLoadError(th)
            }
        }
    }
}
