/*
 * Builds the add-absence screen on the given activity. The constructor sets the layout and
 * toolbar, looks up each widget once, and exposes the date buttons, reason view, description field
 * and availability switch to presenters. A single mutable loading flag is created here and shared
 * with ReasonsView. It drives the reasons spinner and the submit button, so submit stays disabled
 * until ReasonsView clears the flag. Submit clicks go to onAddAbsence, and the four show methods
 * switch the progress overlay and status text for the form, adding, failed and added states.
 */
package circlet.android.ui.members

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import circlet.android.runtime.BaseActivity
import circlet.android.runtime.widgets.LabeledDropdownButton
import com.jetbrains.circlet.R
import runtime.reactive.Property

internal class AddAbsenceScreenView(activity: BaseActivity) {
    val dateStartView: LabeledDropdownButton
    val dateEndView: LabeledDropdownButton

    private val reasonsList: LinearLayout

    private val reasonsLoadingContainer: ViewGroup
    val reasonsView: ReasonsView

    val descriptionEditText: EditText
    val availableSwitch: SwitchCompat

    private val submitButton: Button

    private val addingProgressRoot: View

    private val dbgText: TextView

    /**
     * Set by the owner after construction; while it is null, a submit click does nothing.
     */
    var onAddAbsence: (() -> Unit)? = null

    init {
        activity.setContentView(R.layout.member_absence_add_screen)
        val toolbar: Toolbar = activity.findViewById(R.id.member_absence_add_toolbar)
        activity.setSupportActionBar(toolbar)

        dateStartView = activity.findViewById(R.id.member_absence_add_date_start)
        dateEndView = activity.findViewById(R.id.member_absence_add_date_end)
        reasonsList = activity.findViewById(R.id.member_absence_add_reasons_container)
        val lifetime = activity.lifecycleLifetime
        // Starts true so submit is disabled before any reasons arrive; ReasonsView sets it
        // afterwards.
        val isLoading = Property.createMutable(true)
        reasonsLoadingContainer = activity.findViewById(R.id.member_absence_add_reasons_loading_progress_container)
        reasonsView = ReasonsView(activity, isLoading, reasonsList)
        descriptionEditText = activity.findViewById(R.id.member_absence_add_description_edit_text)
        availableSwitch = activity.findViewById(R.id.member_absence_add_available_switch)
        submitButton = activity.findViewById(R.id.member_absence_submit)
        addingProgressRoot = activity.findViewById(R.id.member_absence_add_adding_progress_root)
        dbgText = activity.findViewById(R.id.member_absence_dbg_text)

        // Bound to the activity's lifecycle lifetime, so the subscription stops updating these
        // views once that lifetime ends.
        isLoading.forEach(lifetime) {
            if (it) {
                reasonsLoadingContainer.visibility = View.VISIBLE
                // Disabling, blocking clicks and dimming to half opacity together keep the button
                // inert and visibly so.
                submitButton.isEnabled = false
                submitButton.isClickable = false
                submitButton.alpha = 0.5f
            } else {
                reasonsLoadingContainer.visibility = View.GONE
                submitButton.isEnabled = true
                submitButton.isClickable = true
                submitButton.alpha = 1f
            }
        }
        submitButton.setOnClickListener {
            onAddAbsence?.invoke()
        }
    }

    fun showForm() {
        addingProgressRoot.visibility = View.GONE
        dbgText.text = "Ready to add absence."
    }

    fun showAddFailed() {
        addingProgressRoot.visibility = View.GONE
        dbgText.text = "Failed to add absence, try again."
    }

    /**
     * Only this state shows the progress overlay; the other three show methods hide it.
     */
    fun showAdding() {
        addingProgressRoot.visibility = View.VISIBLE
        dbgText.text = "Adding absence..."
    }

    fun showAdded() {
        addingProgressRoot.visibility = View.GONE
        dbgText.text = "Added absence!"
    }
}
