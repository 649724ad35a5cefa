/*
 * Holds the lifetime, team data source and image-loading access shared by the team screen's
 * presenters.
 */
package circlet.android.ui.members.team

import circlet.android.app.GlideAccess
import circlet.android.domain.teamdir.TeamSource
import libraries.coroutines.extra.Lifetime

class TeamScreenModel(val lifetime: Lifetime, val teamSource: TeamSource, val glide: GlideAccess)
