/*
 * Holds one user's session state in reactive properties seeded from a WorkspaceState, and builds
 * the view models it hands out lazily, on first access, tied to the workspace lifetime and client.
 * currentState packs the current property values and a caller-supplied token back into a
 * WorkspaceState. The top-level functions turn that state into JSON text and back through the
 * global serialization registry, so the keys written and read must match. awaitFirstLoad waits
 * until permissions and feature flags have both loaded.
 */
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
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.jsonify_TD_Language
import circlet.client.api.impl.jsonify_TD_MemberProfile
import circlet.client.api.impl.parse_TD_Language
import circlet.client.api.impl.parse_TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.CallContextImpl
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.impl.jsonify_TokenInfo
import circlet.platform.api.services.impl.parse_TokenInfo
import runtime.json.get
import runtime.json.getArray
import runtime.json.getNumber
import runtime.json.getString
import runtime.json.getStringOrNull
import runtime.json.jsonObject
import runtime.json.jsonObjectNode
import runtime.json.jsonObjectText
import runtime.json.map
import runtime.json.mapArray

class Workspace(
    val lifetime: Lifetime,
    override val client: KCircletClient,
    initialState: WorkspaceState
) : CoreWorkspace<WorkspaceState> {

    /**
     * Each property starts from the matching field of initialState; the token is not kept, so
     * currentState must be given one.
     */
    val me = mutableProperty(initialState.profile)
    val profilePicProperty = mutableProperty(initialState.profilePic)
    val preferredLanguageProperty = mutableProperty(initialState.preferredLanguage)
    val englishLanguageProperty = mutableProperty(initialState.englishLanguage)
    val navBarProjectsProperty = mutableProperty(initialState.navBarProjects)
    val firstDayOfWeekProperty = mutableProperty(initialState.firstDayOfWeek)
    /**
     * Declared var, so the whole property object can be swapped; the themeName getter reads
     * whichever property is assigned at that moment.
     */
    var themeNameProperty: MutableProperty<String?> = mutableProperty(initialState.themeName)

    /**
     * Each lazy view model is created only on first read and then reused, so ones never touched
     * never start.
     */
    val orgVM: OrgVM by lazy { OrgVM(lifetime, client) }
    val featureFlags: FeatureFlagsVm by lazy { FeatureFlagsVm(lifetime, client) }
    val permissions: PermissionsVm by lazy { PermissionsVm(lifetime, client) }
    val userStatusCache: UserStatusCache by lazy { UserStatusCache().apply { init(client) } }
    val starVm: StarVm by lazy { StarVm(lifetime, client) }
    /**
     * chatVm and goto receive the preferredLanguage value read at first access, not the property,
     * so later language changes do not reach them.
     */
    val chatVm: ChatVm by lazy { ChatVm(lifetime, client, me, preferredLanguage) }

    val goto: GoToVm by lazy { GoToVm(lifetime, client, me, preferredLanguage) }
    val chatIndicatorVm: ChatIndicatorVm by lazy { ChatIndicatorVm(lifetime, client) }

    /**
     * The member reference is built from me.value at first access; later changes to me do not
     * update it.
     */
    val workingDays: WorkingDaysVm by lazy {
        val value = me.value
        val arena: ArenaManager = client.arena
        // Reference to the current member, resolved through the UI arena
        val ref = Ref<TD_MemberProfile>(value.id, value.arenaId, uiRefResolver(arena.lifetime, arena))
        WorkingDaysVm(lifetime, ref, client)
    }

    val roleRights: RoleRightsVm by lazy { RoleRightsVm(lifetime, client) }

    val profilePic get() = profilePicProperty.value
    val preferredLanguage get() = preferredLanguageProperty.value
    val englishLanguage get() = englishLanguageProperty.value
    val navBarProjects get() = navBarProjectsProperty.value
    val firstDayOfWeek get() = firstDayOfWeekProperty.value
    val themeName get() = themeNameProperty.value

    /**
     * Reading featureFlags here creates the FeatureFlagsVm if it does not exist yet.
     */
    fun getEnabledFeatureNames(): List<String> {
        return featureFlags.featureFlags.getLive()
    }

    /**
     * Profile comes from me.value, the remaining fields from their properties, and the token from
     * the caller.
     */
    override fun currentState(token: TokenInfo): WorkspaceState {
        return WorkspaceState(me.value, token, profilePic, preferredLanguage, englishLanguage, navBarProjects, firstDayOfWeek, themeName)
    }

    /**
     * Both loads run concurrently on the Ui dispatcher under the given lifetime; awaitAll returns
     * only when both have finished.
     */
    override suspend fun awaitFirstLoad(lifetime: Lifetime) {
        awaitAll(
            async(lifetime, Ui) { permissions.awaitFirstLoad(lifetime) },
            async(lifetime, Ui) { featureFlags.awaitFirstLoad(lifetime) }
        )
    }
}

fun workspaceStateFromString(text: String): WorkspaceState {
    // The call context wraps the global registry with null as its second argument.
    val context = CallContextImpl(ExtendableSerializationRegistry.global, null)

    return text.jsonObjectToWorkspaceState(context)
}

/**
 * Keys written here are the same keys jsonObjectToWorkspaceState reads; renaming one side breaks
 * round-tripping.
 */
fun workspaceStateToString(nState: WorkspaceState): String {
    val context = ExtendableSerializationRegistry.global
    return jsonObjectText {
        put("profile", jsonObjectNode {
            jsonify_TD_MemberProfile(nState.profile, this, context)
        })
        put("token", jsonObjectNode {
            nState.token.jsonify_TokenInfo(this, context)
        })
        put("profilePic", nState.profilePic)
        put("preferredLanguage", nState.preferredLanguage)
        put("englishLanguage", jsonObjectNode {
            jsonify_TD_Language(nState.englishLanguage, this, context)
        })
        // navBarProjects is written as a JSON array of its strings, in list order.
        putArray("navBarProjects") {
            nState.navBarProjects.forEach {
                push(it)
            }
        }
        put("firstDayOfWeek", nState.firstDayOfWeek)
        put("themeName", nState.themeName)
    }
}

/**
 * Parses the root JSON object and reads each WorkspaceState field by the keys
 * workspaceStateToString writes.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun String.jsonObjectToWorkspaceState(ctx: CallContext): WorkspaceState {
    val rootNode = jsonObject(this)
    return rootNode.map {
        val nm = this
        WorkspaceState(
            profile = nm["profile"].parse_TD_MemberProfile(ctx),
            token = nm["token"].parse_TokenInfo(ctx),
            profilePic = nm.getStringOrNull("profilePic"),
            preferredLanguage = nm.getString("preferredLanguage"),
            englishLanguage = nm["englishLanguage"].parse_TD_Language(ctx),
            navBarProjects = nm.getArray("navBarProjects").mapArray { getString() ?: "" },
            firstDayOfWeek = nm.getNumber("firstDayOfWeek"),
            themeName = nm.getStringOrNull("themeName")
        )
    }
}
