/*
 * Builds the app's navigation Locations from fixed path constants and caller-supplied parameters.
 * The fixed destinations are lazy singletons: each is created on first access and then reused. The
 * helper functions build a new Location on every call. `discussion` picks a target by link kind,
 * and for code links it goes through the `p` projects location.
 */
package circlet.client.api

import circlet.platform.api.PlatformNavigator
import libraries.collections.stringMapOf
import runtime.routing.Location

object Navigator {
    const val BLOG = "blog"

    /**
     * The path is the literal text "null", not a Kotlin null, so `zero` is an ordinary non-null
     * Location.
     */
    private const val ZERO = "null"
    val zero: Location by lazy { Location(ZERO) }
    /**
     * A getter with no backing field, so each read goes to `PlatformNavigator.root` rather than
     * caching the value.
     */
    val root get() = PlatformNavigator.root
    val blog: BlogLocation by lazy { BlogLocation(BLOG) }
    val drafts: DraftsLocation by lazy { DraftsLocation(DRAFTS, "AllDrafts") }
    val emailVerification: EmailVerificationLocation by lazy { EmailVerificationLocation(EMAIL_VERIFICATION) }
    val invitation: InvitationLocation by lazy { InvitationLocation(INVITATION) }
    val linkLogin: LinkLoginLocation by lazy { LinkLoginLocation(LINK_LOGIN) }
    val im: ChatsLocation by lazy { ChatsLocation(IM) }
    val m: MembersLocation by lazy { MembersLocation(MEMBERS, MEMBERS) }
    val manage: ManageLocation by lazy { ManageLocation(MANAGE) }
    val p: ProjectsLocation by lazy { ProjectsLocation(PROJECTS) }
    val packages: PackagesLocation by lazy { PackagesLocation(PACKAGES) }
    val personal: PersonalLocation by lazy { PersonalLocation(PERSONAL) }
    val preferences: PreferencesLocation by lazy { PreferencesLocation(PREFERENCES) }
    val search: SearchLocation by lazy { SearchLocation(SEARCH) }

    val swagger: Location by lazy { Location(SWAGGER) }
    val httpApiPlayground: Location by lazy { Location(HTTP_API_PLAYGROUND) }

    /**
     * Every filter goes into the parameter map as given, nulls included. `all` is "true" only when
     * set, and null otherwise.
     */
    fun blogs(
        since: String?,
        till: String?,
        team: String?,
        project: String?,
        location: String?,
        author: String?,
        all: Boolean
    ): Location =
        Location(
            BLOG,
            parameters = stringMapOf(
                "since" to since,
                "till" to till,
                "team" to team,
                "project" to project,
                "location" to location,
                "author" to author,
                "all" to (if (all) "true" else null)
            )
        )

    /**
     * `date` is added to the parameters but never to the id, so it does not affect the id.
     */
    fun team(team: String? = null, location: String? = null, role: String? = null, path: String? = null, date: String? = null): Location {
        val params =
            stringMapOf("team" to team, "location" to location, "role" to role, "date" to date)
        // With no sub-path, the id is the first non-null of team, location and role. For example,
        // team=null and location="berlin" gives the id "berlin".
        return if (path.isNullOrEmpty()) {
            Location(
                TEAM,
                parameters = params,
                id = team ?: location ?: role
            )
        } else {
            // With a sub-path, the id joins each present value. For example, team="a", role="r"
            // and path="x" gives the path "team/x" and the id "team:a.role.r".
            Location("$TEAM/$path", parameters = params, id = "${if (team != null) "team:$team." else ""}${if (location != null) "location:$location." else ""}${if (role != null) "role.$role" else ""}")
        }
    }

    /**
     * Returns null when either argument is null or when the kind is not recognised.
     */
    fun discussion(kind: String?, linkData: String?): Location? =
        if (kind != null && linkData != null) {
            when (kind) {
                "blog" -> Location("$BLOG/$linkData")
                "code" -> linkData.split('/').run { p.project(ProjectKey(this[0])).revision(this[1], this[2]) }
                else -> null
            }
        } else {
            null
        }

    const val DATE_PARAMETER = "date"
    const val LOCATION_PARAMETER = "location"
    const val TEAM_PARAMETER = "team"
    const val ROLE_PARAMETER = "role"
    const val TEAM = "team"
    const val DRAFTS = "drafts"
    const val EMAIL_VERIFICATION = "email_verification"
    const val INVITATION = "oauth/auth/join"
    const val LINK_LOGIN = "oauth/auth/enter"
    const val IM = "im"
    const val INTERNAL = "internal"
    const val MEMBERS = "m"
    const val MANAGE = "manage"
    const val PROJECTS = "p"
    const val PACKAGES = "packages"
    const val PERSONAL = "personal"
    const val PREFERENCES = "preferences"
    const val REDIR = "redir"
    const val SEARCH = "search"
    const val SWAGGER = "swagger"
    const val HTTP_API_PLAYGROUND = "httpApiPlayground"
    const val VCS_FILE = "vcs/file"
    const val OAUTH_LANDING = "oauth/auth"
    const val STATIC_FRAME_LANDING = "iframe-auth.html"
}
