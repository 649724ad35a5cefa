/*
 * Collects absence-form inputs in mutable fields and properties. addAbsence validates them, marks
 * state as in progress and launches a coroutine on the UI dispatcher that calls the absence API.
 * The coroutine folds the result or error into the same state property, so observers see unknown,
 * then in progress, then success or failure. Each request runs under the next lifetime taken from
 * jobsLifetimes.
 */
package circlet.android.domain

import circlet.client.api.AbsenceReasonRecord
import circlet.client.api.AbsenceRecord
import circlet.client.api.impl.absence
import circlet.common.absence.AbsenceIcons
import circlet.common.entity.SyncableEntity
import circlet.common.entity.failure
import circlet.common.entity.success
import circlet.common.entity.unknown
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.api.toKDate
import circlet.platform.client.KCircletClient
import java.util.concurrent.CancellationException
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import org.joda.time.LocalDate
import runtime.Ui
import runtime.reactive.Maybe
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.SequentialLifetimes

/**
 * Holds the add-absence form arguments and publishes the request's progress through state,
 * starting as unknown.
 */
internal class AddAbsenceCommandImpl(lifetime: Lifetime, private val client: KCircletClient) :
    AddAbsenceCommand {
    override var argAvailable: Boolean = false
    override var argUserId: String? = null
    /**
     * Hands out one lifetime per addAbsence call, created from the constructor's lifetime.
     */
    private val jobsLifetimes = SequentialLifetimes(lifetime)
    private val _state = Property.createMutable(SyncableEntity.unknown<Ref<AbsenceRecord>>())
    override var argDateStart: LocalDate = LocalDate.now()
    override var argDateEnd: LocalDate = LocalDate.now()
    override val argReason = Property.createMutable<Ref<AbsenceReasonRecord>?>(null)
    override var argDescription: MutableProperty<String?> = Property.createMutable<String?>(null)
    override val state: Property<SyncableEntity<Ref<AbsenceRecord>>> get() = _state

    /**
     * Returns false without touching state when the user id, reason or description is null or the
     * description is blank; for example, a description of two spaces is rejected. Returning true
     * means the request was launched, not that it succeeded.
     */
    override fun addAbsence(): Boolean {
        val userId = argUserId ?: return false
        val reason = argReason.value ?: return false
        val description = argDescription.value ?: return false
        if (description.isBlank()) return false
        val lifetime = jobsLifetimes.next()
        // in progress, no value yet
        _state.value = SyncableEntity(Maybe.None, null, true, true)
        launch(lifetime, Ui) {
            // The dates and availability are read when the coroutine runs, not when addAbsence was
            // called, while the user id, reason and description were already captured above.
            run(userId, argDateStart, argDateEnd, reason, description, argAvailable)
        }
        return true
    }

    private suspend fun run(
        userId: String,
        dateStart: LocalDate,
        dateEnd: LocalDate,
        reason: Ref<AbsenceReasonRecord>,
        description: String,
        available: Boolean
    ) {
        try {
            val result = client.api.absence().alterAbsence(
                null,
                userId,
                reason.id,
                description,
                KOption.none(),
                dateStart.toKDate(),
                dateEnd.toKDate(),
                available,
                AbsenceIcons.Event.icon
            )
            // Derives the success state from the in-progress value that addAbsence set.
            _state.value = _state.value.success(result)
        } catch (th: CancellationException) {
            log.debug(th) { "Canceled while adding absence." }
        } catch (th: Throwable) {
            log.warn(th) { "Error while adding absence." }
            // Any other error, including one thrown by the API call, turns state into a failure
            // carrying that throwable.
            _state.value = _state.value.failure(th)
        }
    }
}
