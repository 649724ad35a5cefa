/*
 * Exposes a content thread's initial message as an AM2MessageVm.
 */
package circlet.android.domain.chats

import circlet.app.UserStatusCache
import circlet.m2.M2MessageVm
import circlet.m2.threads.M2ChannelContentThreadVM

class AM2ContentThread(userStatusCache: UserStatusCache, private val content: M2ChannelContentThreadVM) {

    /**
     * Read once at construction, so later changes to the property are not reflected; the cast
     * throws if the value isn't an M2MessageVm.
     */
    val initialMessage = AM2MessageVm(userStatusCache, content.initialMessageProperty.value as M2MessageVm)
}
