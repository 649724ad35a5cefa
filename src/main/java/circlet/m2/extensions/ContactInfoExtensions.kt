/*
 * Contract for contact presentations: only icon must be implemented. badge and description default
 * to null, and gotoIcon defaults to icon.
 */
package circlet.m2.extensions

import circlet.extensions.Extension
import circlet.goto_.StatusBadge
import circlet.m2.ui.ChatIcon

interface ContactInfoExtensions : Extension {
    fun badge(me: String): StatusBadge? = null
    fun description(): String? = null
    fun icon(): ChatIcon?
    fun gotoIcon(): ChatIcon? = icon()
}
