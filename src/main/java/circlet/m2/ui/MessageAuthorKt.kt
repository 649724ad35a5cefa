/*
 * Builds the display name, icon and status badge for a message's author, and handles user,
 * external service and other authors differently.
 */
package circlet.m2.ui

import circlet.absences.icon
import circlet.absences.timeSpan
import circlet.client.api.ChannelItemRecord
import circlet.client.api.ProfileAbsencesRecord
import circlet.client.api.TD_MemberProfile
import circlet.client.api.active
import circlet.client.api.englishFullName
import circlet.goto_.StatusBadge
import circlet.goto_.StatusColor
import circlet.platform.client.resolve
import circlet.platform.client.resolveOrNull
import circlet.platform.client.toExtensionRef
import circlet.principals.asBuiltInServiceName
import circlet.principals.asExternalService
import circlet.principals.asUserRef
import circlet.ui.CircletFontIconTypeface

fun ChannelItemRecord.messageAuthor(): MessageAuthor {
    val author = this.author.asUserRef
    val serviceAuthor = this.author.asExternalService
    val builtInService = this.author.asBuiltInServiceName
    return when {
        author != null -> {
            // Takes the first active absence, and any null step, such as a missing absences
            // record, leaves the author without a badge.
            val absence = author.toExtensionRef(TD_MemberProfile::class, ProfileAbsencesRecord::class).resolveOrNull()
                ?.absences
                ?.firstOrNull { resolve(it).active }
                ?.let { resolve(it) }

            val profile = resolve(author)

            // The badge is green when the absence marks the member as available and red otherwise,
            // and it shows the absence's time span.
            MessageAuthor(
                profile.englishFullName(),
                ChatIcon.Member(profile),
                statusBadge = absence?.let { StatusBadge(it.icon(), if (it.available) StatusColor.Green else StatusColor.Red, it.timeSpan(), null) }
            )
        }
        serviceAuthor != null -> {
            // This is an exact, case-sensitive name match, so every other external service gets
            // the generic desktop icon in default grey.
            if (serviceAuthor.name == "Automation Service") {
                MessageAuthor(serviceAuthor.name, ChatIcon.automation())
            } else {
                MessageAuthor(serviceAuthor.name, ChatIcon.FontIcon(CircletFontIconTypeface.DESKTOP))
            }
        }
        else -> {
            // Unlike author(), which falls back to the author's name, this uses a literal
            // "Service" when no built-in name exists.
            MessageAuthor(builtInService ?: "Service", ChatIcon.FontIcon(CircletFontIconTypeface.DESKTOP))
        }
    }
}
