/*
 * Makes an absence message refresh when its absence or the viewer's permissions change. track is
 * wired only for absence-created, absence-updated and absence-deleted details. For those, it
 * subscribes onChange to the absence and to each rights source and its readiness flag. Every
 * subscription is tied to the given lifetime. Any other message subscribes to nothing.
 */
package circlet.android.ui.chat.messages.listeners

import circlet.android.domain.chats.AM2MessageVm
import circlet.client.api.M2AbsenceItemContent
import circlet.client.api.M2AbsenceItemDeletedContent
import circlet.client.api.M2AbsenceItemUpdatedContent
import circlet.permission.PermissionsVm
import circlet.platform.client.property

import libraries.coroutines.extra.Lifetime
import libraries.klogging.KLogging

class MessageAbsenceContentChangeListenerImpl(private val permissionsVm: PermissionsVm) : MessageContentChangeListener {

    companion object : KLogging()

    override fun track(lifetime: Lifetime, message: AM2MessageVm, onChange: () -> Unit) {
        /**
         * All three absence content types carry the same absence reference. Any other detail type
         * yields null, so no subscriptions are made.
         */
        val ref = when (val content = message.message.message.details) {
            is M2AbsenceItemContent -> content.absence
            is M2AbsenceItemUpdatedContent -> content.absence
            is M2AbsenceItemDeletedContent -> content.absence
            else -> null
        }

        if (ref != null) {
            val absence = ref.property()

            // forChanges skips the value present at subscription time, so onChange fires only on
            // later updates.
            absence.forChanges(lifetime, onChange)

            permissionsVm.profileRights.forChanges(lifetime, onChange)
            permissionsVm.profileRightsReady.forChanges(lifetime, onChange)

            permissionsVm.userRights.forChanges(lifetime, onChange)
            permissionsVm.userRightsReady.forChanges(lifetime, onChange)

            permissionsVm.teamRights.forChanges(lifetime, onChange)
            permissionsVm.teamRightsReady.forChanges(lifetime, onChange)
        }
    }
}
