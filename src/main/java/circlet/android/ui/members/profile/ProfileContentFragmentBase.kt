/*
 * Builds a profile tab's view by turning record sections supplied by a subclass into stacked
 * RichLabel rows, and keeps those rows in step with the records. onCreateView follows the
 * activity's content holder. For each value it receives, it starts a new tab lifetime: ending the
 * previous one clears the old rows, and the new one rebuilds them and listens for records being
 * added or removed. The nested view lifetime created there is ended in onDestroyView, which stops
 * every subscription tied to the view.
 */
package circlet.android.ui.members.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import circlet.android.runtime.widgets.RichLabel
import circlet.android.runtime.widgets.fonticon.drawable

import com.jetbrains.circlet.R

import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.nested
import libraries.klogging.KLogging

import runtime.reactive.ObservableList
import runtime.reactive.SequentialLifetimes

abstract class ProfileContentFragmentBase : Fragment() {
    abstract val rootContentId: Int
    /**
     * Lets onDestroyView end the lifetime created in onCreateView; it is null while no view
     * exists.
     */
    private var viewLifetime: LifetimeSource? = null
    abstract fun getContent(holder: ProfileContentViewHolder): List<ProfileContentFragmentSection>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val currentView = inflater.inflate(rootContentId, container, false)
        // Assumes the host is ProfileActivity; any other host throws a ClassCastException here.
        val profileActivity = activity as ProfileActivity
        val ltContentHolder = profileActivity.contentViewHolder
        val ltActivity = profileActivity.lifecycleLifetime.nested().also { viewLifetime = it }
        // Each next() call ends the previous tab lifetime, so that lifetime's cleanup runs before
        // the new content is built.
        val pageTabsLifetimes = SequentialLifetimes(ltActivity.lifetime)

        // Shared by all sections; maps each record to its label so a Remove change can find the
        // view to detach.
        val records = mutableMapOf<ProfileContentRecord, RichLabel>()
        ltContentHolder.forEach(ltActivity.lifetime) { clientsViewHolder ->
            val pageTabLt = pageTabsLifetimes.next()
            // A null holder builds nothing, but the next() call above has still cleared the
            // earlier rows.
            clientsViewHolder?.let { viewHolder ->
                val sections = getContent(viewHolder)
                sections.forEach { section ->
                    val container = currentView.findViewById<LinearLayout>(section.uiViewId)
                    val sectionViews = section.holder.data
                    // Records already in the list are rendered first; later changes arrive through
                    // the subscription below.
                    sectionViews.forEach {
                        val view = createView(it)
                        records[it] = view
                        container.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                        logState(records)
                    }
                    // This subscription lasts only as long as the current tab lifetime.
                    sectionViews.change.forEach(pageTabLt) { change ->
                        when (change) {
                            is ObservableList.Change.Add -> {
                                val record = change.newValue
                                val view = createView(record)
                                records[record] = view
                                container.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                                logState(records)
                            }
                            is ObservableList.Change.Remove -> {
                                val record = change.oldValue
                                // A record with no label in the map is ignored.
                                records.remove(record)?.let {
                                    container.removeView(it)
                                    logState(records)
                                }
                            }
                            else -> error("unknown change")
                        }
                    }
                    // Runs when the next holder arrives or the view lifetime ends; it empties the
                    // whole shared map but removes rows only from this section's container.
                    pageTabLt.add {
                        records.clear()
                        container.removeAllViews()
                        logState(records)
                    }
                }
            }

        }
        return currentView
    }

    override fun onDestroyView() {
        viewLifetime?.terminate()
        viewLifetime = null
        super.onDestroyView()
    }

    /**
     * Builds one row; tapping it fires the record's click signal with null.
     */
    private fun createView(record: ProfileContentRecord) = RichLabel(requireContext(), null, 0, R.style.app_widget_content_root).apply {
        setValue(record.text)
        setCaption(record.caption)
        setOnClickListener { record.click.fire(null) }
        record.icon?.let { icon ->
            iconTarget.setImageDrawable(icon.drawable())
            // A negative iconColorRes, which is the default of -1, skips the tint.
            if (record.iconColorRes >= 0) setIconTintColorRes(record.iconColorRes)
        }
    }

    private fun logState(records: Map<ProfileContentRecord, RichLabel>) =
        logger.debug { "size changed ${records.size}" }

    companion object : KLogging()
}
