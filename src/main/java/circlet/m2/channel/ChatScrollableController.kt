package circlet.m2.channel

import circlet.m2.M2MessageVm
import circlet.m2.M2MessagesVm
import circlet.m2.contacts.M2Contact

import libraries.klogging.KLoggers

import runtime.reactive.Property
import runtime.reactive.mutableProperty

class ChatScrollableController(mode: ChatScrollableMode, name: String, private val provider: M2MessageListProvider? = null) {

    constructor(scrollToPosition: ChatScrollableMode, initialContact: M2Contact) : this(scrollToPosition, initialContact.name)
    constructor(scrollToPosition: M2MessageListProvider, initialContact: M2Contact) : this(ChatScrollableMode.ScrollToBottom, initialContact.name, scrollToPosition)

    private val controllerLogger = KLoggers.logger { "chat/ScrollControllerTrace/$name" }

    var ignoreScrollEvent = false

    private var previousReason: String? = null

    private val _mode = mutableProperty(mode)
    val mode: Property<ChatScrollableMode> get() = _mode

    val lastVisibleMessage = mutableProperty<M2MessageVm?>(null)

    // The provider's initial scroll mode is asked for only once
    private var doOnce = true

    fun handleInitialMessages(mvm: M2MessagesVm) {
        if (doOnce) {
            if (provider != null) {
                doOnce = false
                provider.getScrollableMode(mvm)?.let {
                    setMode(it, "Handling initial scroll mode from message list provider")
                }
            }
        }
    }

    fun setMode(mode: ChatScrollableMode, reason: String) {
        if (reason != previousReason || _mode.value != mode) {
            previousReason = reason
            controllerLogger.debug { "$reason: ${_mode.value} -> $mode" }
        }
        _mode.value = mode
    }
}
