/*
 * Builds and drives the chat screen for ChatActivity: the constructor installs the chat_screen
 * layout, finds the toolbar, message list, loading and failure views and composer, and makes the
 * toolbar the activity's action bar. Callers work through three small objects instead of raw
 * views: a pictures gallery that is attached to an overlay container on demand, a mentions list
 * whose visibility follows a reactive property, and a message input that keeps a list of
 * attachments in step with inflated preview rows. Three state methods switch the screen between
 * loading, failed and loaded. setTitle fills the toolbar according to the kind of channel contact
 * it is given.
 */
package circlet.android.ui.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import circlet.android.domain.chats.PresenceStatusCache
import circlet.android.runtime.utils.setIconTintColorRes
import circlet.android.runtime.widgets.PicturesGalleryView
import circlet.android.runtime.widgets.fonticon.DefaultFontIconTypeface
import circlet.android.runtime.widgets.fonticon.drawable
import circlet.android.runtime.widgets.hasParent
import circlet.android.ui.members.profile.ProfileActivity
import circlet.android.ui.members.widgets.ProfilePicturesLoader
import circlet.blogs.api.M2ChannelContactArticle
import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelContactThread
import circlet.client.api.M2ChannelContentMember
import circlet.client.api.M2ChannelContentNamedPrivateChannel
import circlet.client.api.M2SharedChannelContent
import circlet.client.api.fullName
import circlet.client.api.lastSeen
import circlet.m2.M2MessageVm
import circlet.m2.extensions.icon
import circlet.m2.ui.ChatIcon
import circlet.planning.M2ChannelIssueInfo
import circlet.platform.client.resolve
import circlet.ui.CircletFontIconTypeface

import com.jetbrains.circlet.R

import libraries.coroutines.extra.Lifetime
import libraries.klogging.KLogging

import platform.client.ui.FontIcon

import runtime.reactive.Property
import runtime.reactive.mutableProperty

/**
 * The constructor lifetime bounds the mentions visibility subscription, while setTitle takes its
 * own lifetime for the presence subscription it creates.
 */
class ChatScreenView(
    private val lifetime: Lifetime,
    private val activity: ChatActivity
) {
    private val toolbar: Toolbar
    private val toolbarPic: ImageView
    private val toolbarText: TextView
    private val toolbarInfoText: TextView
    private val rootView: ViewGroup
    private val chatMainContent: ViewGroup
    private val chatMessagesRecycler: RecyclerView
    private val chatLoadProgress: ProgressBar
    private val chatLoadFailed: TextView

    /**
     * Holds the gallery view only while it is shown and is GONE otherwise, so whether the gallery
     * view has a parent tells whether the gallery is open.
     */
    private val picturesGalleryContainer: FrameLayout

    val mentionsRecycler: RecyclerView
    val picturesGallery: ChatPicturesGallery
    val newMessageInputView: NewMessageInputView

    private val newMessageRoot: ViewGroup
    private val newMessageTextInput: EditText
    private val newMessageSendButton: ImageView
    private val newMessageSendAttachButton: ImageView
    private val newMessageSendAttachments: ViewGroup
    val mentionsView: MentionsView

    init {
        // Every findViewById below depends on this layout, so it must stay the first step of init.
        activity.setContentView(R.layout.chat_screen)

        toolbar = activity.findViewById(R.id.chat_screen_toolbar)
        toolbarPic = activity.findViewById(R.id.chat_screen_toolbar_pic)
        toolbarText = activity.findViewById(R.id.chat_screen_toolbar_text)
        toolbarInfoText = activity.findViewById(R.id.chat_screen_toolbar_additional_info)
        activity.setSupportActionBar(toolbar)
        // supportActionBar is non-null here because setSupportActionBar was called with the
        // toolbar on the line above.
        activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar!!.setDisplayShowHomeEnabled(true)

        rootView = activity.findViewById(R.id.chat_screen_root)
        chatMainContent = rootView.findViewById(R.id.chat_main_content)
        chatMessagesRecycler = rootView.findViewById(R.id.chat_messages_recycler_view)
        chatLoadProgress = rootView.findViewById(R.id.chat_load_progress)
        chatLoadFailed = rootView.findViewById(R.id.chat_load_failed)
        picturesGalleryContainer = rootView.findViewById(R.id.chat_pictures_gallery_container)

        mentionsRecycler = rootView.findViewById(R.id.chat_mentions)
        // The gallery view is created lazily on the first call to show or hide, and the same
        // instance is reused afterwards.
        picturesGallery = object : ChatPicturesGallery {
            private val picturesGalleryView by lazy {
                PicturesGalleryView(activity)
            }

            // Calling show again while the gallery is attached returns the same view without
            // adding it a second time; otherwise the view is added to fill the container and the
            // container is made visible.
            override fun show(): PicturesGalleryView {
                if (picturesGalleryView.rootView.hasParent) {
                    return picturesGalleryView
                }
                picturesGalleryContainer.addView(picturesGalleryView.rootView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                picturesGalleryContainer.visibility = View.VISIBLE

                picturesGalleryContainer.animate()
                return picturesGalleryView
            }

            // Returns false when nothing is attached and true when it detached the gallery, so the
            // caller can tell whether anything was closed; the pictures are emptied first so the
            // next show starts without the old ones.
            override fun hide(): Boolean {
                if (!picturesGalleryView.rootView.hasParent) {
                    return false
                }
                picturesGalleryView.pictures = emptyList()
                picturesGalleryContainer.removeView(picturesGalleryView.rootView)
                picturesGalleryContainer.visibility = View.GONE
                return true
            }
        }

        newMessageRoot = rootView.findViewById(R.id.chat_new_message_root)
        newMessageTextInput = rootView.findViewById(R.id.chat_new_message_text_input)

        newMessageSendButton = rootView.findViewById(R.id.chat_new_message_send)
        newMessageSendButton.setImageDrawable(CircletFontIconTypeface.ARROW_TRIANGLE_UP.drawable())
        newMessageSendButton.setIconTintColorRes(R.color.app_on_surface_icons_font2)

        newMessageSendAttachButton = rootView.findViewById(R.id.chat_new_message_attach)
        newMessageSendAttachButton.setImageDrawable(CircletFontIconTypeface.ATTACHMENT.drawable())
        newMessageSendAttachButton.setIconTintColorRes(R.color.app_on_surface_icons_font2)

        newMessageSendAttachments = rootView.findViewById(R.id.chat_new_message_attachments)

        mentionsView = object : MentionsView {
            // Starts as true, so the mentions list is visible until a caller sets the property to
            // false.
            override val visible = mutableProperty(true)

            init {
                // Raises the mentions list above its sibling views in the same parent so it draws
                // over the chat content.
                mentionsRecycler.bringToFront()
                visible.forEach(lifetime) { visible ->
                    if (visible) {
                        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                        mentionsRecycler.visibility = View.VISIBLE
                        mentionsRecycler.animate()
                    } else {
                        mentionsRecycler.visibility = View.GONE
                    }
                    mentionsRecycler.visibility = if (visible) View.VISIBLE else View.GONE
                }
            }
        }

        newMessageInputView = object : NewMessageInputView {

            // Keeps the caller's list from the last setAttachments so clearAttachments can also
            // empty that list, not only this object's own copy.
            private var storedAttachmentsRef: MutableList<MessageAttachment>? = null
            // Private copy exposed read-only through attachmentsModel; it is rebuilt on every
            // setAttachments and emptied by clearAttachments.
            private val attachmentsModelImpl: MutableList<MessageAttachment> = mutableListOf()

            // Starts null; this object only holds the property and does not read or change it
            // itself.
            override val editingMessage = Property.createMutable<M2MessageVm?>(null)

            override val textInput: EditText get() = newMessageTextInput
            override val sendButton: View get() = newMessageSendButton
            override val attachButton: View get() = newMessageSendAttachButton

            override val attachmentsModel: List<MessageAttachment> get() = attachmentsModelImpl
            override val attachments: ViewGroup get() = newMessageSendAttachments

            override fun setVisible(visible: Boolean) {
                newMessageRoot.visibility = if (visible) View.VISIBLE else View.GONE
            }

            // Replaces the text, focuses the field and asks the input method to show the keyboard;
            // the selection is moved to the end, so for "hello" the cursor lands at index 5, after
            // the last character.
            override fun setText(text: String) {
                textInput.setText(text, TextView.BufferType.EDITABLE)
                textInput.requestFocus()
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(newMessageTextInput, InputMethodManager.SHOW_IMPLICIT)
                textInput.setSelection(text.length)
            }

            // Rebuilds the previews from scratch: old rows and the model are cleared before the
            // loop. The container becomes visible only once the loop adds an attachment, so an
            // empty list removes every row but leaves the visibility as it was. IMAGE rows show
            // the URI, FILE rows show a tinted file icon, and any other type throws
            // IllegalStateException through error().
            override fun setAttachments(newAttachments: MutableList<MessageAttachment>) {
                if (logger.isInfoEnabled) {
                    logger.info("setAttachments " + newAttachments.joinToString())
                }
                storedAttachmentsRef = newAttachments
                attachments.removeAllViews()
                attachmentsModelImpl.clear()

                // With two attachments the model ends with two entries and the container holds two
                // rows, in the order of the list passed in.
                for (a in newAttachments) {
                    attachmentsModelImpl += a
                    attachments.visibility = View.VISIBLE

                    val inflater = LayoutInflater.from(attachments.context)
                    // attachToRoot is false, so the row is inflated with the container's layout
                    // params but added only by the explicit addView below.
                    val view = inflater.inflate(R.layout.chat_attached_item, attachments, false)
                    val preview = view.findViewById(R.id.chat_attached_item_preview) as ImageView
                    when (a.type) {
                        MessageAttachmentType.IMAGE -> preview.setImageURI(a.uri)
                        MessageAttachmentType.FILE -> {
                            preview.setImageDrawable(CircletFontIconTypeface.FILE.drawable())
                            preview.setIconTintColorRes(R.color.calendar_event_tint_available)
                        }
                        else -> error("unknown attachment type ${a.type}")
                    }
                    attachments.addView(view)
                }
            }

            // Also clears the caller-owned list passed to the last setAttachments, then hides the
            // container and empties both the rows and the model.
            override fun clearAttachments() {
                if (logger.isInfoEnabled) {
                    logger.info("clearAttachments")
                }
                storedAttachmentsRef?.clear()
                attachments.visibility = View.GONE
                attachments.removeAllViews()
                attachmentsModelImpl.clear()
            }
        }
    }

    /**
     * Each state method sets all three views, so exactly one of content, progress and failure text
     * is visible after any call.
     */
    fun showLoading() {
        chatMainContent.visibility = View.GONE
        chatLoadProgress.visibility = View.VISIBLE
        chatLoadFailed.visibility = View.GONE
    }

    /**
     * The failure text is always the localized chat_load_failed string.
     */
    fun showLoadFailed(t: Throwable) {
        chatMainContent.visibility = View.GONE
        chatLoadProgress.visibility = View.GONE
        chatLoadFailed.visibility = View.VISIBLE
        val errorMessage = buildString {
            append(rootView.context.getString(R.string.chat_load_failed))
        }
        chatLoadFailed.text = errorMessage
    }

    /**
     * Returns the message list after making the content visible, so the caller gets the list
     * together with the loaded state.
     */
    fun showMainContent(): RecyclerView {
        chatMainContent.visibility = View.VISIBLE
        chatLoadProgress.visibility = View.GONE
        chatLoadFailed.visibility = View.GONE
        return chatMessagesRecycler
    }

    /**
     * Starts by resetting the toolbar: empty action bar title, name in toolbarText, picture and
     * info hidden, click listener cleared. This keeps settings from an earlier call from carrying
     * over before the branch for the contact type runs. Members get live presence text, an avatar
     * and a click that opens their profile. Threads show "Thread" plus a description of the parent
     * channel. Shared channels show a non-empty description and an icon. Private channels, issues
     * and articles get an icon only when one maps to a font icon.
     */
    fun setTitle(lifetime: Lifetime, name: String, contactInfo: M2ChannelContactInfo?, profileLoader: ProfilePicturesLoader, presenceStatusCache: PresenceStatusCache) {
        // The action bar's own title stays empty so that only toolbarText shows the name.
        toolbar.setTitle("")
        toolbarText.text = name
        toolbarPic.visibility = View.GONE
        toolbarInfoText.visibility = View.GONE
        toolbar.setOnClickListener(null)
        if (logger.isDebugEnabled) {
            logger.debug("setTitle. contactInfo $contactInfo")
        }
        when (contactInfo) {
            is M2ChannelContentMember -> {
                toolbarInfoText.visibility = View.VISIBLE
                val profile = resolve(contactInfo.member)
                // Updates the info text on each presence change for as long as the given lifetime
                // lasts; a null status sets null text.
                presenceStatusCache.getPresenceStatus(profile.id).forEach(lifetime) {
                    toolbarInfoText.text = it?.lastSeen()
                }
                toolbarPic.visibility = View.VISIBLE

                profileLoader.loadProfilePicture(profile.smallAvatar, toolbarPic, profile.name)
                toolbar.setOnClickListener {
                    ProfileActivity.openProfile(activity, contactInfo.member.id)
                }
            }
            is M2ChannelContactThread -> {
                toolbarText.text = "Thread"
                // The parent channel is resolved and its contact ext is described; the picture
                // stays hidden from the reset in this branch.
                val info = resolve(contactInfo.parent).contact.ext?.let { getThreadParentChannelDescription(it) }
                if (info != null) {
                    toolbarInfoText.visibility = View.VISIBLE
                    toolbarInfoText.text = info
                } else {
                    toolbarInfoText.text = ""
                    toolbarInfoText.visibility = View.GONE
                }
            }
            is M2SharedChannelContent -> {
                // An empty description clears the text and hides the info line instead of leaving
                // a blank line.
                if (contactInfo.description.isNotEmpty()) {
                    toolbarInfoText.visibility = View.VISIBLE
                    toolbarInfoText.text = contactInfo.description
                } else {
                    toolbarInfoText.text = ""
                    toolbarInfoText.visibility = View.GONE
                }
                toFontIcon(contactInfo.icon)?.let { fontIcon ->
                    toolbarPic.visibility = View.VISIBLE
                    val image = chatIconDrawable(activity, fontIcon, R.dimen.chats_icon_bg_symbol_padding)
                    toolbarPic.setImageDrawable(image)
                }
            }
            is M2ChannelContentNamedPrivateChannel -> {
                tryShowToolbarPic(contactInfo)
            }
            is M2ChannelIssueInfo -> {
                tryShowToolbarPic(contactInfo)
            }
            is M2ChannelContactArticle -> {
                tryShowToolbarPic(contactInfo)
            }
            else -> {
                // The picture was already hidden by the reset at the top, so unknown contact types
                // end with only the name shown.
                toolbarPic.visibility = View.GONE
            }
        }
    }

    /**
     * A Member icon maps to null, so callers draw no picture for it. A Text icon becomes a letter
     * icon from DefaultFontIconTypeface, with empty text replaced by "?", so Text("") yields
     * icon("?").
     */
    private fun toFontIcon(icon: ChatIcon): FontIcon? =
        when (icon) {
            is ChatIcon.Text -> {
                val channelNameText = icon.text.ifEmpty { "?" }
                DefaultFontIconTypeface.icon(channelNameText)
            }
            is ChatIcon.FontIcon -> {
                icon.icon
            }
            is ChatIcon.ThreadIcon -> {
                icon.threadIcon
            }
            is ChatIcon.Member -> {
                null
            }
        }


    /**
     * A shared channel or named private channel called general gives "in #general", a member gives
     * "with " followed by their full name, and any other type falls back to its toString().
     */
    private fun getThreadParentChannelDescription(info: M2ChannelContactInfo): String? {
        return when (info) {
            is M2ChannelContentMember -> {
                "with " + resolve(info.member).name.fullName()
            }
            is M2SharedChannelContent -> {
                "in #${info.name}"
            }
            is M2ChannelContentNamedPrivateChannel -> {
                "in #${info.name}"
            }
            else -> {
                info.toString()
            }
        }
    }

    /**
     * Shows the picture only when the contact's icon maps to a font icon; otherwise the picture
     * stays hidden from the reset in setTitle.
     */
    private fun tryShowToolbarPic(info: M2ChannelContactInfo) {
        toFontIcon(info.icon)?.let { fontIcon ->
            toolbarPic.visibility = View.VISIBLE
            val image = chatIconDrawable(activity, fontIcon, R.dimen.chats_icon_bg_symbol_padding)
            toolbarPic.setImageDrawable(image)
        }
    }

    /**
     * Supplies logger; the info and debug calls above check the level first, so their messages are
     * not built when that level is off.
     */
    companion object : KLogging()
}
