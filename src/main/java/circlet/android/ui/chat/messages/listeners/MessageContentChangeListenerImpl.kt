/*
 * Fans a single track call out to every listener in the array, in order, passing along the same
 * lifetime, message and callback.
 */
package circlet.android.ui.chat.messages.listeners

import circlet.android.domain.chats.AM2MessageVm
import circlet.permission.PermissionsVm

import libraries.coroutines.extra.Lifetime

class MessageContentChangeListenerImpl(permissionsVm: PermissionsVm) : MessageContentChangeListener {

    /**
     * The array holds only the absence listener. Other content kinds need a listener added here.
     */
    private val listeners = arrayOf(
        MessageAbsenceContentChangeListenerImpl(permissionsVm)
    )

    override fun track(lifetime: Lifetime, message: AM2MessageVm, onChange: () -> Unit) {
        listeners.forEach { listener ->
            listener.track(lifetime, message, onChange)
        }
    }
}
