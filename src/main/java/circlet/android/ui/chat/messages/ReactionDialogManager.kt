/*
 * Turns add-reaction requests for a message into events on a signal that other code can subscribe
 * to.
 */
package circlet.android.ui.chat.messages

import android.content.Context

import circlet.m2.M2MessageVm

import runtime.reactive.Signal

class ReactionDialogManager(private val context: Context) {

    val addReactionSignal = Signal.create<M2MessageVm>()

    fun addReaction(message: M2MessageVm) {
        // Only fires the signal; handling the reaction is left to the signal's listeners.
        addReactionSignal.fire(message)
    }
}
