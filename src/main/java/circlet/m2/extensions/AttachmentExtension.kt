/*
 * Contract that each attachment presentation implements: an icon and a title.
 */
package circlet.m2.extensions

import circlet.extensions.Extension
import platform.client.ui.FontIcon

interface AttachmentExtension : Extension {
    fun icon(): FontIcon
    fun title(): String
}
