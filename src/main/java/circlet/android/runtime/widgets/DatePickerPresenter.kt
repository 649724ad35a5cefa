/*
 * Shows a LocalDate on a LabeledDropdownButton and lets the user change it through a
 * DatePickerDialog opened by tapping the button. Every assignment to date refreshes the button
 * text, but only a pick in the dialog also calls onDateChange.
 */
package circlet.android.runtime.widgets

import android.app.DatePickerDialog
import android.content.Context
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class DatePickerPresenter(
    private val context: Context,
    private val view: LabeledDropdownButton
) {
    private val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("EEE, dd MMM yyyy")

    var date: LocalDate = LocalDate.now()
        set(newDate) {
            field = newDate
            update()
        }

    var onDateChange: ((LocalDate) -> Unit)? = null

    init {
        view.setOnClickListener { showDatePicker() }
        update()
    }

    private fun showDatePicker() {
        val onDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            date = LocalDate(year, month + 1, day)
            onDateChange?.invoke(date)
        }

        val d = date
        DatePickerDialog(
            context,
            onDateSetListener,
            d.year,
            d.monthOfYear - 1,
            d.dayOfMonth
        ).show()
    }

    private fun update() {
        view.buttonText = dateFormatter.print(date)
    }
}
