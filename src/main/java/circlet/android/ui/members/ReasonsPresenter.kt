/*
 * Connects the absences steward's possible-reasons stream to ReasonsView and to the command's
 * selected reason. Each update takes a fresh lifetime from reasonsLifetimes. With data, it builds
 * a selectable list. Without data, it clears the reason and shows loading or failure, or requests
 * a refresh. The chosen record keeps the command's reason ref and the availability switch in step.
 */
package circlet.android.ui.members

import androidx.appcompat.widget.SwitchCompat
import circlet.client.api.AbsenceReasonRecord
import circlet.common.entity.SyncableEntity
import circlet.platform.api.Ref
import circlet.platform.client.resolve
import libraries.coroutines.extra.Lifetime
import libraries.klogging.KLogging
import runtime.reactive.Maybe
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.SequentialLifetimes

internal class ReasonsPresenter(
    model: AddAbsenceScreenModel,
    private val view: ReasonsView,
    private val availableSwitch: SwitchCompat
) {
    private val model: AddAbsenceScreenModel = model
    /**
     * Each next() call ends the lifetime handed out before it, and all are nested under the
     * model's lifetime.
     */
    private val reasonsLifetimes = SequentialLifetimes(model.lifetime)

    companion object : KLogging()

    init {
        model.absencesSteward.possibleReasons.forEach(model.lifetime) { state ->
            handleReasonsUpdate(state)
        }

        view.onRefreshReasons = {
            model.absencesSteward.refreshPossibleReasons()
        }
        model.lifetime.add {
            view.onRefreshReasons = null
        }
    }

    private fun handleReasonsUpdate(state: SyncableEntity<List<Ref<AbsenceReasonRecord>>>) {
        // Taken before branching, so subscriptions made for the previous list end even when the
        // new state has no data.
        val lifetime = reasonsLifetimes.next()
        when (val data = state.data) {
            is Maybe.Just -> {
                updateReasons(lifetime, data.value)
            }
            else -> {
                // With no data no reason can be valid, so the command's reason is cleared before a
                // status is chosen.
                model.addAbsenceCommand.argReason.value = null
                // Syncing takes priority over a recorded failure; with neither, a refresh is
                // requested.
                when {
                    state.syncing -> view.showLoading()
                    state.latestSyncFailure != null -> view.showLoadFailed()
                    else -> model.absencesSteward.refreshPossibleReasons()
                }
            }
        }
    }

    private fun updateReasons(lifetime: Lifetime, reasons: List<Ref<AbsenceReasonRecord>>) {
        // An empty list clears the reason, so the command never keeps a ref that is not offered.
        if (reasons.isEmpty()) {
            model.addAbsenceCommand.argReason.value = null
            view.showNoReasons()
            return
        }
        // A reason already held by the command is kept if a ref with the same id is in the list;
        // otherwise index stays 0. For example, a held id matching the third ref gives index 2.
        val preSelectedReason = model.addAbsenceCommand.argReason.value ?: reasons[0]
        var initialSelectedReasonIndex = 0
        val reasonsResolved: MutableList<AbsenceReasonRecord> = mutableListOf()
        reasons.forEachIndexed { index, refReason ->
            if (refReason.id == preSelectedReason.id) {
                initialSelectedReasonIndex = index
            }
            reasonsResolved.add(refReason.resolve())
        }
        // Maps each resolved record back to its ref, so a selection made on records can be stored
        // in the command as a ref.
        val reasonsMap = reasons.map { it.resolve() to it }.toMap()
        val selectedReason = Property.createMutable<AbsenceReasonRecord>(reasonsResolved[initialSelectedReasonIndex])
        selectedReason.forEach(lifetime) { reason ->
            model.addAbsenceCommand.argReason.value = reasonsMap[reason]
            // Picking a reason resets the availability switch to that reason's default.
            availableSwitch.isChecked = reason.defaultAvailability
            logger.info { "Select absence $reason" }
        }
        view.showReasons(lifetime, reasonsResolved, selectedReason)
        // Writes the initially selected ref into the command directly after the view is built.
        model.addAbsenceCommand.argReason.value = reasons[initialSelectedReasonIndex]
    }
}
