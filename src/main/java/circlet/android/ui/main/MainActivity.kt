/*
 * Hosts the main screen: it either hands off to onboarding or runs a one-time init that follows
 * the active workspace, its login state and the current user session through nested lifetimes.
 * Each new user session builds a fresh MainActivityVm, binds drawer menu actions and starts
 * loading the organisation logo. The shared SearchToolbarVm's shown flag chooses the content page.
 * True shows the goto list and false shows the chat list, and each page is built under its own
 * lifetime from pagesLifetimes. If there is no active workspace or no authenticated user, the
 * activity finishes and opens WorkspacesActivity.
 */
package circlet.android.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import circlet.android.app.GlideAccess
import circlet.android.app.workspace.ActiveWorkspaceAccess
import circlet.android.app.workspace.activityInstancedWorkspacesServiceAccess
import circlet.android.app.workspace.forEachUserSession
import circlet.android.domain.ChatMessageMenuDialogView
import circlet.android.domain.chats.GoToLikeVm
import circlet.android.domain.workspace.WorkspaceAdditionalInfo
import circlet.android.domain.workspace.Workspaces
import circlet.android.runtime.BaseActivity
import circlet.android.ui.WorkspacesActivity
import circlet.android.ui.chat.ChatActivity
import circlet.android.ui.chat.ChatListView
import circlet.android.ui.chat.ChatsListPresenter
import circlet.android.ui.chat.GotoView
import circlet.android.ui.chat.gotoLike.GotoAnyItemPresenterFactory
import circlet.android.ui.chat.gotoLike.GotoListPresenter
import circlet.android.ui.common.ConnectivityPresenter
import circlet.android.ui.common.appbarIconDrawable
import circlet.android.ui.members.AddAbsenceActivity
import circlet.android.ui.members.widgets.ProfilePicturesLoader
import circlet.ui.CircletFontIconTypeface
import circlet.workspaces.Workspace
import com.jetbrains.circlet.R
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.nested
import libraries.klogging.KLogging
import runtime.reactive.SequentialLifetimes
import runtime.reactive.mutableProperty
import runtime.reactive.view
import runtime.reactive.viewLifetimedValueView
import runtime.ui

class MainActivity : BaseActivity() {
    /**
     * The companion doubles as the class logger, so every log call in the activity goes through it
     * and is guarded by isInfoEnabled.
     */
    companion object : KLogging() {
        fun open(context: Context) {
            if (logger.isInfoEnabled) {
                logger.info("MainActivity:open")
            }
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    /**
     * Guards tryInit so the reactive chain is built once per activity instance, even though both
     * onCreate and onResume call it; nothing resets it.
     */
    private var inited = false
    // last saved instance state, handed to the workspaces service access on init
    private var savedState : Bundle? = null

    /**
     * Each content page asks this for its next lifetime, and every page lifetime is bounded by the
     * activity's lifecycle lifetime.
     */
    private val pagesLifetimes: SequentialLifetimes = SequentialLifetimes(lifecycleLifetime)

    /**
     * One instance lives for the whole activity and is handed to every MainActivityVm, so the
     * search listeners stay valid when the VM is replaced.
     */
    internal val searchToolbarVm = SearchToolbarVm()
    private val internalMenu = InternalMenu()

    /**
     * Stays null until a user session appears, then is replaced on each new session; the search
     * listeners and the page switching observe it.
     */
    internal val activityVm = mutableProperty<MainActivityVm?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.SplashTheme)
        // Stored before tryInit runs, because tryInit passes it to the workspaces service access.
        savedState = savedInstanceState
        // Created before the onboarding check, so the menu dialog exists on both paths.
        ChatMessageMenuDialogView(lifecycleLifetime.lifetime, listOf(internalMenu), this)
        // When onboarding is shown, tryInit is skipped here; onResume will still call it later.
        if (OnBoardingActivity.tryOpen(this, savedInstanceState)) {
            if (logger.isInfoEnabled) {
                logger.info("Show onBoarding")
            }
            super.onCreate(savedInstanceState)
            return
        } else {
            if (logger.isInfoEnabled) {
                logger.info("Skip onBoarding")
            }
        }

        setTheme(R.style.SplashTheme)

        // Init is started before super.onCreate, while the splash theme is still set.
        tryInit()

        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only saves workspace state once a VM exists; savedState is refreshed too, so a later
        // first tryInit sees the newest bundle.
        activityVm.value?.workspacesServiceAccess?.onSaveInstanceState(outState)
        savedState = outState
    }

    override fun onResume() {
        super.onResume()
        tryInit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val (menuItem, searchView) = searchView(menu)

        // The listeners are reattached whenever activityVm changes, but they only forward to the
        // long-lived searchToolbarVm.
        activityVm.view(lifecycleLifetime) { lt, _ ->
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    if (logger.isInfoEnabled) {
                        logger.info("onQueryTextChange")
                    }
                    searchToolbarVm.onQueryTextChange(newText ?: "")
                    return true
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    if (logger.isInfoEnabled) {
                        logger.info("onQueryTextSubmit")
                    }
                    // A submit is treated like a text change, so the query stays live and nothing
                    // extra happens on enter.
                    searchToolbarVm.onQueryTextChange(query ?: "")
                    return true
                }
            })

            menuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    if (logger.isInfoEnabled) {
                        logger.info("onMenuItemActionExpand")
                    }
                    // Expanding the search action moves focus into the search VM.
                    searchToolbarVm.focus()
                    return true
                }

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    if (logger.isInfoEnabled) {
                        logger.info("onMenuItemActionCollapse")
                    }
                    searchToolbarVm.onSearchClose()
                    return true
                }
            })

            searchView.setOnCloseListener(object : SearchView.OnCloseListener {
                override fun onClose(): Boolean {
                    if (logger.isInfoEnabled) {
                        logger.info("setOnCloseListener")
                    }
                    searchToolbarVm.onSearchClose()
                    // Returning false keeps SearchView's default close behaviour of clearing and
                    // dismissing the field.
                    return false
                }
            })
        }

        return true
    }

    private fun tryInit() {
        if (inited) {
            return
        }
        inited = true

        // Built once per activity, using the saved state so the service can restore itself.
        val workspacesServiceAccess = activityInstancedWorkspacesServiceAccess(this, this, savedState)

        // A child of the lifecycle lifetime, so the whole chain below can be stopped early when
        // the activity leaves for the workspace picker.
        val nestedLifetime = lifecycleLifetime.nested()
        // Runs once per active-workspace value, under a lifetime that ends when the value changes.
        workspacesServiceAccess.activeWorkspaceView.viewLifetimedValueView(nestedLifetime) { lt, activeWorkspaceAccess: ActiveWorkspaceAccess ->
            setTheme(R.style.AppTheme)

            val activeWorkspace = activeWorkspaceAccess.activeWorkspace
            // Without an active workspace, the activity closes, opens the picker and terminates
            // nestedLifetime so no further callbacks fire.
            if (activeWorkspace == null) {
                finish()
                WorkspacesActivity.open(this)
                nestedLifetime.terminate()
            } else {
                // Reacts to each change of the user's presence; lt2 ends when that value changes.
                activeWorkspace.login.haveUser.view(lt) { lt2, isAuthenticated ->
                    when (isAuthenticated) {
                        true -> {
                            // The screen view and navigation presenter are created once per
                            // authenticated period and shared by all user sessions within it.
                            val mainScreenView = MainScreenView(this)
                            val presenter = MainNavigationPresenter(lt2, this, mainScreenView, activityVm)

                            // Runs per user session; everything created with lt3 is dropped when
                            // the session changes.
                            workspacesServiceAccess.userSessionView.viewLifetimedValueView(lt2) { lt3, sa ->
                                if (logger.isInfoEnabled) {
                                    logger.info("new MainActivityVm")
                                }
                                // Image loading is bound to this session's endpoint and auth token
                                // source.
                                val access = GlideAccess(lt3, this, sa.workspace.endpoint, sa.userSession.authTokenSource)
                                activityVm.value = MainActivityVm(
                                    lt3,
                                    this,
                                    access,
                                    sa.userSession.workspace,
                                    sa,
                                    workspacesServiceAccess,
                                    searchToolbarVm
                                )

                                // Drawer actions are bound per session so they act on the current
                                // workspace's login.
                                presenter.bindMenuItem(R.id.main_screen_drawer_menu_item_logout) {
                                    activeWorkspace.login.signOut()
                                }

                                presenter.bindMenuItem(R.id.main_screen_drawer_menu_item_add_absence) {
                                    AddAbsenceActivity.open(this)
                                }

                                presenter.bindMenuItem(R.id.main_screen_drawer_menu_item_feedback) {
                                    sendFeedbackEmail(this)
                                }

                                // Cleanup registered on lt3 that removes the logout and absence
                                // bindings when the session ends.
                                lt3.addOrCallImmediately {
                                    presenter.unbindMenuItem(R.id.main_screen_drawer_menu_item_logout)
                                    presenter.unbindMenuItem(R.id.main_screen_drawer_menu_item_add_absence)
                                }

                                // Started per session so a workspace switch refreshes the stored
                                // logo, name and slogan.
                                ensureOrgLogoLoaded(lt3, access, sa.userSession.workspace, sa.workspaces)
                            }


                            // Reacts to the VM itself; a null VM subscribes to nothing.
                            activityVm.view(lt2) { lt3, vm ->
                                vm?.searchToolbarVm?.shown?.forEach(lt3) {
                                    // Example: expanding search makes shown true and builds the
                                    // goto page; closing it makes shown false and restores the
                                    // chat list.
                                    if (it) {
                                        if (logger.isInfoEnabled) {
                                            logger.info("show goto")
                                        }
                                        lt3.launch(ui) {
                                            showGoto(vm, mainScreenView)
                                        }
                                    } else {
                                        if (logger.isInfoEnabled) {
                                            logger.info("show contacts")
                                        }
                                        lt3.launch(ui) {
                                            showChatListContent(vm, mainScreenView)
                                        }
                                    }
                                }
                            }

                            // A connectivity presenter is attached for each user session, under
                            // that session's lifetime.
                            workspacesServiceAccess.forEachUserSession { lt4, sa ->
                                ConnectivityPresenter(lt4, mainScreenView.connectivityView, sa.userSession.connectivitySource)
                            }
                        }

                        // When the user is not authenticated, it takes the same exit path as
                        // having no workspace.
                        false -> {
                            finish()
                            WorkspacesActivity.open(this)
                            nestedLifetime.terminate()
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates the app bar menu and pulls out the search item with its SearchView, whose icon is
     * set in code.
     */
    private fun searchView(menu: Menu): Pair<MenuItem, SearchView> {
        menuInflater.inflate(R.menu.main_screen_appbar, menu)

        val searchItem = menu.findItem(R.id.main_screen_appbar_item_search)
        searchItem.icon = appbarIconDrawable(this, CircletFontIconTypeface.SEARCH)

        // The cast assumes the menu XML declares a SearchView as the item's action view.
        val searchView = searchItem.actionView as SearchView
        return Pair(searchItem, searchView)
    }

    /**
     * Takes a new page lifetime first, so the builder's presenters and loaders are tied to that
     * page only.
     */
    internal suspend fun showContentPage(pagePresenterBuilder: suspend (Lifetime) -> Unit) {
        val lt = pagesLifetimes.next()
        pagePresenterBuilder(lt)
    }

    /**
     * Builds the chat list page; tapping a chat opens ChatActivity for its id.
     */
    internal suspend fun showChatListContent(vm: MainActivityVm, mainScreenView: MainScreenView) {
        showContentPage { lt ->
            val chatListView = ChatListView(this)
            ChatsListPresenter(
                lt,
                ProfilePicturesLoader(lt, this, vm.glideAccess),
                chatListView.recycler,
                vm.userSessionAccess.userSession.chatsAccess
            ) { chatId ->
                ChatActivity.open(this, chatId)
            }
            mainScreenView.setContentPage(chatListView)
        }
    }

    /**
     * Builds the goto page from the VM's goto model; a selected item opens ChatActivity using its
     * key.
     */
    internal suspend fun showGoto(vm: MainActivityVm, mainScreenView: MainScreenView) {
        showContentPage { lt ->
            val gotoView = GotoView(this@MainActivity)
            GotoListPresenter(
                lt,
                vm.gotoVm as GoToLikeVm,
                GotoAnyItemPresenterFactory(
                    ProfilePicturesLoader(lt, this, vm.glideAccess),
                    vm.userSessionAccess.userSession.teamDirectoryRepository
                ),
                gotoView.recycler,
                false
            ) { gotoItem ->
                ChatActivity.open(this, gotoItem.key)
            }
            mainScreenView.setContentPage(gotoView)
        }
    }

    /**
     * Fetches the organisation, preloads its logo into Glide and stores the name, logo id and
     * slogan for the workspace.
     */
    internal fun ensureOrgLogoLoaded(lifetime: Lifetime, glide: GlideAccess, workspace: Workspace, workspaces: Workspaces) {
        (lifetime as Lifetimed).launch(ui) {
            val org = workspace.orgVM.org()
            val orgName = org.name
            val logoId = org.logoId
            val slogan = org.slogan
            if (logger.isInfoEnabled) {
                logger.info("Workspace info. logoId: $logoId. slogan: $slogan")
            }

            // A logo is preloaded only when the organisation has one.
            if (logoId != null) {
                glide.loadPicture(logoId).preload()
            }

            // The info is saved under the server even when logoId is null, so name and slogan are
            // still kept.
            workspaces.saveAdditionalInfo(workspace.client.server, WorkspaceAdditionalInfo(logoId, orgName, slogan))
        }
    }
}
