/*
 * Fills the details tab's two cards, the parent team link and the team description, and hides each
 * card when it has nothing to show. Clicking the parent card reports the parent's id through
 * openTeamListener, which the presenter sets from its content actions.
 */
package circlet.android.ui.members.team

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import circlet.client.api.TD_Team
import com.jetbrains.circlet.R

class TeamDetailsView(rootView: ViewGroup)
{
    /**
     * Read at click time rather than captured, so a listener set after showParent still receives
     * clicks. A null listener makes clicks do nothing.
     */
    var openTeamListener: ((teamId: String) -> Unit)? = null
        set(value)
        {
            field = value
        }

    private val parentTeamCard: CardView = rootView.findViewById(R.id.members_team_details_parent_team_card)
    private val parentTeamButton: View = rootView.findViewById(R.id.members_team_details_parent_team_container)
    private val parentTeamText: TextView = rootView.findViewById(R.id.members_team_details_parent_team_text)

    private val descriptionCard: CardView = rootView.findViewById(R.id.members_team_details_description_card)
    private val descriptionText: TextView = rootView.findViewById(R.id.members_team_details_description_text)

    fun showParent(parent: TD_Team?)
    {
        if (parent == null)
        {
            parentTeamCard.visibility = View.GONE
            return
        }

        parentTeamCard.visibility = View.VISIBLE
        parentTeamText.text = parent.name
        // Each call replaces the previous click listener, so a click opens the most recently shown
        // parent.
        parentTeamButton.setOnClickListener { openTeamListener?.invoke((parent.id)) }
    }

    fun showDescription(text: CharSequence?)
    {
        // Null, empty and whitespace-only text all hide the card; for example, "  " sets the card
        // to GONE.
        if (text == null || text.isBlank())
        {
            descriptionCard.visibility = View.GONE
            return
        }

        descriptionCard.visibility = View.VISIBLE
        descriptionText.text = text
    }
}
