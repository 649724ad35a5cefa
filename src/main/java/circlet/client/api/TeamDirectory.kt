/*
 * Declares the team-directory API as one suspend interface, each method tied by annotation to a
 * path under the team-directory resource. It also adds read-side helpers for the records that API
 * returns. Methods form groups for locations and their maps, equipment types, teams, roles,
 * memberships and their requests, member locations, profiles and working days. Several groups keep
 * a deprecated alter method next to separate create and update methods. Update methods wrap
 * clearable fields in KOption, so an omitted argument differs from an explicit null. The extension
 * functions at the end decide whether memberships, member locations and working-day ranges are in
 * effect at a moment, and build and search profile names, preferring a per-language name when one
 * matches.
 */
package circlet.client.api

import circlet.client.api.fields.CustomFieldValue
import circlet.common.people.Gender
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KDate
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.api.WorkingDaysSpec
import circlet.platform.api.annotations.DeprecatedApi
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.HttpApiExclude
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.OldRestMethod
import circlet.platform.api.annotations.RESTMethodKind
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.RestResource
import circlet.platform.api.ANow
import circlet.platform.api.compareTo
import circlet.platform.api.today

@OldHttpApi
@RestResource(resource = "team-directory")
interface TeamDirectory {
    /**
     * deleteVcsPassword, getVcsPassword and setVcsPassword share the path
     * profiles/{id}/vcs-password and differ only in their annotation kind; only the getter returns
     * a value, and that value is nullable.
     */
    @Rest.Delete(path = "profiles/{id}/vcs-password")
    suspend fun deleteVcsPassword(id: String)

    /**
     * teamIds is a whole list, yet the answer is one Boolean for the list, not one per team.
     */
    @Http.Get(displayName = "Check If Profile Is Team Member", path = "profiles/{id}/is-team-member")
    suspend fun checkProfileIsTeamMember(id: String, teamIds: List<String>): Boolean

    @Rest.Get(path = "profiles/{id}/vcs-password")
    suspend fun getVcsPassword(id: String): VcsHostingPassword?

// languages
    @Rest.Query(path = "languages")
    suspend fun languages(): List<Ref<TD_Language>>

    @Rest.Delete(path = "profiles/{id}/spoken-languages")
    suspend fun deleteSpokenLanguage(id: String, language: String)

    @Rest.Update(path = "profiles/{id}/vcs-password")
    suspend fun setVcsPassword(id: String, password: String)

    /**
     * Both the argument and the result are Array<String>, so one call covers several usernames.
     */
    @Http.Get(displayName = "Check Profile Usernames Existence", path = "profiles/usernames-exist")
    suspend fun checkProfileUsernamesExistence(usernames: Array<String>): Array<String>

    /**
     * The result pairs a language with a first and last name; getName and match at the end of this
     * file read names of this kind from a profile's languages, matched on language.id.
     */
    @Rest.Update(path = "profiles/{id}/spoken-languages")
    suspend fun alterSpokenLanguage(id: String, language: String, firstName: String, lastName: String): TD_ProfileLanguage

    @Rest.Query(path = "locations-with-timezone")
    suspend fun locationsWithTimeZone(): Array<TD_LocationWithTimeZone>

    /**
     * includeUnmarked defaults to true, so a call that leaves it out asks for every member, not
     * only those with a map mark.
     */
    @Rest.Query(path = "locations/{id}/map/members")
    suspend fun locationMapMembers(id: String, includeUnmarked: Boolean = true): Array<TD_MemberInLocationMapList>

    /**
     * This method carries both an OldRestMethod and a Rest annotation, so it is declared in the
     * legacy kind/resource form and the path form at once. locationById, teams, directTeamMembers,
     * teamById, roles, roleById, profiles and profileById follow the same pattern. Archived
     * locations are left out unless withArchived is true.
     */
    @OldRestMethod(kind = RESTMethodKind.QUERY, resource = "locations")
    @Rest.Query(path = "locations")
    suspend fun locations(query: String?, type: String? = null, withArchived: Boolean = false): List<Ref<TD_Location>>

    @OldRestMethod(kind = RESTMethodKind.GET, resource = "locations")
    @Rest.Get(path = "locations/{id}")
    suspend fun locationById(id: String): TD_Location?

    @DeprecatedApi(since = "2019-10-19", message = "Use `POST /team-directory/locations` for creation" +
            " or `PATCH /team-directory/locations/{id} for updates`")
    /**
     * Unlike its replacements, this method has no path annotation. Its parameters match
     * updateLocation one for one, with locationId in place of id, so a call can move over by
     * renaming that one argument.
     */
    @Deprecated("Use `createLocation` or `updateLocation`")
    suspend fun alterLocation(
        locationId: String,
        name: String? = null,
        timezone: KOption<String?> = KOption.none(),
        customWorkdays: Boolean? = null,
        workdays: Array<Int>? = null,
        phones: Array<String>? = null,
        emails: Array<String>? = null,
        equipment: Array<String>? = null,
        description: String? = null,
        address: String? = null,
        type: String? = null,
        parentId: KOption<String?> = KOption.none(),
        mapId: KOption<String?> = KOption.none()
    ): Ref<TD_Location>

    /**
     * Only name is required. timezone and parentId are plain nullable values here, and
     * customWorkdays and mapId are absent, because a new location has nothing to clear.
     */
    @Rest.Create(path = "locations")
    suspend fun createLocation(
        name: String,
        timezone: String? = null,
        workdays: Array<Int>? = null,
        phones: Array<String>? = null,
        emails: Array<String>? = null,
        equipment: Array<String>? = null,
        description: String? = null,
        address: String? = null,
        type: String? = null,
        parentId: String? = null
    ): Ref<TD_Location>

    /**
     * For the plain nullable parameters, null is also the default, so a null cannot be told apart
     * from an omitted argument. timezone, parentId and mapId use KOption instead: KOption.none()
     * leaves the field out, while a wrapped null is a distinct value.
     */
    @Rest.Update(path = "locations/{id}")
    suspend fun updateLocation(
        id: String,
        name: String? = null,
        timezone: KOption<String?> = KOption.none(),
        customWorkdays: Boolean? = null,
        workdays: Array<Int>? = null,
        phones: Array<String>? = null,
        emails: Array<String>? = null,
        equipment: Array<String>? = null,
        description: String? = null,
        address: String? = null,
        type: String? = null,
        parentId: KOption<String?> = KOption.none(),
        mapId: KOption<String?> = KOption.none()
    ): Ref<TD_Location>

    /**
     * id fills the {id} of the member location in the path. x and y are required here but nullable
     * in updateMemberLocationPoint.
     */
    @Rest.Create(path = "member-locations/{id}/points")
    suspend fun createMemberLocationPoint(id: String, x: Int, y: Int, mapId: String?): Ref<TD_LocationMapPoint>

    /**
     * Parameters come as locationPointId, then id, which is the reverse of the placeholder order
     * in the path, so a positional call must pass the point id first.
     */
    @Rest.Update(path = "member-locations/{id}/points/{locationPointId}")
    suspend fun updateMemberLocationPoint(locationPointId: String, id: String, x: Int?, y: Int?, mapId: String? = null): Ref<TD_LocationMapPoint>
    /**
     * Its mapId is a KOption<String?>, while updateMemberLocationPoint takes a plain String?
     * defaulting to null, so a call moving over loses the none-versus-null distinction for that
     * field.
     */
    @DeprecatedApi(since = "2019-10-19", message = "Use `POST /team-directory/member-locations/{id}/points`" +
            " for creation or `PATCH /team-directory/member-locations/{id}/points/{locationPointId} for updates`")
    @Deprecated("Use `createMemberLocationPoint` or `updateMemberLocationPoint`")
    suspend fun alterMemberLocationPoint(
        locationPointId: String,
        memberLocationId: String,
        x: Int?,
        y: Int?,
        mapId: KOption<String?> = KOption.none()
    ): Ref<TD_LocationMapPoint>

// remove location point

    @Rest.Delete(path = "member-locations/points/{locationPointId}")
    suspend fun deleteMemberLocationPoint(locationPointId: String, delete: Boolean)

    /**
     * restoreLocation takes one id and restoreLocations takes a list; each returns references
     * matching its input form.
     */
    @Http.Post(path = "locations/{id}/restore")
    suspend fun restoreLocation(id: String): Ref<TD_Location>

    @Http.Post(displayName = "Restore Multiple", path = "locations/restore")
    suspend fun restoreLocations(ids: List<String>): List<Ref<TD_Location>>

    /**
     * The path puts {id} before map here, but locationMap below uses locations/map/{id}, with map
     * before {id}.
     */
    @Rest.Update(path = "locations/{id}/map")
    suspend fun alterLocationMap(id: String, mapPictureId: String): TD_LocationMap

    @Rest.Get(path = "locations/map/{id}")
    suspend fun locationMap(id:String): TD_LocationMap?

    @Rest.Delete(displayName = "Archive Location", path = "locations/{id}")
    suspend fun archiveLocation(id: String): List<Ref<TD_Location>>


// location equipment
    @Rest.Query(path = "location-equipment-types")
    suspend fun locationEquipmentTypes(withArchived: Boolean = false): Array<TD_LocationEquipmentType>

    /**
     * The equipment type is addressed by its name through the name: prefix in the path, not by an
     * id, and the caller must state delete explicitly.
     */
    @Rest.Delete(path = "location-equipment-types/name:{name}")
    suspend fun deleteLocationEquipmentType(name: String, delete: Boolean)

// teams
    @OldRestMethod(kind = RESTMethodKind.QUERY, resource = "teams")
    @Rest.Query(path = "teams")
    suspend fun teams(batchInfo: BatchInfo, query: String, withArchived: Boolean = false): Batch<Ref<TD_Team>>

    /**
     * disbandTeam, archiveTeam and archiveLocation each return a list of references rather than
     * nothing, unlike archiveRole.
     */
    @Http.Delete(path = "teams/{id}/disband")
    suspend fun disbandTeam(id: String): List<Ref<TD_Team>>

    /**
     * Results come in a Batch sized by batchInfo, and query is required even when no filtering is
     * wanted.
     */
    @OldRestMethod(kind = RESTMethodKind.QUERY, resource = "directTeamMembers")
    @Rest.Query(path = "teams/{id}/direct-members")
    suspend fun directTeamMembers(batchInfo: BatchInfo, query: String, id: String):
            Batch<Ref<TD_MemberProfile>>

    /**
     * Looks a team up by its name through the name: path prefix; the result is nullable, like
     * teamById's.
     */
    @Rest.Get(path = "teams/name:{name}")
    suspend fun teamByName(name: String): Ref<TD_Team>?

    @OldRestMethod(kind = RESTMethodKind.GET, resource = "teams")
    @Rest.Get(path = "teams/{id}")
    suspend fun teamById(id: String): Ref<TD_Team>?

    @DeprecatedApi(since = "2019-10-19", message = "Use `POST /team-directory/teams` for creation " +
            "or `PATCH /team-directory/teams/{id} for updates`")
    /**
     * Its parameters match updateTeam with teamId in place of id.
     */
    @Deprecated("Use `createTeam` or `updateTeam`")
    suspend fun alterTeam(
        teamId: String,
        teamNameRaw: String? = null,
        teamDescription: String? = null,
        teamEmails: Array<String>? = null,
        parentId: KOption<String?> = KOption.none()
    ): Ref<TD_Team>

    /**
     * parentId has no default and comes after three defaulted parameters, so a call that skips
     * those must name parentId or pass every argument.
     */
    @Rest.Create(path = "teams")
    suspend fun createTeam(
        teamNameRaw: String,
        teamDescription: String? = null,
        teamEmails: Array<String>? = null,
        parentId: String?
    ): Ref<TD_Team>

    /**
     * parentId is a KOption, so none keeps the current parent while a wrapped null is a separate
     * choice; the other fields use null as their default.
     */
    @Rest.Update(path = "teams/{id}")
    suspend fun updateTeam(
        id: String,
        teamNameRaw: String? = null,
        teamDescription: String? = null,
        teamEmails: Array<String>? = null,
        parentId: KOption<String?> = KOption.none()
    ): Ref<TD_Team>

    @Http.Post(path = "teams/{id}/restore")
    suspend fun restoreTeam(id: String): Ref<TD_Team>

    @Http.Post(displayName = "Restore Multiple", path = "teams/restore")
    suspend fun restoreTeams(ids: List<String>): List<Ref<TD_Team>>

    @Rest.Delete(displayName = "Archive Team", path = "teams/{id}")
    suspend fun archiveTeam(id: String): List<Ref<TD_Team>>

    /**
     * All three filters are nullable and have no defaults, so every call passes all three, using
     * null for any filter it does not set.
     */
    @Rest.Query(path = "stats")
    suspend fun stats(teamId: String?, locationId: String?, roleId: String?): TD_Stats

    // roles
    @OldRestMethod(kind = RESTMethodKind.QUERY, resource = "roles")
    @Rest.Query(path = "roles")
    suspend fun roles(query: String?, withArchived: Boolean = false): List<Ref<TD_Role>>


    @DeprecatedApi(since = "2019-10-19", message = "Use `POST /team-directory/roles` for creation " +
            "or `PATCH /team-directory/roles/{id} for updates`")
    /**
     * Unlike the other alter methods, this one requires name and parentId, with no defaults.
     */
    @Deprecated("Use `createRole` or `updateRole`")
    suspend fun alterRole(roleMid: String, name: String, parentId: KOption<String?>): Ref<TD_Role>

    @Rest.Create(path = "roles")
    suspend fun createRole(name: String, parentId: String?): Ref<TD_Role>

    /**
     * name is required, so every update must resend the role's name even when only parentId
     * changes.
     */
    @Rest.Update(path = "roles/{id}")
    suspend fun updateRole(id: String, name: String, parentId: KOption<String?>): Ref<TD_Role>

    @Http.Post(path = "roles/{id}/restore")
    suspend fun restoreRole(id: String): Ref<TD_Role>

    /**
     * Returns nothing, where archiveTeam and archiveLocation return lists of references.
     */
    @Rest.Delete(displayName = "Archive Role", path = "roles/{id}")
    suspend fun archiveRole(id: String)

    /**
     * Returns a nullable TD_Role itself, whereas teamById returns a Ref.
     */
    @OldRestMethod(kind = RESTMethodKind.GET, resource = "roles")
    @Rest.Get(path = "roles/{id}")
    suspend fun roleById(id: String): TD_Role?

    // -- membershipEvents
    @Rest.Query(path = "membership-events")
    suspend fun membershipEvents(
        batchInfo: BatchInfo,
        teamId: String,
        locationId: String,
        roleId: String?
    ): Batch<TD_MergedEvent>

    /**
     * Each batch element pairs a profile reference with a membership reference. direct defaults to
     * true but is nullable, so null is a third value a caller can pass.
     */
    @Rest.Query(path = "memberships/requests")
    suspend fun membershipRequests(
        batchInfo: BatchInfo, teamId: String,
        direct: Boolean? = true
    ): Batch<Pair<Ref<TD_MemberProfile>, Ref<TD_Membership>>>

    // Handles a single request through the batch approval call
    @Rest.Update(path = "memberships/requests/{id}")
    suspend fun updateMembershipRequest(id: String, approved: Boolean) {
        // arrayOf(id) builds a one-element array, so any implementation of
        // approveMembershipRequests also serves this single-request path unless an implementing
        // class overrides this method.
        approveMembershipRequests(arrayOf(id), approved)
    }

    /**
     * Has no path annotation and is marked HttpApiExclude; updateMembershipRequest forwards to it
     * with one id at a time.
     */
    @HttpApiExclude
    suspend fun approveMembershipRequests(ids: Array<String>, approved: Boolean)

    /**
     * Unlike updateMembershipRequest, this method returns a reference to the membership.
     */
    @Http.Delete(path = "memberships/requests/{id}")
    suspend fun deleteMembershipRequest(id: String): Ref<TD_Membership>

    /**
     * directTeams and directRoles go with the teams and roles filters. Every filter defaults to
     * null or false, and archived memberships are left out unless withArchived is true.
     */
    @Rest.Query(path = "memberships")
    suspend fun memberships(
        batchInfo: BatchInfo,
        profiles: Array<String>? = null,
        teams: Array<String>? = null,
        directTeams: Boolean = false,
        roles: Array<String>? = null,
        directRoles: Boolean = false,
        since: KDate? = null,
        till: KDate? = null,
        requiresApproval: Boolean? = null,
        withArchived: Boolean = false
    ): Batch<Ref<TD_Membership>>

    /**
     * active(), future() and outdated() at the end of this file judge a membership by activeSince
     * and activeTill, not by since and till. requiresApproval defaults to false.
     */
    @Rest.Create(path = "memberships")
    suspend fun createMembership(
        memberId: String,
        teamId: String,
        roleId: String,
        lead: Boolean,
        managerId: String? = null,
        since: KDate? = null,
        till: KDate? = null,
        activeSince: JodaDateTime? = null,
        activeTill: JodaDateTime? = null,
        previousMembershipId: String? = null,
        requiresApproval: Boolean = false,
        customFieldValues: List<CustomFieldValue>? = null
    ): Ref<TD_Membership>


    @DeprecatedApi(since = "2019-10-18", message = "Use `POST /team-directory/memberships` for creation " +
            "or `PATCH /team-directory/memberships/{id} for updates`")
    /**
     * Its parameters match updateMembership one for one, with membershipId in place of id.
     */
    @Deprecated("Use `createMembership` or `updateMembership`")
    suspend fun alterMembership(
        membershipId: String,
        memberId: String? = null,
        teamId: String? = null,
        roleId: String? = null,
        lead: Boolean? = null,
        managerId: KOption<String?> = KOption.none(),
        since: KOption<KDate?> = KOption.none(),
        till: KOption<KDate?> = KOption.none(),
        activeSince: KOption<JodaDateTime?> = KOption.none(),
        activeTill: KOption<JodaDateTime?> = KOption.none(),
        previousMembershipId: String? = null,
        requiresApproval: Boolean = false,
        customFieldValues: List<CustomFieldValue>? = null
    ): Ref<TD_Membership>

    /**
     * requiresApproval is a non-null Boolean defaulting to false, so any update that omits it
     * passes false. The date fields use KOption, so none keeps them and a wrapped null is a
     * separate value.
     */
    @Rest.Update(path = "memberships/{id}")
    suspend fun updateMembership(
        id: String,
        memberId: String? = null,
        teamId: String? = null,
        roleId: String? = null,
        lead: Boolean? = null,
        managerId: KOption<String?> = KOption.none(),
        since: KOption<KDate?> = KOption.none(),
        till: KOption<KDate?> = KOption.none(),
        activeSince: KOption<JodaDateTime?> = KOption.none(),
        activeTill: KOption<JodaDateTime?> = KOption.none(),
        previousMembershipId: String? = null,
        requiresApproval: Boolean = false,
        customFieldValues: List<CustomFieldValue>? = null
    ): Ref<TD_Membership>

    /**
     * delete defaults to true here and in deleteMemberLocation, while deleteMemberLocationPoint
     * and deleteLocationEquipmentType require it.
     */
    @Rest.Delete(path = "memberships/{id}")
    suspend fun deleteMembership(id: String, delete: Boolean = true)

    /**
     * requestMembershipRevoke and revokeMembership both take a till moment; they differ in path
     * and annotation kind.
     */
    @Rest.Update(path = "memberships/{id}/request-revoke")
    suspend fun requestMembershipRevoke(
        id: String,
        till: JodaDateTime
    )

    @Http.Delete(path = "memberships/{id}/revoke")
    suspend fun revokeMembership(id: String, till: JodaDateTime)

    /**
     * Returns TD_MemberLocation values directly rather than references. TD_MemberLocation.active()
     * at the end of this file checks their since and till against today.
     */
    @Rest.Query(path = "member-locations")
    suspend fun memberLocations(
        batchInfo: BatchInfo,
        profiles: Array<String>? = null,
        locations: Array<String>? = null,
        since: KDate? = null,
        till: KDate? = null,
        withArchived: Boolean = false
    ): Batch<TD_MemberLocation>

    /**
     * Both since and till are required, non-null dates on creation, though active() also accepts
     * null bounds.
     */
    @Rest.Create(path = "member-locations")
    suspend fun createMemberLocation(
        member: String,
        location: String,
        since: KDate,
        till: KDate,
        previousLocation: String? = null
    ): TD_MemberLocation

    /**
     * since and till are KOption without defaults, so each call states for both dates whether to
     * keep them, set them or pass null. member and location are required.
     */
    @Rest.Update(path = "member-locations/{id}")
    suspend fun updateMemberLocation(
        id: String,
        member: String,
        location: String,
        since: KOption<KDate?>,
        till: KOption<KDate?>,
        previousLocation: String? = null
    ): TD_MemberLocation

    @DeprecatedApi(since = "2019-10-18", message = "Use `POST /team-directory/member-locations` for creation" +
            " or `PATCH /team-directory/member-locations/{id}`")
    /**
     * Its parameters match updateMemberLocation one for one.
     */
    @Deprecated("Use `createMemberLocation` or `updateMemberLocation`")
    suspend fun alterMemberLocation(
        id: String,
        member: String,
        location: String,
        since: KOption<KDate?>,
        till: KOption<KDate?>,
        previousLocation: String? = null
    ): TD_MemberLocation

    @Rest.Delete(path = "member-locations/{id}")
    suspend fun deleteMemberLocation(id: String, delete: Boolean = true)

    /**
     * reportPastMembers has no default and must always be passed. meOnTop defaults to false and
     * order to null.
     */
    @OldRestMethod(kind = RESTMethodKind.QUERY, resource = "profiles")
    @Rest.Query(path = "profiles")
    suspend fun profiles(
        batchInfo: BatchInfo,
        query: String,
        reportPastMembers: Boolean,
        teamId: String? = null,
        locationId: String? = null,
        roleId: String? = null,
        meOnTop: Boolean = false,
        order: ProfileOrder? = null
    ): Batch<Ref<TD_MemberProfile>>

    @Rest.Get(path = "profiles/me")
    suspend fun me(): Ref<TD_MemberProfile>

    /**
     * Looks a profile up through the username: path prefix; the result is null when nothing is
     * found.
     */
    @Rest.Get(path = "profiles/username:{username}")
    suspend fun profileByUsername(username: String): Ref<TD_MemberProfile>?

    @Rest.Query(path = "reportings")
    suspend fun reportings(batchInfo: BatchInfo, query: String, withManager: Boolean? = null): Batch<Ref<TD_MemberProfile>>

    /**
     * Has no path annotation; the deprecation message names leads and ProfileManagersArena
     * instead.
     */
    @Deprecated(message = "use leads to get team leads and ProfileManagersArena to get managers")
    suspend fun managers(id: String): List<Ref<TD_MemberProfile>>

    /**
     * teamId and excludedMemberId narrow the candidates and default to null; term is required.
     */
    @Rest.Query(path = "manager-candidates")
    suspend fun managerCandidates(
        batchInfo: BatchInfo,
        term: String,
        teamId: String? = null,
        excludedMemberId: String? = null
    ): Batch<Ref<TD_MemberProfile>>

    @Rest.Query(path = "profiles/{id}/leads")
    suspend fun leads(id: String): List<Ref<TD_MemberProfile>>

    @OldRestMethod(kind = RESTMethodKind.GET, resource = "profiles")
    @Rest.Get(path = "profiles/{id}")
    suspend fun profileById(id: String): Ref<TD_MemberProfile>?

    @DeprecatedApi(since = "2019-10-18", message = "Use `POST /team-directory/profiles` for creation " +
            "or `PATCH /team-directory/profiles/{id} for updates`")
    /**
     * profileId is optional here, while updateProfile requires id. Every other parameter matches
     * updateProfile.
     */
    @Deprecated("Use `createProfile` or `updateProfile`")
    suspend fun alterProfile(
        profileId: String? = null,
        username: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        emails: Array<String>? = null,
        phones: Array<String>? = null,
        birthday: KOption<KDate?> = KOption.none(),
        about: String? = null,
        gender: KOption<Gender?> = KOption.none(),
        messengers: Array<String>? = null,
        links: Array<String>? = null,
        notAMember: Boolean? = null,
        joined: KOption<KDate?> = KOption.none(),
        left: KOption<KDate?> = KOption.none(),
        speaksEnglish: Boolean? = null,
        pictureAttachmentId: KOption<String?> = KOption.none(),
        avatarCropSquare: KOption<AvatarCropSquare?> = KOption.none(),
        customFieldValues: List<CustomFieldValue>? = null
    ): Ref<TD_MemberProfile>

    /**
     * username, firstName and lastName are required. joined is a KOption even on creation, while
     * every other date is a plain nullable value.
     */
    @Rest.Create(path = "profiles")
    suspend fun createProfile(
        username: String,
        firstName: String,
        lastName: String,
        emails: Array<String>? = null,
        phones: Array<String>? = null,
        birthday: KDate? = null,
        about: String? = null,
        gender: Gender? = null,
        messengers: Array<String>? = null,
        links: Array<String>? = null,
        notAMember: Boolean? = null,
        joined: KOption<KDate?> = KOption.none(),
        left: KDate? = null,
        speaksEnglish: Boolean? = null,
        pictureAttachmentId: String? = null,
        avatarCropSquare: AvatarCropSquare? = null,
        customFieldValues: List<CustomFieldValue>? = null
    ): Ref<TD_MemberProfile>

    /**
     * Fields that can be cleared (birthday, gender, joined, left, pictureAttachmentId,
     * avatarCropSquare) are KOption, where none leaves them as they are. The rest use null as
     * their default.
     */
    @Rest.Update(path = "profiles/{id}")
    suspend fun updateProfile(
        id: String,
        username: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        emails: Array<String>? = null,
        phones: Array<String>? = null,
        birthday: KOption<KDate?> = KOption.none(),
        about: String? = null,
        gender: KOption<Gender?> = KOption.none(),
        messengers: Array<String>? = null,
        links: Array<String>? = null,
        notAMember: Boolean? = null,
        joined: KOption<KDate?> = KOption.none(),
        left: KOption<KDate?> = KOption.none(),
        speaksEnglish: Boolean? = null,
        pictureAttachmentId: KOption<String?> = KOption.none(),
        avatarCropSquare: KOption<AvatarCropSquare?> = KOption.none(),
        customFieldValues: List<CustomFieldValue>? = null
    ): Ref<TD_MemberProfile>

    /**
     * Has no path annotation; the message points to delete.
     */
    @Deprecated(message = "use delete instead")
    suspend fun terminateProfile(profileId: String): Ref<TD_MemberProfile>

    @Rest.Delete(path = "profiles/{id}")
    suspend fun delete(id: String): Ref<TD_MemberProfile>

    /**
     * The message points to deactivate, which takes the same since date plus an optional at
     * moment.
     */
    @Deprecated(message = "use deactivate instead")
    @Http.Delete(path = "profiles/{id}/fire")
    suspend fun fire(id: String, since: KDate): Ref<TD_MemberProfile>

    /**
     * since is a required date; at is an optional JodaDateTime that defaults to null.
     */
    @Http.Delete(path = "profiles/{id}/deactivate")
    suspend fun deactivate(id: String, since: KDate, at: JodaDateTime? = null) : Ref<TD_MemberProfile>

    /**
     * Either date may be null; TD_WorkingDays.active() treats a null dateStart or dateEnd as
     * having no bound on that side.
     */
    @Rest.Create(displayName = "Add Working Days", path = "profiles/{id}/working-days")
    suspend fun createWorkingDays(
        id: String,
        dateStart: KDate?,
        dateEnd: KDate?,
        workingDaysSpec: WorkingDaysSpec
    ): TD_WorkingDays

    @DeprecatedApi(since = "2019-10-18", message = "Use `POST /team-directory/profiles/{id}/working-days/` for creation" +
            " or `PATCH /team-directory/profiles/{id}/working-days/{id}` for updates")
    /**
     * Its parameters match updateWorkingDays one for one.
     */
    @Deprecated("Use `createWorkingDays` or `updateWorkingDays`")
    suspend fun alterWorkingDays(
        id: String,
        profile: String,
        dateStart: KOption<KDate?>,
        dateEnd: KOption<KDate?>,
        workingDaysSpec: WorkingDaysSpec
    ): TD_WorkingDays

    /**
     * Here {id} names the working-days entry under profiles/working-days/, and profile is passed
     * separately. The date bounds are KOption without defaults.
     */
    @Rest.Update(displayName = "Update Working Days", path = "profiles/working-days/{id}")
    suspend fun updateWorkingDays(
        id: String,
        profile: String,
        dateStart: KOption<KDate?>,
        dateEnd: KOption<KDate?>,
        workingDaysSpec: WorkingDaysSpec
    ): TD_WorkingDays

    @Rest.Delete(displayName = "Delete Working Days", path = "profiles/working-days/{id}")
    suspend fun deleteWorkingDays(id: String)

    /**
     * Here {id} fills profiles/{id}/working-days, while update and delete use
     * profiles/working-days/{id}.
     */
    @Rest.Query(path = "profiles/{id}/working-days")
    suspend fun workingDays(id: String): Array<TD_WorkingDays>
}


/**
 * Both bounds are inclusive and a null bound is open. Example: dateStart = today and dateEnd =
 * today gives true; dateEnd = yesterday gives false.
 */
fun TD_WorkingDays.active() : Boolean =
    (dateStart == null || dateStart.compareTo(today) <= 0) &&
        (dateEnd == null || dateEnd.compareTo(today) >= 0)


/**
 * Always joins with one space, so an empty first name gives a leading space; print() drops the
 * space in that case.
 */
fun TD_ProfileName.fullName() : String = "$firstName $lastName"

/**
 * Archived memberships are never active, and both bounds are inclusive. Example: with activeTill
 * equal to time, the result is true, while outdated(time) is false for the same moment.
 */
fun TD_Membership.active(time: JodaDateTime = ANow): Boolean =
        !archived
            &&
        (activeSince == null || activeSince <= time)
            &&
        (activeTill == null || activeTill >= time)

/**
 * Needs a set activeSince strictly after ANow; a null activeSince never counts as future.
 */
fun TD_Membership.future(): Boolean =
        !archived
            &&
        activeSince != null
            &&
        activeSince!! > ANow

/**
 * This reads as (!archived && active()) || future(). Both active() and future() already require
 * !archived, so the result equals active() || future(). For one instant the two cases cannot both
 * hold, since one needs activeSince <= time and the other activeSince > now.
 */
fun TD_Membership.activeOrFuture(): Boolean =
        !archived && active() || future()


/**
 * Needs activeTill set and strictly before time. A null activeTill never makes a membership
 * outdated, and an archived one is never outdated either.
 */
fun TD_Membership.outdated(time: JodaDateTime = ANow): Boolean =
    !archived
            &&
        (activeTill != null)
            &&
        activeTill!! < time

/**
 * Same inclusive, null-means-open rule as TD_WorkingDays.active(), applied to since and till
 * against today, and archived entries are never active.
 */
fun TD_MemberLocation.active() : Boolean =
        !archived
            &&
        (since == null || since <= today)
            &&
        (till == null || till >= today)

/**
 * The answer comes entirely from the location's typeValue().
 */
fun TD_Location.canHaveMap(): Boolean = typeValue().canHaveMap()

fun TD_MemberProfile.fullname(preferredLanguage: String?): String =
    getName(preferredLanguage).print()

/**
 * find returns the first entry whose language.id equals preferredLanguage. If no entry matches, or
 * the first match has a null name, the base name is used, and later entries for the same language
 * are not tried.
 */
fun TD_MemberProfile.getName(preferredLanguage: String?): TD_ProfileName =
        languages.find { lang -> lang.language.id == preferredLanguage }?.name ?: name

/**
 * Uses the base name only and ignores the languages entries, unlike fullname.
 */
fun TD_MemberProfile.englishFullName() : String =
        name.print()

/**
 * Examples: Ann/Lee gives "Ann Lee", Ann with an empty last name gives "Ann", and an empty first
 * name with Lee gives "Lee". Only exactly empty strings are skipped; a name of spaces still
 * counts.
 */
fun TD_ProfileName.print() : String =
        if (firstName != "" && lastName != "") {
            "$firstName $lastName"
        } else if (firstName != "") {
            firstName
        } else {
            lastName
        }

/**
 * Every token must match the first or the last name, case-insensitively. Example: "an le" in
 * Prefix mode matches Ann Lee, while "nn" matches only in Substr mode. A blank query yields no
 * tokens, so all() returns true.
 */
fun TD_ProfileName.match(query: String, mode: MatchQueryMode) : Boolean {
    // Splits on single spaces only, and the filter drops the empty pieces left by repeated spaces;
    // tabs stay inside a token.
    val tokens = query.split(" ").filter { it.isNotBlank() }
    val matchFn: (String, String) -> Boolean = when(mode) {
        MatchQueryMode.Prefix -> { where, what -> where.startsWith(what, true) }
        MatchQueryMode.Substr -> { where, what -> where.contains(what, true) }
    }

    // Tokens are checked independently, so two tokens may both match the same field, as "an ann"
    // does on Ann.
    return tokens.all { matchFn(firstName, it) || matchFn(lastName, it) }
}

fun TD_ProfileName.match(query: String) : Boolean {
    // Prefix is tried first, and Substr runs only when Prefix fails.
    return match(query, MatchQueryMode.Prefix) || match(query, MatchQueryMode.Substr)
}

/**
 * The base name is checked first; only if it fails are the language-specific names tried.
 */
fun TD_MemberProfile.match(query: String, mode: MatchQueryMode) : Boolean {
    if (name.match(query, mode))
        return true

    // Entries with a null name give null here, which == true turns into false, so those entries
    // are skipped.
    return languages.any { it.name?.match(query, mode) == true }

}

fun TD_MemberProfile.match(query: String) : Boolean {
    // Same two-mode order as TD_ProfileName.match(query), applied to the base and per-language
    // names.
    return match(query, MatchQueryMode.Prefix) || match(query, MatchQueryMode.Substr)
}

/**
 * A shared Array holding the values 1 through 5, the same element type as the workdays parameters
 * of createLocation and updateLocation.
 */
val TD_Location_DefaultWorkdays = arrayOf(1, 2, 3, 4, 5)

/**
 * Int constants 0 and 1, giving these two codes names so code can compare against them instead of
 * bare numbers.
 */
const val MergeEventJoined = 0
const val MergeEventLeft = 1
