/*
 * Tracks which members are typing in one chat channel and reports the local user's typing. A
 * durable subscription feeds typing events into the who list, and each member's removal timer runs
 * under a nested lifetime kept in removeLifetimes. Firing the typing signal calls a debounced
 * sender that issues the RPC.
 */
package circlet.m2

import circlet.client.api.M2Typing
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.m2
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.durableFlux
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.delay
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.nested
import libraries.klogging.KLoggers
import runtime.RpcException
import runtime.defaultTimeService
import runtime.reactive.Property
import runtime.reactive.Signal
import runtime.reactive.mutableProperty
import runtime.ui

private val log = KLoggers.logger { "chat/TypingVm" }

class TypingVm(override val lifetime: Lifetime, val client: KCircletClient, val channel: String, removeDelay: Int = 10_000, typingDebounce: Long = 5_000) : Lifetimed {
    /**
     * Maps a member id to the lifetime of its pending removal; terminating that lifetime cancels
     * the removal.
     */
    private val removeLifetimes = LinkedHashMap<String, LifetimeSource>()

    private val _who = mutableProperty<List<Ref<TD_MemberProfile>>>(emptyList())
    val who: Property<List<Ref<TD_MemberProfile>>> = _who

    val typing = Signal.create<Unit>()

    // Sends a typing notification at most once per typingDebounce milliseconds
    private val sendTyping: () -> Unit = run {
        // Shared by every call of the closure; it is set inside the launched coroutine once the
        // send starts.
        var lastTime = 0L
        {
            if (defaultTimeService.now() - lastTime > typingDebounce) {
                launch(lifetime, ui) {
                    lastTime = defaultTimeService.now()
                    try {
                        client.api.m2().sendTyping(channel)
                    } catch (e: RpcException) {
                        // A failed send is dropped silently; lastTime is already updated, so no
                        // new send happens before the debounce window passes.
                        return@launch
                    }
                    log.info { "typing sent (channel=$channel)" }
                }
            }
        }
    }

    init {
        durableFlux<M2Typing>(lifetime, { lf ->
            client.api.m2().subscribeForTyping(lf, listOf(channel))
        }, { ev ->
            if (ev.stop != true) {
                if (ev.profile !in _who.value) {
                    _who.value += ev.profile
                }
                // Cancelling the old timer restarts the countdown: with removeDelay 10000, events
                // at 0 and 4000 ms remove the member near 14000 ms.
                removeLifetimes[ev.profile.id]?.terminate()
                val lf = lifetime.nested()
                removeLifetimes[ev.profile.id] = lf

                // Drop the member from the typing list unless a newer event restarted the timer
                launch(lf, ui) {
                    delay(removeDelay)
                    if (!lf.isTerminated) {
                        _who.value -= ev.profile
                    }
                }
            }
            else {
                // A stop event cancels any pending timer and removes the member at once.
                removeLifetimes[ev.profile.id]?.terminate()
                removeLifetimes.remove(ev.profile.id)
                _who.value -= ev.profile
            }
        })

        typing.forEach(lifetime) { sendTyping() }
    }
}
