/*
 * Keeps a draft on the server in step with the local title, versioned text and draft view model.
 * Auto-save reads the model in a reactive cell, pushes each change into an unlimited channel, and
 * merges changes into a one-slot channel. A debounced trigger then sends them through doSave,
 * while save() sends one snapshot on demand. Server values return to the model only if it still
 * equals what was sent.
 */
package circlet.draft

import circlet.client.api.DR_Draft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launchForEach
import libraries.coroutines.extra.nested
import libraries.coroutines.extra.unlimitedChannel
import runtime.reactive.ActionState
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.live
import runtime.reactive.scanningCell
import runtime.reactive.trigger

/**
 * Saves draft
 */
class DraftSaveController(
    private var draft: DR_Draft,
    private val title: MutableProperty<String>,
    private val versionedText: MutableProperty<VersionedText>,
    private val draftVm: DraftVM,
    private val saveHelper: DraftSaveHelper,
    private val ignoreServerTextUpdates: () -> Boolean = { false }
) {
    // Returns the trigger's action state. A delayMs of zero or less passes null as the delay, and
    // onAlter receives each draft the server returns.
    fun setAutoSave(lifetime: Lifetime, delayMs: Int = 1_000, onAlter: (DR_Draft) -> Unit): Property<ActionState> {
        val debounceLifetime = lifetime.nested()

        // Unlimited capacity lets the cell offer every change without waiting.
        val mmUserChanges = unlimitedChannel<DraftChange>()

        // The first invocation only subscribes to the model; later ones report user changes
        scanningCell(debounceLifetime, false) { initialized ->
            val state = descriptorModelState()
            debugLog("auto-save scanning cell invocation: $initialized, change $state")
            if (initialized) {
                debugLog("offer scanning cell change of version ${versionedText.value.version}")
                // The change is built from the current model against the last stored draft.
                mmUserChanges.offer(DraftChange.byState(state, draft))
            }
            true
        }

        // With capacity one, the trigger sees at most one pending change.
        val mmCoalescedUserChanges = Channel<DraftChange>(1)
        mmUserChanges.launchForEach(Dispatchers.Unconfined) { userChange ->
            debugLog("user change: $userChange")
            if (userChange.isEmpty()) {
                return@launchForEach
            }

            var coalesced = userChange
            // If a change still waits unsent, it is taken out and merged with the new one, older
            // first, so the slot has room. For example, a pending title edit plus a new text edit
            // become one change.
            if (!mmCoalescedUserChanges.isEmpty) {
                debugLog("merge with pending change")
                val coalesceFromSource = mmCoalescedUserChanges.poll()!!
                coalesced = coalesceFromSource + userChange
            }
            debugLog("offer $coalesced...")
            mmCoalescedUserChanges.offer(coalesced)
        }

        // The trigger takes each merged change, waiting delayMs when set, and saves it through
        // doSave.
        return mmCoalescedUserChanges.trigger(
            debounceLifetime,
            if (delayMs <= 0) null else delayMs
        ) { coalesced ->
            val saved = doSave(coalesced)
            onAlter(saved)
        }
    }

    fun isDraftViewEmpty(): Boolean {
        return title.value.isEmpty() && versionedText.value.text.isEmpty() && draftVm.isEmpty()
    }

    // Skips the request and returns the stored draft when the model does not differ from it.
    suspend fun save(): DR_Draft {
        val change = getSnapshot()
        if (change.isEmpty()) {
            debugLog("empty change, skip saving")
            return draft
        }

        return doSave(change)
    }

    private suspend fun doSave(change: DraftChange): DR_Draft {
        debugLog("alter draft ${draft.id} (version=${change.get(DraftProp.TEXT_VERSION)}): $change")

        val req =
            saveHelper.alterDraftAsync(
                draft.id,
                change.get(DraftProp.TITLE).value,
                change.get(DraftProp.TEXT).value,
                change.get(DraftProp.TEXT_VERSION),
                change.get(DraftProp.LOCATION),
                change.get(DraftProp.TEAM),
                change.get(DraftProp.IS_CAL_EVENT).value,
                change.get(DraftProp.EVENT_START).value,
                change.get(DraftProp.EVENT_END).value,
                change.get(DraftProp.EVENT_TIMEZONE),
                change.get(DraftProp.EVENT_LOCATIONS).value,
                change.get(DraftProp.EVENT_ALL_DAY).value
            )

        // Suspends until the server answers; a failed request throws here, leaving draft
        // unchanged.
        val updatedDraft = req.await()
        // Stored before the comparison so later snapshots are measured against the server's
        // version.
        draft = updatedDraft

        // Only overwrite the model if the user did not change it while the request was in flight
        val draftIsUpdated = change.isEqualToState(descriptorModelState())
        if (draftIsUpdated) {
            debugLog("update with server values for change: $change")
            updateWithServerValues(updatedDraft)
        } else {
            debugLog("skip updating model with server values: mismatching ${change.diff(descriptorModelState())}")
        }

        return updatedDraft
    }

    // Text is replaced unless ignoreServerTextUpdates returns true. The title is replaced only
    // when the trimmed values differ, so a title differing only in surrounding spaces keeps the
    // user's spacing.
    private fun updateWithServerValues(updated: DR_Draft) {
        if (!this.ignoreServerTextUpdates()) {
            this.versionedText.value = VersionedText(updated.version, updated.text)
        }
        if (this.title.value.trim() != updated.title.trim()) {
            this.title.value = updated.title
        }

        this.draftVm.updateWith(updated)
    }

    private fun getSnapshot(): DraftChange {
        return DraftChange.byState(this.descriptorModelState(), this.draft)
    }

    // Reads title and text through live so a calling reactive cell tracks them. Missing ids become
    // null, and event locations without a location are dropped.
    private fun descriptorModelState(): DraftState {
        val map = DraftState()
        map.add(DraftProp.TITLE, this.title.live)
        map.add(DraftProp.TEXT, this.versionedText.live.text)
        map.add(DraftProp.TEXT_VERSION, this.versionedText.live.version)
        map.add(DraftProp.TEAM, this.draftVm.targetAudience.team?.id)
        map.add(DraftProp.LOCATION, this.draftVm.targetAudience.location?.id)
        map.add(DraftProp.IS_CAL_EVENT, this.draftVm.isCalendarEvent)
        map.add(DraftProp.EVENT_ALL_DAY, this.draftVm.calendarEvent.allDay)
        map.add(DraftProp.EVENT_START, this.draftVm.calendarEvent.start)
        map.add(DraftProp.EVENT_END, this.draftVm.calendarEvent.end)
        map.add(DraftProp.EVENT_TIMEZONE, this.draftVm.calendarEvent.timezone?.timezone?.id)
        map.add(
            DraftProp.EVENT_LOCATIONS,
            this.draftVm.calendarEvent.locations.mapNotNull { it.location?.id }.toTypedArray())

        return map
    }
}
