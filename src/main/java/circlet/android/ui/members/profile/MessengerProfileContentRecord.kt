/*
 * Profile row where the caller supplies the text, an optional caption and an optional icon.
 */
package circlet.android.ui.members.profile

import platform.client.ui.FontIcon

data class MessengerProfileContentRecord(
    override val text: String,
    override val caption: String?,
    override val icon: FontIcon?
) : ProfileContentRecord()
