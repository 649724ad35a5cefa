/*
 * Profile row for a location, with an icon chosen by the caller and never a caption.
 */
package circlet.android.ui.members.profile

import platform.client.ui.FontIcon

data class LocationProfileContentRecord(
    override val text: String,
    override val icon: FontIcon?
) : ProfileContentRecord() {
    override val caption: String? = null
}
