package circlet.workspaces

import circlet.app.UserStatusCache
import circlet.batchSource.GoToVm
import circlet.holidays.WorkingDaysVm
import circlet.m2.ChatIndicatorVm
import circlet.m2.ChatVm
import circlet.permission.FeatureFlagsVm
import circlet.permission.PermissionsVm
import circlet.permission.RoleRightsVm
import circlet.platform.api.Ref
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.client.ArenaManager
import circlet.platform.client.KCircletClient
import circlet.platform.client.uiRefResolver
import circlet.platform.workspaces.CoreWorkspace
import circlet.star.StarVm

import kotlinx.coroutines.awaitAll

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.async

import runtime.reactive.MutableProperty
import runtime.reactive.getLive
import runtime.reactive.mutableProperty
import runtime.Ui

class Workspace(
    val lifetime: Lifetime,
    override val client: KCircletClient,
    initialState: WorkspaceState
) : CoreWorkspace<WorkspaceState> {

    val me = mutableProperty(initialState.profile)
    val profilePicProperty = mutableProperty(initialState.profilePic)
    val preferredLanguageProperty = mutableProperty(initialState.preferredLanguage)
    val englishLanguageProperty = mutableProperty(initialState.englishLanguage)
    val navBarProjectsProperty = mutableProperty(initialState.navBarProjects)
    val firstDayOfWeekProperty = mutableProperty(initialState.firstDayOfWeek)
    var themeNameProperty: MutableProperty<String> = mutableProperty(initialState.themeName)

    /**
     * Each view model is built on first access and bound to the workspace lifetime.
     */
    val orgVM: OrgVM by lazy { OrgVM(lifetime, client) }
    val featureFlags: FeatureFlagsVm by lazy { FeatureFlagsVm(lifetime, client) }
    val permissions: PermissionsVm by lazy { PermissionsVm(lifetime, client) }
    val userStatusCache: UserStatusCache by lazy { UserStatusCache().apply { init(client) } }
    val starVm: StarVm by lazy { StarVm(lifetime, client) }
    /**
     * Both view models get the preferred language as it is at first access; later changes to
     * preferredLanguageProperty do not reach them.
     */
    val chatVm: ChatVm by lazy { ChatVm(lifetime, client, me, preferredLanguage) }

    val goto: GoToVm by lazy { GoToVm(lifetime, client, me, preferredLanguage) }
    val chatIndicatorVm: ChatIndicatorVm by lazy { ChatIndicatorVm(lifetime, client) }

    val workingDays: WorkingDaysVm by lazy {
        // The member is read once, on first access, so the Ref keeps that id and arena even if me
        // changes later.
        val value = me.value
        val arena: ArenaManager = client.arena
        // Reference to the current member, resolved through the UI arena
        val ref = Ref(value.id, value.arenaId, uiRefResolver(arena.lifetime, arena))
        WorkingDaysVm(lifetime, ref, client)
    }

    val roleRights: RoleRightsVm by lazy { RoleRightsVm(lifetime, client) }

    val profilePic get() = profilePicProperty.value
    val preferredLanguage get() = preferredLanguageProperty.value
    val englishLanguage get() = englishLanguageProperty.value
    val navBarProjects get() = navBarProjectsProperty.value
    val firstDayOfWeek get() = firstDayOfWeekProperty.value
    val themeName get() = themeNameProperty.value

    fun getEnabledFeatureNames(): List<String> {
        // Reading featureFlags here creates FeatureFlagsVm if nothing has touched it yet.
        return featureFlags.featureFlags.getLive()
    }

    override fun currentState(token: TokenInfo): WorkspaceState {
        // The state is a snapshot of the current property values plus the given token.
        return WorkspaceState(me.value, token, profilePic, preferredLanguage, englishLanguage, navBarProjects, firstDayOfWeek, themeName)
    }

    /**
     * Permissions and feature flags load concurrently on Ui; this returns once both are done, and
     * a failure in either is rethrown.
     */
    override suspend fun awaitFirstLoad(lifetime: Lifetime) {
        awaitAll(
            async(lifetime, Ui) { permissions.awaitFirstLoad(lifetime) },
            async(lifetime, Ui) { featureFlags.awaitFirstLoad(lifetime) }
        )
    }
}
