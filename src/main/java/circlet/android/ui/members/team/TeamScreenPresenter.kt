/*
 * Chooses which state the team screen's container shows, based on the same team source that its
 * content presenter reads.
 */
package circlet.android.ui.members.team

import android.content.Context
import libraries.coroutines.extra.Lifetime
import runtime.reactive.Maybe

class TeamScreenPresenter(lifetime: Lifetime, context: Context, private val view: TeamScreenView, private val model: TeamScreenModel)
{
    val contentPresenter = TeamContentPresenter(lifetime, context, model, view.contentView)

    init
    {
        // A Just holding null means the team was loaded but does not exist, and a Just with a team
        // shows content. Without a value, an ongoing sync shows loading and a recorded failure
        // shows an error. Otherwise a reload is requested.
        model.teamSource.data.forEach(model.lifetime) { data ->
            when (val value = data.data)
            {
                is Maybe.Just<*> ->
                {
                    if (value.value == null)
                        view.showNoSuchTeam()
                    else
                        view.showContent()
                }

                else ->
                {
                    when
                    {
                        data.syncing -> view.showLoading()
                        data.latestSyncFailure != null -> view.showLoadError()
                        else -> model.teamSource.reload()
                    }
                }
            }
        }
    }
}
