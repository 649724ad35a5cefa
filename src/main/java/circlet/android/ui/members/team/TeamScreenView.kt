/*
 * Sets the activity's team screen layout and switches its syncable content container between
 * loading, error and content states. The toolbar found here is handed to TeamContentView, whose
 * presenter sets the team name as the toolbar title.
 */
package circlet.android.ui.members.team

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import circlet.android.runtime.widgets.SyncableContentContainerView
import com.jetbrains.circlet.R

class TeamScreenView(activity: AppCompatActivity)
{
    private val toolbar: Toolbar
    private val contentContainer: SyncableContentContainerView

    val contentView: TeamContentView

    init
    {
        // Must run before the findViewById calls below, or they cannot find the toolbar and
        // container.
        activity.setContentView(R.layout.members_team_screen)
        toolbar = activity.findViewById(R.id.members_team_screen_toolbar)
        contentContainer = activity.findViewById(R.id.members_team_screen_syncable_content_container)

        contentView = TeamContentView(activity, toolbar)
    }

    fun showLoading()
    {
        contentContainer.showLoading(R.string.members_team_screen_sync_loading)
    }

    fun showLoadError()
    {
        contentContainer.showError(R.string.members_team_screen_sync_load_failed)
    }

    /**
     * A missing team reuses the error state with its own message, separate from a failed load.
     */
    fun showNoSuchTeam()
    {
        contentContainer.showError(R.string.members_team_screen_sync_no_team)
    }

    /**
     * Passes the inflated content root to the container each time content is shown.
     */
    fun showContent()
    {
        contentContainer.showContent(contentView.rootView)
    }
}
