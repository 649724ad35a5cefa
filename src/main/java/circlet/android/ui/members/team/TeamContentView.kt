/*
 * Inflates the team content layout and exposes its toolbar, tab strip, member list and details
 * panel to the presenter. Two tabs switch between the members section and the details section.
 * Members are shown at construction, and each tab selection hides both sections before showing the
 * one that matches the tab's position.
 */
package circlet.android.ui.members.team

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jetbrains.circlet.R

class TeamContentView(context: Context, val toolbar: Toolbar)
{
    /**
     * Inflated without a parent; TeamScreenView hands it to the syncable content container for
     * display.
     */
    val rootView: View = LayoutInflater.from(context).inflate(R.layout.members_team_screen_content, null)
        get() = field

    val tabs: TabLayout = rootView.findViewById(R.id.members_team_info_tabs)
    private val membersRoot: ViewGroup = rootView.findViewById(R.id.members_team_members_root)
    val membersRecycler: RecyclerView = rootView.findViewById(R.id.members_team_members_recycler)
    val membersNoMembers: TextView = rootView.findViewById(R.id.members_team_members_no_members_text)
    private val detailsRoot: ViewGroup = rootView.findViewById(R.id.members_team_details_root)

    /**
     * The details widgets are looked up inside detailsRoot, so they must be part of this layout's
     * details section.
     */
    val detailsView = TeamDetailsView(detailsRoot)

    init
    {
        // Runs before the listener is attached, so members are visible before any tab event
        // arrives.
        selectTab(0)
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener
        {
            // Reselecting or leaving a tab needs no work, since onTabSelected already hides the
            // other section.
            override fun onTabReselected(tab: TabLayout.Tab?)
            {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?)
            {
            }

            override fun onTabSelected(tab: TabLayout.Tab?)
            {
                if (tab == null)
                    return

                selectTab(tab.position)
            }
        })
    }

    /**
     * Position 0 shows members and position 1 shows details; any other position leaves both
     * sections hidden.
     */
    private fun selectTab(position: Int)
    {
        hideAllTabs()
        when (position)
        {
            0 -> membersRoot.visibility = View.VISIBLE
            1 -> detailsRoot.visibility = View.VISIBLE
        }
    }

    private fun hideAllTabs()
    {
        membersRoot.visibility = View.GONE
        detailsRoot.visibility = View.GONE
    }
}
