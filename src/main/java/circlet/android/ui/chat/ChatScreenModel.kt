/*
 * Holds the chat handle that a chat screen works with.
 */
package circlet.android.ui.chat

import circlet.android.domain.chats.ChatHandle

class ChatScreenModel(val chat: ChatHandle)
