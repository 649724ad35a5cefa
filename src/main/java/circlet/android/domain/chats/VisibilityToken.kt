/*
 * Counts visibility requests for one chat and mirrors count > 0 into the matching channel's
 * visible flag; a decrease below zero fails.
 */
package circlet.android.domain.chats

import circlet.m2.channel.M2ChannelVm

class VisibilityToken(private val chatId: String, private val onChatVisible: (String) -> Unit) {

    private var counter = 0
    val visible get() = counter > 0

    fun increaseVisibility(channel: M2ChannelVm) {
        check(channel.key.value == chatId) { "Bad channel." }
        val wasVisible = visible
        counter++
        channel.visible = visible
        // Fires only on the 0-to-1 step, so a second increase skips it.
        if (!wasVisible) onChatVisible(chatId)
    }

    fun decreaseVisibility(channel: M2ChannelVm) {
        check(channel.key.value == chatId) { "Bad channel." }
        check(counter != 0) { "Visibility counter underflow." }
        counter--
        channel.visible = visible
    }

}
