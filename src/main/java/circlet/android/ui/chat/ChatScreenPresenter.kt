/*
 * Builds a chat screen from one ChatScreenModel: the title, a pin menu item, the message list and
 * the message input. Every click on a rendered message goes through one
 * FatChatMessageActionsListener, which downloads a file, opens the picture gallery, toggles a
 * reaction, opens a thread or shows the message menu. The pin item is rebuilt whenever the chat
 * header or the menu changes. Sending either posts a new message with attachments or replaces the
 * text of the message being edited, then clears the input.
 */
package circlet.android.ui.chat

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import circlet.android.app.GlideAccess
import circlet.android.domain.attach.FileAttacher
import circlet.android.domain.chats.AbsencePermissionVmFactory
import circlet.android.domain.chats.imagesAttachments
import circlet.android.domain.teamdir.TeamDirectoryRepository
import circlet.android.runtime.FileDownloader
import circlet.android.runtime.widgets.PicturesGalleryItem
import circlet.android.runtime.widgets.fonticon.drawable
import circlet.android.ui.chat.messages.ChatMessageMenuDialogManager
import circlet.android.ui.chat.messages.ChatMessagesAttachmentsLoader
import circlet.android.ui.chat.messages.ChatMessagesPresenter
import circlet.android.ui.chat.messages.message.FatChatMessageActionsListener
import circlet.android.ui.common.LinksClickListenerImpl
import circlet.android.ui.members.widgets.ProfileBadgeProvider
import circlet.android.ui.members.widgets.ProfilePicturesLoader
import circlet.client.api.FileAttachment
import circlet.client.api.ImageAttachment
import circlet.client.api.ReactionTypeRecord
import circlet.m2.M2MessageVm
import circlet.permission.PermissionsVm
import circlet.ui.CircletFontIconTypeface
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import libraries.klogging.KLogging
import runtime.ui
import runtime.reactive.Property
import runtime.reactive.view

class ChatScreenPresenter(
    val lifetime: Lifetime,
    val context: Context,
    val glide: GlideAccess,
    private val fileDownloader: FileDownloader,
    private val screenView: ChatScreenView,
    private val messagesView: RecyclerView,
    private val model: ChatScreenModel,
    private val messageMenuDialogManager: ChatMessageMenuDialogManager,
    private val teamDirectoryRepository: TeamDirectoryRepository,
    private val profileBadgeProvider: ProfileBadgeProvider,
    private val absencePermissionVmFactory: AbsencePermissionVmFactory,
    private val permissionsVm: PermissionsVm,
    private val preferredLanguage: String,
    private val fileAttacher: FileAttacher,
    private val chatMenu: Property<ChatActivityMenu?>,
    private val navigationListener: ChatScreenNavigation,
    private val mentionsVm: MentionsPresenter
) {

    /**
     * One loader is shared by the message list and the full-screen gallery.
     */
    private val attachmentsLoader = ChatMessagesAttachmentsLoader(context, glide)

    private val chatMessageTypeClickListener = ChatMessageTypeClickListener(lifetime, context, absencePermissionVmFactory)
    private val textClickListener = LinksClickListenerImpl(navigationListener)

    private val messageActionsListener = object : FatChatMessageActionsListener {
        override fun onFileAttachmentClick(message: M2MessageVm, file: FileAttachment) {
            fileDownloader.download(context, file.id, file.filename)
        }

        override fun onImageAttachmentClick(message: M2MessageVm, image: ImageAttachment) {
            val imagesAttachments = message.imagesAttachments
            screenView.picturesGallery.show().apply {
                pictures = imagesAttachments.map {
                    object : PicturesGalleryItem {
                        override fun bind(view: ImageView) {
                            attachmentsLoader.load(view, it.id, it.width,
                                it.height, false
                            )
                        }
                    }
                }

                // indexOf compares by equality, so a chat whose second of three images was clicked
                // opens the gallery at index 1.
                currentPictureIndex = imagesAttachments.indexOf(image)
            }
        }

        override fun onReactionClick(message: M2MessageVm, reaction: ReactionTypeRecord) {
            // The toggle runs in a UI coroutine bound to the screen lifetime, so it stops when the
            // screen's lifetime ends.
            launch(lifetime, ui) {
                message.reactionsModel.toggleReaction(reaction)
            }
        }

        // Opens the thread of a delivered message, unless it is the root of the thread being shown
        override fun onMessageClick(message: M2MessageVm) {
            val parentMessageId = model.chat.contentThread?.initialMessage?.id

            val isParent = parentMessageId == message.ref.id
            val noChannel = message.channelVm.channel.value == null
            val noThreads = !(message.channelVm.canHaveThreads.value)

            // The type-specific handler gets the first chance, and when it reports the click as
            // handled, no thread is opened.
            if (chatMessageTypeClickListener.onClick(message.message.details)) {
                return
            }

            // Any one of these conditions ends the click without navigation, so a message must be
            // delivered, have a thread, and sit in an existing channel that allows threads.
            if (isParent || noChannel || noThreads || !message.delivered || message.thread == null) {
                return
            }
            navigationListener.openThread(message)
        }

        override fun onMessageLongClick(message: M2MessageVm): Boolean {
            return messageMenuDialogManager.showMenu(message)
        }

        override fun onProfileClick(profileId: String) {
            textClickListener.onProfileClick(profileId)
        }

    }

    init {
        val profileImageLoader = ProfilePicturesLoader(lifetime, context, glide)
        screenView.setTitle(lifetime, model.chat.name, model.chat.contactInfo, profileImageLoader, model.chat)
        setupMenu()

        // The presenter is built only for its effect on messagesView and is not kept; its lifetime
        // is the screen's.
        ChatMessagesPresenter(
            lifetime, context, profileImageLoader, attachmentsLoader, messagesView, model.chat, teamDirectoryRepository, profileBadgeProvider,
            preferredLanguage, absencePermissionVmFactory, permissionsVm, textClickListener, messageActionsListener
        )

        if (model.chat.hasInput) {
            with(screenView.newMessageInputView) {
                // The attachment strip is emptied and hidden first, then refilled from the files
                // the attacher already holds.
                attachments.visibility = View.GONE
                attachments.removeAllViews()
                setAttachments(fileAttacher.selectedFiles)
                setVisible(true)
                sendButton.setOnClickListener(::sendNewMessage)
                attachButton.setOnClickListener(::attachFile)
            }
        } else {
            screenView.newMessageInputView.setVisible(false)
        }
    }

    private fun setupMenu() {
        // Each header value gets its own nested lifetime, so the menu subscription for an older
        // header ends when the header changes.
        model.chat.header.reader.view(lifetime) { headerLifetime, chatHeader ->
            chatMenu.forEach(headerLifetime) { menu ->
                menu?.pinItem?.apply {
                    when (chatHeader) {
                        null -> isVisible = false
                        else -> {
                            isVisible = true
                            // pinned is compared with true, so a null value counts as unpinned and
                            // shows "Pin".
                            title = if (chatHeader.pinned == true) "Unpin" else "Pin"
                            icon = CircletFontIconTypeface.PIN.drawable(
                                ColorStateList.valueOf(
                                    (if (chatHeader.pinned == true) 0xFF2F80ED else 0xFF808080).toInt()
                                )
                            )
                            // The listener's result is the Boolean that pin returns, which tells
                            // the menu whether the click was handled.
                            setOnMenuItemClickListener {
                                model.chat.pin(chatHeader)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun attachFile(clickSource: View) {
        // Picked files are not returned here; they reach the input through
        // fileAttacher.selectedFiles.
        fileAttacher.selectFile()
    }

    private fun sendNewMessage(clickSource: View) {
        val view = screenView.newMessageInputView
        // A null editable becomes an empty string, so the blank check below still works.
        val messageInputText = view.textInput.text?.toString() ?: ""
        // Mentions are resolved before both the empty check and the edit comparison, so those
        // steps see the final text.
        val resolvedText = mentionsVm.mentionsVmProp.value.resolver.decorateSync(messageInputText)
        logger.info { "New message text '$resolvedText'." }

        // A non-null editing message means the button saves an edit rather than sending a new
        // message.
        val editedMessage = view.editingMessage.value
        if (editedMessage == null) {
            val attachments = view.attachmentsModel.toList()

            // Blank text with no attachments returns early, which leaves the input text as it was.
            if (resolvedText.isBlank() && attachments.isEmpty()) {
                return
            }

            logger.info { "sendNewMessage. text $resolvedText. attachments $attachments" }
            // The attachments were copied by toList above, so clearing the view here does not
            // empty the list passed to sendMessage.
            view.clearAttachments()
            lifetime.launch(ui) {
                model.chat.sendMessage(context, resolvedText, attachments)
            }
        } else {
            // An unchanged edit returns early and stays in editing mode with its text kept.
            if (resolvedText == editedMessage.message.text) {
                return
            }

            model.chat.alterMessage(editedMessage, resolvedText)
            view.editingMessage.value = null
        }

        // The text is cleared only after a send or a real edit.
        view.textInput.setText("")
    }

    companion object : KLogging()

}
