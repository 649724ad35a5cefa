/*
 * Gives a message's version time: edit time when edited, else send time.
 */
@file:JvmName("ChatMessagesTextRenderKt")

package circlet.android.ui.chat.messages

import circlet.m2.M2MessageVm
import circlet.platform.api.millis

val M2MessageVm.timestamp: Long
    get() = message.edited?.millis ?: message.time
