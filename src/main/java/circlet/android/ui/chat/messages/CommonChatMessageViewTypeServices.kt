/*
 * Holds the dependencies that every chat message view type and its frame presenter need, so they
 * travel as one object.
 */
package circlet.android.ui.chat.messages

import circlet.android.domain.chats.AbsencePermissionVmFactory
import circlet.android.domain.teamdir.TeamDirectoryRepository
import circlet.android.ui.chat.messages.message.FatChatMessageActionsListener
import circlet.android.ui.members.widgets.ProfileBadgeProvider
import circlet.android.ui.members.widgets.ProfilePicturesLoader

import java.text.SimpleDateFormat

/**
 * One instance is built by ChatMessagesViewTypes and handed to every view type it creates, so the
 * loaders, listener and the single date formatter are shared across all of them.
 */
class CommonChatMessageViewTypeServices(
    val profilePicturesLoader: ProfilePicturesLoader,
    val actionsListener: FatChatMessageActionsListener,
    val teamDirectoryRepository: TeamDirectoryRepository,
    val profileBadgeProvider: ProfileBadgeProvider,
    val messagesTextRender: ChatMessagesTextRender,
    val attachmentsLoader: ChatMessagesAttachmentsLoader,
    val preferredLanguage: String,
    val absencePermissionVmFactory: AbsencePermissionVmFactory,
    val dateFormatter: SimpleDateFormat
)
