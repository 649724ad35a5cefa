/*
 * Once called, registers a contact presentation for M2ChannelIssueInfo that shows a small bug font
 * icon in pink.
 */
package circlet.planning

import circlet.extensions.registerTrait
import circlet.m2.extensions.ContactInfoExtensions
import circlet.m2.extensions.ContactInfoPresentation
import circlet.m2.ui.ChatIcon
import circlet.m2.ui.ContactColor
import circlet.platform.client.resolve
import circlet.ui.CircletFontIconTypeface

fun registerIssueContactInfoExtensions() {
    ContactInfoPresentation.registerTrait(M2ChannelIssueInfo::class) { info ->
        object : ContactInfoExtensions {
            // The issue reference is resolved inside icon() on every call, so that the issue's
            // archived flag can be passed to the icon.
            override fun icon(): ChatIcon.FontIcon = ChatIcon.FontIcon(CircletFontIconTypeface.BUG_SMALL,
                    ContactColor.Pink, info.issue.resolve().archived)
        }
    }
}
