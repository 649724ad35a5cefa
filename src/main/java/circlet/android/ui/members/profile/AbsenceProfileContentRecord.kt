/*
 * Absence entry for a profile list; the caller supplies every field, including the icon color
 * resource.
 */
package circlet.android.ui.members.profile

import platform.client.ui.FontIcon

data class AbsenceProfileContentRecord(
        override val text: String,
        override val caption: String?,
        override val icon: FontIcon?,
        override val iconColorRes: Int
) : ProfileContentRecord()
