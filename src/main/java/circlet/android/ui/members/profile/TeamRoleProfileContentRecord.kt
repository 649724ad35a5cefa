/*
 * A text, optional caption and optional icon row for a profile.
 */
package circlet.android.ui.members.profile

import platform.client.ui.FontIcon

data class TeamRoleProfileContentRecord(
    override val text: String,
    override val caption: String?,
    override val icon: FontIcon?
) : ProfileContentRecord()
