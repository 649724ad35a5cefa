/*
 * Contract for subscribing a chat message to changes that should trigger onChange.
 */
package circlet.android.ui.chat.messages.listeners

import circlet.android.domain.chats.AM2MessageVm

import libraries.coroutines.extra.Lifetime

interface MessageContentChangeListener {
    fun track(lifetime: Lifetime, message: AM2MessageVm, onChange: () -> Unit)
}
