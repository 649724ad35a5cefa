/*
 * Connects the team screen's content view to the model. It first wires the members recycler to an
 * adapter and a layout manager. Then, for every value the team source emits, it fills in the
 * toolbar title, the member list or its empty-state text, the parent team card and the
 * description. Click callbacks come from contentActions, which can be set at any time after
 * construction.
 */
package circlet.android.ui.members.team

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import circlet.android.runtime.widgets.recycler.recyclerDividerDecoration
import circlet.android.ui.members.widgets.MembersListRecyclerAdapter
import circlet.android.ui.members.widgets.ProfilePicturesLoader
import circlet.platform.client.resolve
import com.jetbrains.circlet.R
import libraries.coroutines.extra.Lifetime
import runtime.reactive.Maybe

class TeamContentPresenter(lifetime: Lifetime, context: Context, private val model: TeamScreenModel, private val view: TeamContentView)
{
    /**
     * Setting this rebinds both click paths: member rows call openProfile and the parent team card
     * calls openTeam on the new value. Setting null clears both listeners.
     */
    var contentActions: TeamContentActions? = null
        set(value)
        {
            field = value
            recyclerAdapter.memberClickListener = value?.let { it::openProfile }
            view.detailsView.openTeamListener = value?.let { it::openTeam }
        }

    /**
     * Profile pictures load under the constructor's lifetime, while the adapter is tied to the
     * model's lifetime.
     */
    private val picturesLoader = ProfilePicturesLoader(lifetime, context, model.glide)
    private val recyclerAdapter = MembersListRecyclerAdapter(model.lifetime, picturesLoader)
    private val recyclerLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    init
    {
        with(view.membersRecycler)
        {
            val dividerDecoration = recyclerDividerDecoration(context, R.drawable.members_list_divider)
            layoutManager = recyclerLayoutManager
            adapter = recyclerAdapter.adapter
            addItemDecoration(dividerDecoration)

            // The callback registered on the model lifetime undoes the setup above, detaching the
            // divider, adapter and layout manager from the recycler.
            this@TeamContentPresenter.model.lifetime.add(fun() {
                removeItemDecoration(dividerDecoration)
                adapter = null
                layoutManager = null
            })
        }

        model.teamSource.data.forEach(model.lifetime) {
            // Only a Maybe.Just carries a team. Any other state, and a Just holding null, both
            // reach the empty-list branch below.
            val team = when (val data = it.data) {
                is Maybe.Just -> data.value
                else -> null
            }
            // With no team the list is cleared, but the toolbar title, visibilities and details
            // cards keep their last values.
            if (team == null) {
                recyclerAdapter.setMembers(emptyList())
                return@forEach
            }

            view.toolbar.title = team.team.name
            // An empty member list swaps the recycler for the no-members text and does not clear
            // the adapter's previous rows.
            if (team.members.isEmpty()) {
                view.membersRecycler.visibility = View.GONE
                view.membersNoMembers.visibility = View.VISIBLE
            } else {
                recyclerAdapter.setMembers(team.members)
                view.membersRecycler.visibility = View.VISIBLE
                view.membersNoMembers.visibility = View.GONE
            }

            // A team without a parent passes null, which hides the parent card; a blank
            // description hides the description card.
            view.detailsView.showParent(team.team.parent?.resolve())
            view.detailsView.showDescription(team.team.description)
        }
    }
}
