/*
 * Keeps the start and end date pickers ordered and mirrored into the model's add-absence command.
 * Both pickers are seeded from the command's arguments, and any later change writes the full start
 * and end pair back to it.
 */
package circlet.android.ui.members

import android.content.Context
import circlet.android.runtime.widgets.DatePickerPresenter
import circlet.android.runtime.widgets.LabeledDropdownButton
import org.joda.time.LocalDate

internal class DatesPresenter(context: Context,
                             startView: LabeledDropdownButton,
                             endView: LabeledDropdownButton,
                             private val model: AddAbsenceScreenModel
) {
    private val startPresenter = DatePickerPresenter(context, startView)
    private val endPresenter = DatePickerPresenter(context, endView)

    val startDate: LocalDate
        get() = startPresenter.date
    val endDate: LocalDate
        get() = endPresenter.date

    init {
        // The change callback is not assigned yet, so seeding cannot trigger postBackToModel.
        startPresenter.date = model.addAbsenceCommand.argDateStart
        // Moving start past end drags end along, e.g. a start of the 10th with an end of the 8th
        // sets end to the 10th, so the range never inverts.
        startPresenter.onDateChange = {
            if (it.isAfter(endPresenter.date)) {
                endPresenter.date = it
            }
            postBackToModel()
        }
        endPresenter.date = model.addAbsenceCommand.argDateEnd
        endPresenter.onDateChange = {
            if (it.isBefore(startPresenter.date)) {
                startPresenter.date = it
            }
            postBackToModel()
        }
        // Detaches both callbacks when the model's lifetime ends, so later picker changes no
        // longer reach the command.
        model.lifetime.add {
            startPresenter.onDateChange = null
            endPresenter.onDateChange = null
        }
    }

    private fun postBackToModel() {
        model.addAbsenceCommand.argDateStart = startPresenter.date
        model.addAbsenceCommand.argDateEnd = endPresenter.date
    }
}
