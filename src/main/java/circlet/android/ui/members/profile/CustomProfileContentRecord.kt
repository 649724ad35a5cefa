/*
 * Profile record with free text and an optional caption; it never has an icon.
 */
package circlet.android.ui.members.profile

import platform.client.ui.FontIcon

data class CustomProfileContentRecord(
        override val text: String,
        override val caption: String?
) : ProfileContentRecord() {
    override val icon: FontIcon? = null
}
