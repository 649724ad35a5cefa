/*
 * Screen navigation that can also open a message's thread.
 */
package circlet.android.ui.chat

import circlet.android.ui.common.ScreenNavigation
import circlet.m2.M2MessageVm

interface ChatScreenNavigation : ScreenNavigation {
    fun openThread(message: M2MessageVm)
}
