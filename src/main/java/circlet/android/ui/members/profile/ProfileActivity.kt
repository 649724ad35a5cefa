/*
 * Screen showing one member's profile. onCreate builds the view and presenter first, then reads
 * the member id from either a deep-link URI or an intent extra. For each user session it asks that
 * session's team directory for the member and gives the presenter a new screen model bound to the
 * session lifetime. Navigation requests from the presenter come back through screenActions, which
 * open another profile, a team, a chat or an external URI. The workspace access state is written
 * into the saved instance state so it can be restored when the activity is recreated.
 */
package circlet.android.ui.members.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import circlet.android.app.GlideAccess
import circlet.android.app.isSchemeCirclet
import circlet.android.app.workspace.InstancedWorkspacesServiceAccess
import circlet.android.app.workspace.activityInstancedWorkspacesServiceAccess
import circlet.android.app.workspace.forEachUserSession
import circlet.android.runtime.BaseActivity
import circlet.android.runtime.utils.launchActionViewIntent
import circlet.android.ui.chat.ChatActivity
import circlet.android.ui.members.team.TeamActivity
import runtime.reactive.MutableProperty
import runtime.reactive.Property

private const val DEEPLINK_URI_HOST = "profiles"

private const val ARG_MEMBER_ID = "ProfileActivity.memberId"

class ProfileActivity : BaseActivity() {
    /**
     * Reactive property so other code can observe the content view; the code here sets it only in
     * initUI.
     */
    val contentViewHolder: MutableProperty<ProfileContentViewHolder?> = Property.createMutable(null)

    private lateinit var workspacesServiceAccess: InstancedWorkspacesServiceAccess

    private lateinit var memberId: String

    private lateinit var screenView: ProfileScreenView
    private lateinit var screenPresenter: ProfileScreenPresenter
    private val screenActions = object : ProfileScreenActions {
        override fun openProfile(id: String) {
            ProfileActivity.openProfile(this@ProfileActivity, id)
        }

        override fun openTeam(id: String) {
            TeamActivity.openTeam(this@ProfileActivity, id)
        }

        override fun openChat(chatId: String) {
            ChatActivity.open(this@ProfileActivity, chatId)
        }

        override fun openUri(uriString: String) {
            launchActionViewIntent(uriString)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initUI must run before forEachUserSession, so that screenPresenter is already
        // initialised when the session callback calls show.
        initUI()

        workspacesServiceAccess = activityInstancedWorkspacesServiceAccess(this, this, savedInstanceState)

        memberId = parseMemberId()

        workspacesServiceAccess.forEachUserSession { lifetime, userSessionAccess ->
            val teamDirectoryRepository = userSessionAccess.userSession.teamDirectoryRepository
            val memberRecordProperty = teamDirectoryRepository.member(memberId)
            val glideAccess = GlideAccess(lifetime, this,
                userSessionAccess.workspace.endpoint,
                userSessionAccess.userSession.authTokenSource)
            val screenModel = ProfileScreenModel(lifetime, memberRecordProperty, glideAccess)
            screenPresenter.show(screenModel)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        workspacesServiceAccess.onSaveInstanceState(outState)
    }

    /**
     * For example, a URI that passes isSchemeCirclet with host profiles and path /abc/ yields abc;
     * a path of only slashes throws because it is empty after trimming.
     */
    private fun parseMemberId(): String {
        val intent = intent
        return if (Intent.ACTION_VIEW == intent.action) {
            val data = intent.data
                ?: throw IllegalStateException("No uri for view action.")

            if (!data.isSchemeCirclet() || data.host != DEEPLINK_URI_HOST)
                throw IllegalStateException("Bad scheme and/or host.")

            data.path?.trim('/')?.takeIf { it.isNotEmpty() }
                ?: throw IllegalStateException("Empty path in uri.")
        } else {
            // Launches other than ACTION_VIEW must carry ARG_MEMBER_ID, as openProfile sets it; if
            // the extra is missing, the !! throws.
            intent.getStringExtra(ARG_MEMBER_ID)!!
        }
    }

    private fun initUI() {
        screenView = ProfileScreenViewImpl(this)
        // The cast throws ClassCastException if the view's contentView is not a
        // ProfileContentViewHolder.
        contentViewHolder.value = screenView.contentView as ProfileContentViewHolder

        screenPresenter = ProfileScreenPresenter(lifecycleLifetime, screenView, screenActions)
    }

    companion object {
        fun openProfile(context: Context, memberId: String) {
            val intent = Intent(context, ProfileActivity::class.java)
            intent.putExtra(ARG_MEMBER_ID, memberId)
            context.startActivity(intent)
        }
    }
}
