/*
 * Extension members that look up the ContactInfoPresentation extension for a channel contact info
 * and forward badge, description, icon and goto-icon requests to it. badge and description return
 * null when no extension is found. The two icon properties accept a null receiver and always
 * return a ChatIcon.
 */
@file:JvmName("ContactInfoExtensionKt")

package circlet.m2.extensions

import circlet.client.api.M2ChannelContactInfo
import circlet.extensions.TraitExtensions
import circlet.extensions.getExtension
import circlet.goto_.StatusBadge
import circlet.m2.ui.ChatIcon
import circlet.ui.CircletFontIconTypeface
import libraries.klogging.KLogger
import libraries.klogging.KLoggers

val log: KLogger = KLoggers.logger { "app-state/ContactInfoPresentation.kt" }

val M2ChannelContactInfo.description: String?
    get() {
        return TraitExtensions.getExtension(this, ContactInfoPresentation)?.description()
    }

fun M2ChannelContactInfo.badge(me: String): StatusBadge? {
    return TraitExtensions.getExtension(this, ContactInfoPresentation)?.badge(me)
}

val M2ChannelContactInfo?.icon: ChatIcon
    get() {
        // let skips the lookup for a null receiver, so a null receiver, a missing extension or a
        // null icon all give the NO_ICON_SMALL font icon.
        return this?.let {
            TraitExtensions.getExtension(this, ContactInfoPresentation)?.icon()
        } ?: ChatIcon.FontIcon(CircletFontIconTypeface.NO_ICON_SMALL)
    }

val M2ChannelContactInfo?.gotoIcon: ChatIcon
    get() {
        return this?.let {
            TraitExtensions.getExtension(this, ContactInfoPresentation)?.gotoIcon()
        } ?: ChatIcon.FontIcon(CircletFontIconTypeface.NO_ICON_SMALL)
    }
