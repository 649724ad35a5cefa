/*
 * Renders the absence reasons and their status messages, and reports load completion through the
 * shared isLoading flag. For each record, showReasons inflates a row whose click writes the shared
 * selectedReason property. Each row also gets a subscription on the caller's lifetime that
 * repaints its icon background when the selection changes. The status methods show a short toast,
 * disable the list and set isLoading, so the screen enables or disables submit.
 */
package circlet.android.ui.members

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import circlet.android.runtime.utils.setIconTintColorRes
import circlet.android.runtime.widgets.fonticon.drawable
import circlet.client.api.AbsenceReasonRecord
import circlet.ui.CircletFontIconTypeface
import com.jetbrains.circlet.R
import libraries.coroutines.extra.Lifetime
import platform.client.ui.FontIcon
import runtime.reactive.MutableProperty

class ReasonsView(
    private val context: Context,
    private val isLoading: MutableProperty<Boolean>,
    private val reasonsList: LinearLayout
) {
    /**
     * Hook that the presenter assigns to request a fresh reasons load and clears when the model's
     * lifetime ends.
     */
    var onRefreshReasons: (() -> Unit)? = null

    fun showReasons(
        lifetime: Lifetime,
        reasons: List<AbsenceReasonRecord>,
        selectedReason: MutableProperty<AbsenceReasonRecord>
    ) {
        val inflater = LayoutInflater.from(context)
        val initialReason = selectedReason.value
        reasons.forEach { reason ->
            val itemView = inflater.inflate(R.layout.member_absence_reason_item, reasonsList, false)
            val text = itemView.findViewById<TextView>(R.id.member_absence_reason_item_text)
            val availability = reason.defaultAvailability
            // Falls back to the EVENT icon when the record's icon name gives no icon.
            val icon: FontIcon = CircletFontIconTypeface.icon(reason.icon) ?: CircletFontIconTypeface.EVENT
            // The tint marks whether the reason counts as available by default, matching the
            // selected-background choice below.
            val tint: Int = if (availability) R.color.calendar_event_tint_available else R.color.calendar_event_tint_not_available
            text.text = reason.name
            val image = itemView.findViewById<ImageView>(R.id.member_absence_reason_item_image)
            image.setImageDrawable(icon.drawable(R.color.calendar_event_tint_available))
            image.setIconTintColorRes(tint)
            // A click only updates the shared property; every row's subscription then repaints
            // itself.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    selectedReason.value = reason
                }
            })
            val container = itemView.findViewById<ViewGroup>(R.id.member_absence_reason_item_image_container)
            selectedReason.forEach(lifetime) {
                // Picks one of three backgrounds: selected and available, selected and not
                // available, or unselected, compared by equality with the current selection.
                val selectionBackground = if (reason == it) {
                    if (reason.defaultAvailability) {
                        R.drawable.add_absence_reason_selected_available
                    } else {
                        R.drawable.add_absence_reason_selected_not_available
                    }
                } else {
                    R.drawable.add_absence_reason_not_selected
                }

                container.setBackgroundResource(selectionBackground)
            }
            reasonsList.addView(itemView)
        }
        // Clearing the flag re-enables submit once the rows are added.
        isLoading.value = false
    }

    fun showNoReasons() {
        showLabel(R.string.member_absence_reasons_no_reasons)
        isLoading.value = false
    }

    fun showLoading() {
        showLabel(R.string.member_absence_reasons_loading)
        // Only the loading state sets the flag true; no-reasons and failure both release submit.
        isLoading.value = true
    }

    fun showLoadFailed() {
        showLabel(R.string.member_absence_reasons_failure)
        isLoading.value = false
    }

    private fun showLabel(@StringRes labelResId: Int) {
        val label: String = context.getString(labelResId)
        Toast.makeText(context, label, Toast.LENGTH_SHORT).show()
        // Any status label also disables the reasons container.
        reasonsList.isEnabled = false
    }
}
