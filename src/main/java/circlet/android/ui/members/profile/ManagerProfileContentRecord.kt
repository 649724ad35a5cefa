/*
 * Profile row naming a manager, with an icon chosen by the caller and no caption.
 */
package circlet.android.ui.members.profile

import platform.client.ui.FontIcon

data class ManagerProfileContentRecord(
    override val text: String,
    override val icon: FontIcon?
) : ProfileContentRecord() {
    override val caption: String? = null
}
