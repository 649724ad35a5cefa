/*
 * Wires the add-absence view to its command. Sub-presenters handle reasons and dates. Command
 * state switches the view between form, adding, failed and added. The description field is kept in
 * two-way sync with the command's description argument. Every subscription and view listener is
 * registered against the model lifetime and detached when it ends. Submitting validates the reason
 * and description before sending the command.
 */
package circlet.android.ui.members

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import circlet.client.api.AbsenceRecord
import circlet.common.entity.SyncableEntity
import circlet.platform.api.Ref
import circlet.platform.client.resolve

import com.jetbrains.circlet.R

internal class AddAbsenceScreenPresenter(
    private val activity: Context,
    private val view: AddAbsenceScreenView,
    private val model: AddAbsenceScreenModel
) {
    private val reasonsPresenter: ReasonsPresenter
    private val datesPresenter: DatesPresenter

    init {
        reasonsPresenter = ReasonsPresenter(model, view.reasonsView, view.availableSwitch)
        datesPresenter = DatesPresenter(activity, view.dateStartView, view.dateEndView, model)

        model.addAbsenceCommand.state.forEach(model.lifetime) { state ->
            handleStateUpdate(state)
        }

        // Holds the previous reason, so a description equal to that reason's name counts as
        // auto-filled rather than typed.
        var lastReason = model.addAbsenceCommand.argReason.value
        model.addAbsenceCommand.argReason.forEach(model.lifetime) { reason ->
            val description = model.addAbsenceCommand.argDescription.value
            // A non-blank description that differs from the old reason's name was typed by the
            // user and is kept. For example, if reason A filled in "A" and the user picks B, the
            // description becomes B's name. A typed "Trip" stays.
            if (!description.isNullOrBlank() &&
                description != lastReason?.resolve()?.name) {
                lastReason = reason
                return@forEach // skip for custom description
            }
            model.addAbsenceCommand.argDescription.value = reason?.resolve()?.name
            lastReason = reason
        }

        model.addAbsenceCommand.argDescription.forEach(model.lifetime) {
            // Skipping identical text stops setText from firing the watcher, which would write the
            // same value back again.
            if (view.descriptionEditText.text?.toString() != it) {
                view.descriptionEditText.setText(it)
            }
        }

        // add text watcher
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each edit updates the argument, and the subscription above sees matching text
                // and does nothing.
                model.addAbsenceCommand.argDescription.value = s?.toString()
            }
        }
        view.descriptionEditText.addTextChangedListener(watcher)
        model.lifetime.add { view.descriptionEditText.removeTextChangedListener(watcher) }

        // add switch listener
        view.availableSwitch.setOnCheckedChangeListener { _, checked ->
            model.addAbsenceCommand.argAvailable = checked
        }
        model.lifetime.add { view.availableSwitch.setOnCheckedChangeListener(null) }

        view.onAddAbsence = ::onAddAbsence
        model.lifetime.add { view.onAddAbsence = null }
    }

    private fun handleStateUpdate(state: SyncableEntity<Ref<AbsenceRecord>>) {
        // Order matters: syncing wins first, then a failure, and only then a stored result.
        when {
            state.syncing -> view.showAdding()
            state.latestSyncFailure != null -> showFailed(state.latestSyncFailure!!)
            state.data.hasValue -> showAdded()
            else -> view.showForm()
        }
    }

    private fun showFailed(reason: Throwable) {
        view.showAddFailed()

        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.app_common_error)
        builder.setMessage(reason.message)
        builder.setPositiveButton(R.string.app_common_ok, null)
        builder.show()
    }

    private fun showAdded() {
        view.showAdded()

        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.member_absence_add_success_text)
        // OK and cancel both run the completion callback, so dismissing the success dialog either
        // way closes the screen.
        builder.setPositiveButton(R.string.app_common_ok) { _: DialogInterface, _: Int ->
            model.onCompletedHandler()
        }
        builder.setOnCancelListener { model.onCompletedHandler() }
        builder.show()
    }

    private fun onAddAbsence() {
        // Each failed check shows a toast and returns without calling addAbsence.
        if (model.addAbsenceCommand.argReason.value == null) {
            Toast.makeText(activity, R.string.member_absence_add_reason_validation_empty, Toast.LENGTH_SHORT).show()
            return
        }
        if (model.addAbsenceCommand.argDescription.value.isNullOrBlank()) {
            Toast.makeText(activity, R.string.member_absence_add_description_validation_empty, Toast.LENGTH_SHORT).show()
            return
        }
        model.addAbsenceCommand.addAbsence()
    }
}
