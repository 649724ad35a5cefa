/*
 * Hosts the chat screen for one of three targets: a chat by id, a chat with a user profile, or a
 * thread under a source message, each carried in Intent extras built by the companion. onCreate
 * picks the target from those extras and gives an accessor lambda to accessChats. For each user
 * session, accessChats builds per-session image loading, download and identity helpers, asks the
 * accessor for a chat handle and follows its fetch state. On a fetched handle it builds the model,
 * dialogs, mentions presenter and screen presenter, all bound to the lifetime tied to that fetch
 * result. The activity forwards saved state, permission results and activity results to the
 * workspace access, permission manager and file attacher.
 */
package circlet.android.ui.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import circlet.android.app.GlideAccess
import circlet.android.app.workspace.InstancedWorkspacesServiceAccess
import circlet.android.app.workspace.activityInstancedWorkspacesServiceAccess
import circlet.android.app.workspace.forEachUserSession
import circlet.android.domain.ChatMessageMenuDialogView
import circlet.android.domain.MenuDialogOwner
import circlet.android.domain.attach.FileAttacher
import circlet.android.domain.chats.AbsencePermissionVmFactory
import circlet.android.domain.chats.ChatHandleAccess
import circlet.android.domain.chats.ChatHandleFetch
import circlet.android.domain.workspace.WorkspaceUserSession
import circlet.android.runtime.BaseActivity
import circlet.android.runtime.FileDownloader
import circlet.android.runtime.IdentityHandle
import circlet.android.runtime.PermissionManager
import circlet.android.runtime.utils.launchActionViewIntent
import circlet.android.runtime.utils.wrap
import circlet.android.ui.chat.messages.AddReactionDialogView
import circlet.android.ui.chat.messages.ChatMessageMenuDialogManager
import circlet.android.ui.chat.messages.ReactionDialogManager
import circlet.android.ui.members.profile.ProfileActivity
import circlet.android.ui.members.team.TeamActivity
import circlet.m2.M2MessageVm
import circlet.m2.contacts.M2Contact
import com.jetbrains.circlet.R
import libraries.coroutines.extra.Lifetime
import libraries.klogging.KLogging
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.view

class ChatActivity : BaseActivity() {
    /**
     * Serves as the class logger and as the entry point that builds launch Intents. The extra keys
     * carry the class name as a prefix.
     */
    companion object : KLogging() {
        private const val ArgChatId = "ChatActivity.chatId"
        private const val ArgChatWithUserProfileId = "ChatActivity.chatWithUserProfileId"
        private const val ArgThreadSourceChatId = "ChatActivity.threadSourceChatId"
        private const val ArgThreadSourceMessageId = "ChatActivity.threadSourceMessageId"

        /**
         * Builds the Intent without starting it, so callers can start it themselves; open starts
         * it directly.
         */
        fun intent(context: Context, chatId: String): Intent {
            logger.debug { "open $chatId" }
            return Intent(context, ChatActivity::class.java)
                .apply { putExtra(ArgChatId, chatId) }
        }

        fun open(context: Context, chatId: String) {
            logger.debug { "open $chatId" }
            context.startActivity(intent(context, chatId))
        }

        fun openChatWithUser(context: Context, profileId: String) {
            context.startActivity(
                Intent(context, ChatActivity::class.java)
                    .apply { putExtra(ArgChatWithUserProfileId, profileId) }
            )
        }

        /**
         * The chat id comes from the message's channel contact, which must be an M2Contact at call
         * time, otherwise the cast throws.
         */
        fun openChatThread(context: Context, sourceMessage: M2MessageVm) {
            logger.debug { "open thread ${sourceMessage.message.id}" }
            val chatId = (sourceMessage.channelVm.contactData.value as M2Contact).key
            val messageId = sourceMessage.message.id
            context.startActivity(
                Intent(context, ChatActivity::class.java)
                    .apply {
                        putExtra(ArgThreadSourceChatId, chatId)
                        putExtra(ArgThreadSourceMessageId, messageId)
                    }
            )
        }
    }

    /**
     * Assigned in onCreate; accessChats and onSaveInstanceState read it, so neither may run before
     * onCreate.
     */
    private lateinit var workspacesServiceAccess: InstancedWorkspacesServiceAccess

    /**
     * Created in onCreate before any chat is requested, because fetch callbacks, onActivityResult
     * and onBackPressed all use it.
     */
    internal lateinit var screenView: ChatScreenView
    /**
     * Starts as null and is filled in onCreateOptionsMenu. It is a property handed to
     * ChatScreenPresenter, so it can be set after the presenter exists.
     */
    internal var chatMenu: MutableProperty<ChatActivityMenu?> = Property.createMutable(null)
    /**
     * Created with the activity; receives forwarded permission results and is shared with every
     * session's FileDownloader.
     */
    internal val permissionManager = PermissionManager(lifecycleLifetime, this)
    /**
     * Its state is restored in onCreate and saved in onSaveInstanceState. It is fed activity
     * results and also acts as a menu dialog owner.
     */
    internal val fileAttacher = FileAttacher(this)
    /**
     * One shared instance given to both the message menu manager and the screen presenter; each
     * route starts another screen or a view intent.
     */
    internal val navigation = object : ChatScreenNavigation {
        override fun openThread(message: M2MessageVm) {
            openChatThread(this@ChatActivity, message)
        }

        override fun openProfile(profileId: String) {
            ProfileActivity.openProfile(this@ChatActivity, profileId)
        }

        override fun openTeam(teamId: String) {
            TeamActivity.openTeam(this@ChatActivity, teamId)
        }

        override fun openGenericLink(linkText: String) {
            launchActionViewIntent(linkText)
        }
    }

    /**
     * The attacher restores state first, and screenView exists before any init call. The extras
     * are checked in order: chat id, then profile id, then the thread pair. The first one present
     * wins.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fileAttacher.onCreate(savedInstanceState)
        workspacesServiceAccess = activityInstancedWorkspacesServiceAccess(this, this, savedInstanceState)
        screenView = ChatScreenView(lifecycleLifetime, this)
        val chatId = intent.getStringExtra(ArgChatId)
        if (chatId != null) {
            initChat(chatId)
        } else {
            val profileId = intent.getStringExtra(ArgChatWithUserProfileId)
            if (profileId != null) {
                initChatWithUser(profileId)
            } else {
                val sourceChatId = intent.getStringExtra(ArgThreadSourceChatId)
                val sourceMessageId = intent.getStringExtra(ArgThreadSourceMessageId)
                // Both thread extras are required; if neither earlier extra matched and either is
                // missing, check throws IllegalStateException.
                check(sourceChatId != null && sourceMessageId != null) { "No args in intent to decide what chat to show." }
                initChatThread(sourceChatId, sourceMessageId)
            }
        }
    }

    /**
     * Saves the same two pieces of state that onCreate restores from savedInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        workspacesServiceAccess.onSaveInstanceState(outState)
        fileAttacher.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Requests the chat by id under the "chat" identity handle that accessChats creates for each
     * session.
     */
    private fun initChat(chatId: String) {
        logger.debug { "initChat. before access" }
        accessChats { _, session, _, chatIdentity ->
            logger.wrap("initChat") {
                session.chatsAccess.chat(chatId, chatIdentity)
            }
        }
    }

    private fun initChatWithUser(profileId: String) {
        TODO("Channel resolution for profile id not implemented here yet.")
    }

    /**
     * Requests the thread rooted at the given message of the source chat, under the same
     * per-session identity.
     */
    private fun initChatThread(sourceChatId: String, sourceMessageId: String) {
        accessChats { _, session, _, chatIdentity ->
            session.chatsAccess.chatThread(sourceChatId, sourceMessageId, chatIdentity)
        }
    }

    /**
     * The inflated menu must contain chat_pin. Otherwise findItem gives null to a non-null
     * parameter and throws.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(R.menu.chat_screen_appbar, menu)
        chatMenu.value =
            ChatActivityMenu(
                pinItem = menu.findItem(R.id.chat_pin)
            )
        return super.onCreateOptionsMenu(menu)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so that files picked in another activity reach the attacher, and from it the input.
        fileAttacher.handleOnActivityResult(requestCode, resultCode, data)
        // Runs for every activity result and pushes the attacher's current selection into the
        // input, even when that result was not for the attacher.
        screenView.newMessageInputView.setAttachments(fileAttacher.selectedFiles)
    }

    /**
     * For each session reported by forEachUserSession, this calls the accessor once and observes
     * the returned handle's access state for that session's lifetime.
     */
    @Suppress("LongMethod")
    fun accessChats(accessor: (Lifetime, WorkspaceUserSession, GlideAccess, IdentityHandle) -> ChatHandleAccess) {
        workspacesServiceAccess.forEachUserSession { sessionLifetime, sessionAccess ->
            val userSession = sessionAccess.userSession
            // Image loading is scoped to the session lifetime and authenticated with the session's
            // token source against its endpoint.
            val glide = GlideAccess(
                lifetime = sessionLifetime,
                context = this@ChatActivity,
                endpoint = sessionAccess.workspace.endpoint,
                authSource = userSession.authTokenSource
            )
            val downloader = FileDownloader(
                endpoint = sessionAccess.workspace.endpoint,
                permissionManager = permissionManager,
                client = userSession.workspace.client
            )
            val identitiesProvider = sessionAccess.identitiesProvider
            // Each session gets its own identity handle, labelled "chat", which is passed to the
            // accessor.
            val identity = identitiesProvider.handle("chat")

            val access = accessor(sessionLifetime, userSession, glide, identity)

            // A null result leaves the screen unchanged. InProgress shows loading and Failed shows
            // the reason. Fetched builds the full screen, with every object bound to
            // accessLifetime.
            access.access.view(sessionLifetime) { accessLifetime, fetchResult ->
                when (fetchResult) {
                    null -> {}
                    is ChatHandleFetch.InProgress -> {
                        screenView.showLoading()
                    }
                    is ChatHandleFetch.Failed -> {
                        screenView.showLoadFailed(fetchResult.reason)
                    }
                    is ChatHandleFetch.Fetched -> {
                        val chatScreenModel = ChatScreenModel(fetchResult.handle)
                        // showMainContent returns the messages view, which becomes the presenter's
                        // messagesView.
                        val clickView = screenView.showMainContent()

                        // One reaction manager is shared by the add-reaction dialog and the
                        // message menu manager.
                        val reactionDialogView =
                            ReactionDialogManager(this@ChatActivity)
                        AddReactionDialogView(
                            lifetime = accessLifetime,
                            context = this@ChatActivity,
                            reactionTypesLive = chatScreenModel.chat.reactionTypes,
                            manager = reactionDialogView
                        )

                        run {
                            userSession.teamDirectoryRepository
                        }

                        // The same presenter is passed to the menu manager as mentions and to the
                        // screen presenter as mentionsVm.
                        val mentionsPresenter = MentionsPresenter(
                            lifetime = accessLifetime,
                            workspace = userSession.workspace,
                            chat = chatScreenModel.chat,
                            glide = glide,
                            hostActivity = this@ChatActivity,
                            screenView = screenView,
                            chatScreenModel = chatScreenModel
                        )

                        val chatMessageMenuDialogView = ChatMessageMenuDialogManager(
                            context = this@ChatActivity,
                            chat = chatScreenModel.chat,
                            screenNavigation = navigation,
                            serverUrl = sessionAccess.workspace.endpoint.serverUrl,
                            addReactionDialogManager = reactionDialogView,
                            newMessageInputView = screenView.newMessageInputView,
                            mentions = mentionsPresenter
                        )

                        // A single menu dialog view serves two owners: the message menu manager
                        // and the file attacher.
                        ChatMessageMenuDialogView(
                            lifetime = accessLifetime,
                            dialogOwners = listOf<MenuDialogOwner>(chatMessageMenuDialogView, fileAttacher),
                            context = this@ChatActivity
                        )

                        // Built for its effects and not stored; everything it does is scoped to
                        // accessLifetime.
                        ChatScreenPresenter(
                            messagesView = clickView,
                            lifetime = accessLifetime,
                            context = this@ChatActivity,
                            glide = glide,
                            fileDownloader = downloader,
                            screenView = screenView,
                            model = chatScreenModel,
                            messageMenuDialogManager = chatMessageMenuDialogView,
                            teamDirectoryRepository = userSession.teamDirectoryRepository,
                            profileBadgeProvider = userSession.profileBadgeProvider,
                            absencePermissionVmFactory = AbsencePermissionVmFactory(userSession.workspace),
                            permissionsVm = userSession.workspace.permissions,
                            preferredLanguage = userSession.workspace.preferredLanguage,
                            fileAttacher = fileAttacher,
                            chatMenu = chatMenu,
                            navigationListener = navigation,
                            mentionsVm = mentionsPresenter
                        )
                    }
                }
            }
        }
    }

    /**
     * Back first closes the picture gallery; when hide() returns true, the press is consumed and
     * the activity stays open.
     */
    override fun onBackPressed() {
        val hide = screenView.picturesGallery.hide()
        if (hide)
            return

        super.onBackPressed()
    }
}
