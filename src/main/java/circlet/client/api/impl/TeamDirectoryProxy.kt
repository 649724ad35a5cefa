/*
 * Implements the TeamDirectory interface as a thin remote client. Each method packs its arguments
 * into a JSON object with jsonObjectNode and sends it to the "TeamDirectory" service under the
 * method's own name through the shared ApiService. When a result is expected, the method turns the
 * reply back into a typed value with the registry handed to the parse lambda. Methods with a
 * non-null return type use makeCallNotNull, methods with a nullable return type use makeCall with
 * a parser, and methods returning Unit use makeCall without one. The only state is the ApiService
 * reference, which the payload helper classes in this package also read to reach its registry.
 * Several alter/update pairs take the same shape of arguments but send a different key name for
 * the identifier and a different remote method name.
 */
package circlet.client.api.impl

import circlet.client.api.TeamDirectory
import circlet.platform.client.ApiService
import circlet.client.api.AvatarCropSquare
import circlet.client.api.ProfileOrder
import circlet.client.api.TD_Language
import circlet.client.api.TD_Location
import circlet.client.api.TD_LocationEquipmentType
import circlet.client.api.TD_LocationMap
import circlet.client.api.TD_LocationMapPoint
import circlet.client.api.TD_LocationWithTimeZone
import circlet.client.api.TD_MemberInLocationMapList
import circlet.client.api.TD_MemberLocation
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Membership
import circlet.client.api.TD_MergedEvent
import circlet.client.api.TD_ProfileLanguage
import circlet.client.api.TD_Role
import circlet.client.api.TD_Stats
import circlet.client.api.TD_Team
import circlet.client.api.TD_WorkingDays
import circlet.client.api.VcsHostingPassword
import circlet.client.api.fields.CustomFieldValue
import circlet.common.people.Gender
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KDate
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.api.WorkingDaysSpec
import runtime.json.jsonObjectNode

/**
 * Builds a new proxy on every call, so each call runs the init block again and registers the
 * version with this ApiService once more; keep the returned instance to register only once.
 */
fun ApiService.teamDirectory(): TeamDirectory = TeamDirectoryProxy(this)

/**
 * Holds nothing but the ApiService. __service is public because helper classes such as
 * UpdateTeamParentIdValue reach __service.registry through their proxy field.
 */
class TeamDirectoryProxy(val __service: ApiService) : TeamDirectory {

    init {
        // Runs at construction, before any suspend method of this instance can be called, so every
        // request made through this proxy comes after this registration; it uses the same service
        // name that every call below passes.
        __service.registerVersion("TeamDirectory", "6b1ab8602234c7c0974f6afc1cf7f41cbbcd26b3")
    }

    // Edits the location identified by locationId. Among its thirteen arguments, timezone,
    // parentId and mapId are KOption-wrapped and the other optional fields are plain nullables.
    // All are handed to put as they are, nulls included, so the JSON shape of a null or of an
    // option is decided by the put overload for each type.
    override suspend fun alterLocation(
        locationId: String,
        name: String?,
        timezone: KOption<String?>,
        customWorkdays: Boolean?,
        workdays: Array<Int>?,
        phones: Array<String>?,
        emails: Array<String>?,
        equipment: Array<String>?,
        description: String?,
        address: String?,
        type: String?,
        parentId: KOption<String?>,
        mapId: KOption<String?>
    ): Ref<TD_Location> {
        // The key strings, not the parameter names, form the wire format: renaming a parameter
        // leaves the request unchanged, but editing a string changes what the service receives.
        val __payload = jsonObjectNode {
            put("locationId", locationId)
            put("name", name)
            put("timezone", timezone)
            put("customWorkdays", customWorkdays)
            put("workdays", workdays)
            put("phones", phones)
            put("emails", emails)
            put("equipment", equipment)
            put("description", description)
            put("address", address)
            put("type", type)
            put("parentId", parentId)
            put("mapId", mapId)
        }
        // The parse lambda must yield the declared return type, so Ref<TD_Location> decides what
        // the registry decodes; changing the return type changes the decoding. makeCallNotNull is
        // chosen because that type is non-null.
        return __service.makeCallNotNull("TeamDirectory", "alterLocation", __payload) { json, registry -> registry.parse(json) }
    }

    // Both arguments are required strings. Unlike alterLocation, this returns the decoded
    // TD_LocationMap object itself rather than a Ref.
    override suspend fun alterLocationMap(id: String, mapPictureId: String): TD_LocationMap {
        val __payload = jsonObjectNode {
            put("id", id)
            put("mapPictureId", mapPictureId)
        }
        return __service.makeCallNotNull("TeamDirectory", "alterLocationMap", __payload) { json, registry -> registry.parse(json) }
    }

    // member, location and id are required, and since and till are KOption<KDate?>. The keys are
    // identical to updateMemberLocation; only the remote method name differs.
    override suspend fun alterMemberLocation(
        id: String,
        member: String,
        location: String,
        since: KOption<KDate?>,
        till: KOption<KDate?>,
        previousLocation: String?
    ): TD_MemberLocation {
        val __payload = jsonObjectNode {
            put("id", id)
            put("member", member)
            put("location", location)
            put("since", since)
            put("till", till)
            put("previousLocation", previousLocation)
        }
        return __service.makeCallNotNull("TeamDirectory", "alterMemberLocation", __payload) { json, registry -> registry.parse(json) }
    }

    // Sends the member location under memberLocationId with a KOption mapId, whereas
    // updateMemberLocationPoint sends the same value under the key id with a plain String? mapId.
    // x and y are independent nullables: for example, x = 10 with y = null still passes both to
    // put.
    override suspend fun alterMemberLocationPoint(
        locationPointId: String,
        memberLocationId: String,
        x: Int?,
        y: Int?,
        mapId: KOption<String?>
    ): Ref<TD_LocationMapPoint> {
        val __payload = jsonObjectNode {
            put("locationPointId", locationPointId)
            put("memberLocationId", memberLocationId)
            put("x", x)
            put("y", y)
            put("mapId", mapId)
        }
        return __service.makeCallNotNull("TeamDirectory", "alterMemberLocationPoint", __payload) { json, registry -> registry.parse(json) }
    }

    // Identifies the membership by the key membershipId, where updateMembership uses id.
    // requiresApproval is the only non-null flag, so it is sent on every call. The manager and the
    // four date fields are KOption-wrapped, and customFieldValues is a nullable list.
    override suspend fun alterMembership(
        membershipId: String,
        memberId: String?,
        teamId: String?,
        roleId: String?,
        lead: Boolean?,
        managerId: KOption<String?>,
        since: KOption<KDate?>,
        till: KOption<KDate?>,
        activeSince: KOption<JodaDateTime?>,
        activeTill: KOption<JodaDateTime?>,
        previousMembershipId: String?,
        requiresApproval: Boolean,
        customFieldValues: List<CustomFieldValue>?
    ): Ref<TD_Membership> {
        val __payload = jsonObjectNode {
            put("membershipId", membershipId)
            put("memberId", memberId)
            put("teamId", teamId)
            put("roleId", roleId)
            put("lead", lead)
            put("managerId", managerId)
            put("since", since)
            put("till", till)
            put("activeSince", activeSince)
            put("activeTill", activeTill)
            put("previousMembershipId", previousMembershipId)
            put("requiresApproval", requiresApproval)
            put("customFieldValues", customFieldValues)
        }
        return __service.makeCallNotNull("TeamDirectory", "alterMembership", __payload) { json, registry -> registry.parse(json) }
    }

    // Unlike updateProfile, the profile identifier here is the nullable profileId. Of the eighteen
    // forwarded values, birthday, gender, joined, left, pictureAttachmentId and avatarCropSquare
    // are KOption-wrapped; the remaining optional fields are plain nullables.
    override suspend fun alterProfile(
        profileId: String?,
        username: String?,
        firstName: String?,
        lastName: String?,
        emails: Array<String>?,
        phones: Array<String>?,
        birthday: KOption<KDate?>,
        about: String?,
        gender: KOption<Gender?>,
        messengers: Array<String>?,
        links: Array<String>?,
        notAMember: Boolean?,
        joined: KOption<KDate?>,
        left: KOption<KDate?>,
        speaksEnglish: Boolean?,
        pictureAttachmentId: KOption<String?>,
        avatarCropSquare: KOption<AvatarCropSquare?>,
        customFieldValues: List<CustomFieldValue>?
    ): Ref<TD_MemberProfile> {
        val __payload = jsonObjectNode {
            put("profileId", profileId)
            put("username", username)
            put("firstName", firstName)
            put("lastName", lastName)
            put("emails", emails)
            put("phones", phones)
            put("birthday", birthday)
            put("about", about)
            put("gender", gender)
            put("messengers", messengers)
            put("links", links)
            put("notAMember", notAMember)
            put("joined", joined)
            put("left", left)
            put("speaksEnglish", speaksEnglish)
            put("pictureAttachmentId", pictureAttachmentId)
            put("avatarCropSquare", avatarCropSquare)
            put("customFieldValues", customFieldValues)
        }
        return __service.makeCallNotNull("TeamDirectory", "alterProfile", __payload) { json, registry -> registry.parse(json) }
    }

    // The role is keyed as roleMid here and as id in updateRole. name is required in both, and
    // only parentId is KOption-wrapped.
    override suspend fun alterRole(roleMid: String, name: String, parentId: KOption<String?>): Ref<TD_Role> {
        val __payload = jsonObjectNode {
            put("roleMid", roleMid)
            put("name", name)
            put("parentId", parentId)
        }
        return __service.makeCallNotNull("TeamDirectory", "alterRole", __payload) { json, registry -> registry.parse(json) }
    }

    // All four values are required, and the decoded TD_ProfileLanguage object itself is returned.
    // deleteSpokenLanguage addresses the same entry with the same id and language pair.
    override suspend fun alterSpokenLanguage(id: String, language: String, firstName: String, lastName: String): TD_ProfileLanguage {
        val __payload = jsonObjectNode {
            put("id", id)
            put("language", language)
            put("firstName", firstName)
            put("lastName", lastName)
        }
        return __service.makeCallNotNull("TeamDirectory", "alterSpokenLanguage", __payload) { json, registry -> registry.parse(json) }
    }

    // Keys the team as teamId, where updateTeam uses id. This inline body forwards null
    // teamNameRaw, teamDescription and teamEmails to put, while UpdateTeamPayload leaves those
    // keys out when they are null.
    override suspend fun alterTeam(
        teamId: String,
        teamNameRaw: String?,
        teamDescription: String?,
        teamEmails: Array<String>?,
        parentId: KOption<String?>
    ): Ref<TD_Team> {
        val __payload = jsonObjectNode {
            put("teamId", teamId)
            put("teamNameRaw", teamNameRaw)
            put("teamDescription", teamDescription)
            put("teamEmails", teamEmails)
            put("parentId", parentId)
        }
        return __service.makeCallNotNull("TeamDirectory", "alterTeam", __payload) { json, registry -> registry.parse(json) }
    }

    // Uses the same keys as updateWorkingDays. workingDaysSpec is required and passed to put as an
    // object, and dateStart and dateEnd are KOption-wrapped.
    override suspend fun alterWorkingDays(
        id: String,
        profile: String,
        dateStart: KOption<KDate?>,
        dateEnd: KOption<KDate?>,
        workingDaysSpec: WorkingDaysSpec
    ): TD_WorkingDays {
        val __payload = jsonObjectNode {
            put("id", id)
            put("profile", profile)
            put("dateStart", dateStart)
            put("dateEnd", dateEnd)
            put("workingDaysSpec", workingDaysSpec)
        }
        return __service.makeCallNotNull("TeamDirectory", "alterWorkingDays", __payload) { json, registry -> registry.parse(json) }
    }

    // Applies one approved flag to every id in a single request; an empty array is not checked for
    // and still makes the call. No parser is given, so the reply is not decoded.
    override suspend fun approveMembershipRequests(ids: Array<String>, approved: Boolean) {
        val __payload = jsonObjectNode {
            put("ids", ids)
            put("approved", approved)
        }
        __service.makeCall("TeamDirectory", "approveMembershipRequests", __payload)
    }

    // Returns a List of location refs rather than a single Ref; the list holds whatever the reply
    // contains, decoded as List<Ref<TD_Location>>.
    override suspend fun archiveLocation(id: String): List<Ref<TD_Location>> {
        val __payload = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCallNotNull("TeamDirectory", "archiveLocation", __payload) { json, registry -> registry.parse(json) }
    }

    // Unlike archiveLocation and archiveTeam, this returns nothing, so makeCall runs without a
    // parser and the reply body is not decoded.
    override suspend fun archiveRole(id: String) {
        val __payload = jsonObjectNode {
            put("id", id)
        }
        __service.makeCall("TeamDirectory", "archiveRole", __payload)
    }

    // Like archiveLocation, returns the decoded list of team refs instead of a single one.
    override suspend fun archiveTeam(id: String): List<Ref<TD_Team>> {
        val __payload = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCallNotNull("TeamDirectory", "archiveTeam", __payload) { json, registry -> registry.parse(json) }
    }

    // Sends one profile id with a list of team ids and decodes the reply as a single Boolean, not
    // one per team. An empty teamIds list is still sent.
    override suspend fun checkProfileIsTeamMember(id: String, teamIds: List<String>): Boolean {
        val __payload = jsonObjectNode {
            put("id", id)
            put("teamIds", teamIds)
        }
        return __service.makeCallNotNull("TeamDirectory", "checkProfileIsTeamMember", __payload) { json, registry -> registry.parse(json) }
    }

    // Sends all usernames in one request and decodes the reply as one Array<String>, not as a flag
    // per name.
    override suspend fun checkProfileUsernamesExistence(usernames: Array<String>): Array<String> {
        val __payload = jsonObjectNode {
            put("usernames", usernames)
        }
        return __service.makeCallNotNull("TeamDirectory", "checkProfileUsernamesExistence", __payload) { json, registry -> registry.parse(json) }
    }

    // Only name is required. Compared with alterLocation, timezone and parentId are plain
    // nullables, and there is no customWorkdays flag and no mapId.
    override suspend fun createLocation(
        name: String,
        timezone: String?,
        workdays: Array<Int>?,
        phones: Array<String>?,
        emails: Array<String>?,
        equipment: Array<String>?,
        description: String?,
        address: String?,
        type: String?,
        parentId: String?
    ): Ref<TD_Location> {
        val __payload = jsonObjectNode {
            put("name", name)
            put("timezone", timezone)
            put("workdays", workdays)
            put("phones", phones)
            put("emails", emails)
            put("equipment", equipment)
            put("description", description)
            put("address", address)
            put("type", type)
            put("parentId", parentId)
        }
        return __service.makeCallNotNull("TeamDirectory", "createLocation", __payload) { json, registry -> registry.parse(json) }
    }

    // since and till are both required KDate values here, while the alter and update variants
    // accept them as KOption<KDate?>.
    override suspend fun createMemberLocation(
        member: String,
        location: String,
        since: KDate,
        till: KDate,
        previousLocation: String?
    ): TD_MemberLocation {
        val __payload = jsonObjectNode {
            put("member", member)
            put("location", location)
            put("since", since)
            put("till", till)
            put("previousLocation", previousLocation)
        }
        return __service.makeCallNotNull("TeamDirectory", "createMemberLocation", __payload) { json, registry -> registry.parse(json) }
    }

    // x and y are non-null Int values here, whereas the alter and update point variants accept
    // nullable coordinates.
    override suspend fun createMemberLocationPoint(
        id: String,
        x: Int,
        y: Int,
        mapId: String?
    ): Ref<TD_LocationMapPoint> {
        val __payload = jsonObjectNode {
            put("id", id)
            put("x", x)
            put("y", y)
            put("mapId", mapId)
        }
        return __service.makeCallNotNull("TeamDirectory", "createMemberLocationPoint", __payload) { json, registry -> registry.parse(json) }
    }

    // memberId, teamId, roleId, lead and requiresApproval are required. The manager and dates are
    // plain nullables rather than the KOption wrappers used by alterMembership and
    // updateMembership.
    override suspend fun createMembership(
        memberId: String,
        teamId: String,
        roleId: String,
        lead: Boolean,
        managerId: String?,
        since: KDate?,
        till: KDate?,
        activeSince: JodaDateTime?,
        activeTill: JodaDateTime?,
        previousMembershipId: String?,
        requiresApproval: Boolean,
        customFieldValues: List<CustomFieldValue>?
    ): Ref<TD_Membership> {
        val __payload = jsonObjectNode {
            put("memberId", memberId)
            put("teamId", teamId)
            put("roleId", roleId)
            put("lead", lead)
            put("managerId", managerId)
            put("since", since)
            put("till", till)
            put("activeSince", activeSince)
            put("activeTill", activeTill)
            put("previousMembershipId", previousMembershipId)
            put("requiresApproval", requiresApproval)
            put("customFieldValues", customFieldValues)
        }
        return __service.makeCallNotNull("TeamDirectory", "createMembership", __payload) { json, registry -> registry.parse(json) }
    }

    // username, firstName and lastName are required. Among the dates, only joined is
    // KOption<KDate?>; birthday and left are plain nullable KDate values.
    override suspend fun createProfile(
        username: String,
        firstName: String,
        lastName: String,
        emails: Array<String>?,
        phones: Array<String>?,
        birthday: KDate?,
        about: String?,
        gender: Gender?,
        messengers: Array<String>?,
        links: Array<String>?,
        notAMember: Boolean?,
        joined: KOption<KDate?>,
        left: KDate?,
        speaksEnglish: Boolean?,
        pictureAttachmentId: String?,
        avatarCropSquare: AvatarCropSquare?,
        customFieldValues: List<CustomFieldValue>?
    ): Ref<TD_MemberProfile> {
        val __payload = jsonObjectNode {
            put("username", username)
            put("firstName", firstName)
            put("lastName", lastName)
            put("emails", emails)
            put("phones", phones)
            put("birthday", birthday)
            put("about", about)
            put("gender", gender)
            put("messengers", messengers)
            put("links", links)
            put("notAMember", notAMember)
            put("joined", joined)
            put("left", left)
            put("speaksEnglish", speaksEnglish)
            put("pictureAttachmentId", pictureAttachmentId)
            put("avatarCropSquare", avatarCropSquare)
            put("customFieldValues", customFieldValues)
        }
        return __service.makeCallNotNull("TeamDirectory", "createProfile", __payload) { json, registry -> registry.parse(json) }
    }

    override suspend fun createRole(name: String, parentId: String?): Ref<TD_Role> {
        val __payload = jsonObjectNode {
            put("name", name)
            put("parentId", parentId)
        }
        return __service.makeCallNotNull("TeamDirectory", "createRole", __payload) { json, registry -> registry.parse(json) }
    }

    // Only teamNameRaw is required. A null teamDescription, teamEmails or parentId is still
    // forwarded to put.
    override suspend fun createTeam(
        teamNameRaw: String,
        teamDescription: String?,
        teamEmails: Array<String>?,
        parentId: String?
    ): Ref<TD_Team> {
        val __payload = jsonObjectNode {
            put("teamNameRaw", teamNameRaw)
            put("teamDescription", teamDescription)
            put("teamEmails", teamEmails)
            put("parentId", parentId)
        }
        return __service.makeCallNotNull("TeamDirectory", "createTeam", __payload) { json, registry -> registry.parse(json) }
    }

    // Unlike alterWorkingDays and updateWorkingDays, this takes no profile argument and uses plain
    // nullable dates instead of KOption.
    override suspend fun createWorkingDays(id: String, dateStart: KDate?, dateEnd: KDate?, workingDaysSpec: WorkingDaysSpec): TD_WorkingDays {
        val __payload = jsonObjectNode {
            put("id", id)
            put("dateStart", dateStart)
            put("dateEnd", dateEnd)
            put("workingDaysSpec", workingDaysSpec)
        }
        return __service.makeCallNotNull("TeamDirectory", "createWorkingDays", __payload) { json, registry -> registry.parse(json) }
    }

    // since is required and at is an optional JodaDateTime; the method returns the profile ref
    // decoded from the reply.
    override suspend fun deactivate(id: String, since: KDate, at: JodaDateTime?): Ref<TD_MemberProfile> {
        val __payload = jsonObjectNode {
            put("id", id)
            put("since", since)
            put("at", at)
        }
        return __service.makeCallNotNull("TeamDirectory", "deactivate", __payload) { json, registry -> registry.parse(json) }
    }

    // Takes only the id and returns the decoded profile ref; it shares its key name with fire and
    // deactivate.
    override suspend fun delete(id: String): Ref<TD_MemberProfile> {
        val __payload = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCallNotNull("TeamDirectory", "delete", __payload) { json, registry -> registry.parse(json) }
    }

    // The equipment type is addressed by name rather than by id. force is a required Boolean, so
    // false is sent as explicitly as true, and no result is decoded.
    override suspend fun deleteLocationEquipmentType(name: String, force: Boolean) {
        val __payload = jsonObjectNode {
            put("name", name)
            put("force", force)
        }
        __service.makeCall("TeamDirectory", "deleteLocationEquipmentType", __payload)
    }

    override suspend fun deleteMemberLocation(id: String, force: Boolean) {
        val __payload = jsonObjectNode {
            put("id", id)
            put("force", force)
        }
        __service.makeCall("TeamDirectory", "deleteMemberLocation", __payload)
    }

    override suspend fun deleteMemberLocationPoint(locationPointId: String, force: Boolean) {
        val __payload = jsonObjectNode {
            put("locationPointId", locationPointId)
            put("force", force)
        }
        __service.makeCall("TeamDirectory", "deleteMemberLocationPoint", __payload)
    }

    // Shares the id-plus-force shape with deleteMemberLocation and deleteMemberLocationPoint, and
    // likewise decodes no reply.
    override suspend fun deleteMembership(id: String, force: Boolean) {
        val __payload = jsonObjectNode {
            put("id", id)
            put("force", force)
        }
        __service.makeCall("TeamDirectory", "deleteMembership", __payload)
    }

    // Unlike deleteMembership, this takes no force flag and returns the membership ref decoded
    // from the reply.
    override suspend fun deleteMembershipRequest(id: String): Ref<TD_Membership> {
        val __payload = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCallNotNull("TeamDirectory", "deleteMembershipRequest", __payload) { json, registry -> registry.parse(json) }
    }

    override suspend fun deleteSpokenLanguage(id: String, language: String) {
        val __payload = jsonObjectNode {
            put("id", id)
            put("language", language)
        }
        __service.makeCall("TeamDirectory", "deleteSpokenLanguage", __payload)
    }

    // Addresses the same id as setVcsPassword and getVcsPassword; it returns nothing.
    override suspend fun deleteVcsPassword(id: String) {
        val __payload = jsonObjectNode {
            put("id", id)
        }
        __service.makeCall("TeamDirectory", "deleteVcsPassword", __payload)
    }

    override suspend fun deleteWorkingDays(id: String) {
        val __payload = jsonObjectNode {
            put("id", id)
        }
        __service.makeCall("TeamDirectory", "deleteWorkingDays", __payload)
    }

    // A paged query: batchInfo is forwarded with the query and the team id, and each call returns
    // one Batch of profile refs for that BatchInfo.
    override suspend fun directTeamMembers(batchInfo: BatchInfo, query: String, id: String): Batch<Ref<TD_MemberProfile>> {
        val __payload = jsonObjectNode {
            put("batchInfo", batchInfo)
            put("query", query)
            put("id", id)
        }
        return __service.makeCallNotNull("TeamDirectory", "directTeamMembers", __payload) { json, registry -> registry.parse(json) }
    }

    // Returns the decoded list of team refs, like archiveTeam.
    override suspend fun disbandTeam(id: String): List<Ref<TD_Team>> {
        val __payload = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCallNotNull("TeamDirectory", "disbandTeam", __payload) { json, registry -> registry.parse(json) }
    }

    // Same shape as deactivate, but without the optional at timestamp.
    override suspend fun fire(id: String, since: KDate): Ref<TD_MemberProfile> {
        val __payload = jsonObjectNode {
            put("id", id)
            put("since", since)
        }
        return __service.makeCallNotNull("TeamDirectory", "fire", __payload) { json, registry -> registry.parse(json) }
    }

    // The return type is nullable, so makeCall with a parser is used instead of makeCallNotNull;
    // the decoded type follows from the declared VcsHostingPassword?.
    override suspend fun getVcsPassword(id: String): VcsHostingPassword? {
        val __payload = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCall("TeamDirectory", "getVcsPassword", __payload) { json, registry -> registry.parse(json) }
    }

    // Takes no arguments but still sends an empty JSON object as the payload;
    // locationsWithTimeZone and me do the same.
    override suspend fun languages(): List<Ref<TD_Language>> {
        val __payload = jsonObjectNode { }
        return __service.makeCallNotNull("TeamDirectory", "languages", __payload) { json, registry -> registry.parse(json) }
    }

    override suspend fun leads(id: String): List<Ref<TD_MemberProfile>> {
        val __payload = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCallNotNull("TeamDirectory", "leads", __payload) { json, registry -> registry.parse(json) }
    }

    // Returns a nullable TD_Location object itself, whereas profileById and teamById return
    // nullable Refs.
    override suspend fun locationById(id: String): TD_Location? {
        val __payload = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCall("TeamDirectory", "locationById", __payload) { json, registry -> registry.parse(json) }
    }

    // withArchived is always sent, false included. The reply is decoded as an array of
    // TD_LocationEquipmentType values rather than refs.
    override suspend fun locationEquipmentTypes(withArchived: Boolean): Array<TD_LocationEquipmentType> {
        val __payload = jsonObjectNode {
            put("withArchived", withArchived)
        }
        return __service.makeCallNotNull("TeamDirectory", "locationEquipmentTypes", __payload) { json, registry -> registry.parse(json) }
    }

    override suspend fun locationMap(id: String): TD_LocationMap? {
        val __payload = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCall("TeamDirectory", "locationMap", __payload) { json, registry -> registry.parse(json) }
    }

    // includeUnmarked is a required Boolean sent next to the map id. The reply is decoded as an
    // array of TD_MemberInLocationMapList entries.
    override suspend fun locationMapMembers(id: String, includeUnmarked: Boolean): Array<TD_MemberInLocationMapList> {
        val __payload = jsonObjectNode {
            put("id", id)
            put("includeUnmarked", includeUnmarked)
        }
        return __service.makeCallNotNull("TeamDirectory", "locationMapMembers", __payload) { json, registry -> registry.parse(json) }
    }

    // query and type may be null and are forwarded as is; withArchived is always sent.
    override suspend fun locations(query: String?, type: String?, withArchived: Boolean): List<Ref<TD_Location>> {
        val __payload = jsonObjectNode {
            put("query", query)
            put("type", type)
            put("withArchived", withArchived)
        }
        return __service.makeCallNotNull("TeamDirectory", "locations", __payload) { json, registry -> registry.parse(json) }
    }

    override suspend fun locationsWithTimeZone(): Array<TD_LocationWithTimeZone> {
        val __payload = jsonObjectNode { }
        return __service.makeCallNotNull("TeamDirectory", "locationsWithTimeZone", __payload) { json, registry -> registry.parse(json) }
    }

    // term is required, while teamId and excludedMemberId may be null. Paging works as in
    // directTeamMembers.
    override suspend fun managerCandidates(
        batchInfo: BatchInfo,
        term: String,
        teamId: String?,
        excludedMemberId: String?
    ): Batch<Ref<TD_MemberProfile>> {
        val __payload = jsonObjectNode {
            put("batchInfo", batchInfo)
            put("term", term)
            put("teamId", teamId)
            put("excludedMemberId", excludedMemberId)
        }
        return __service.makeCallNotNull("TeamDirectory", "managerCandidates", __payload) { json, registry -> registry.parse(json) }
    }

    override suspend fun managers(id: String): List<Ref<TD_MemberProfile>> {
        val __payload = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCallNotNull("TeamDirectory", "managers", __payload) { json, registry -> registry.parse(json) }
    }

    // The payload is empty and carries no profile id, so nothing sent here selects which profile
    // comes back.
    override suspend fun me(): Ref<TD_MemberProfile> {
        val __payload = jsonObjectNode { }
        return __service.makeCallNotNull("TeamDirectory", "me", __payload) { json, registry -> registry.parse(json) }
    }

    // Only batchInfo and withArchived are required. Null id arrays or dates are passed to put
    // unchanged.
    override suspend fun memberLocations(
        batchInfo: BatchInfo,
        memberIds: Array<String>?,
        locationIds: Array<String>?,
        since: KDate?,
        till: KDate?,
        withArchived: Boolean
    ): Batch<TD_MemberLocation> {
        val __payload = jsonObjectNode {
            put("batchInfo", batchInfo)
            put("memberIds", memberIds)
            put("locationIds", locationIds)
            put("since", since)
            put("till", till)
            put("withArchived", withArchived)
        }
        return __service.makeCallNotNull("TeamDirectory", "memberLocations", __payload) { json, registry -> registry.parse(json) }
    }

    // teamId and locationId are both required here, while roleId may be null. The reply is a Batch
    // of TD_MergedEvent.
    override suspend fun membershipEvents(
        batchInfo: BatchInfo,
        teamId: String,
        locationId: String,
        roleId: String?
    ): Batch<TD_MergedEvent> {
        val __payload = jsonObjectNode {
            put("batchInfo", batchInfo)
            put("teamId", teamId)
            put("locationId", locationId)
            put("roleId", roleId)
        }
        return __service.makeCallNotNull("TeamDirectory", "membershipEvents", __payload) { json, registry -> registry.parse(json) }
    }

    // Each element of the returned Batch is a Pair of a profile ref and a membership ref; the
    // registry decodes the pair from the declared type in one step.
    override suspend fun membershipRequests(
        batchInfo: BatchInfo,
        teamId: String,
        direct: Boolean?
    ): Batch<Pair<Ref<TD_MemberProfile>, Ref<TD_Membership>>> {
        val __payload = jsonObjectNode {
            put("batchInfo", batchInfo)
            put("teamId", teamId)
            put("direct", direct)
        }
        return __service.makeCallNotNull("TeamDirectory", "membershipRequests", __payload) { json, registry -> registry.parse(json) }
    }

    // Takes ten values. directTeams and directRoles are required Booleans sent next to the id
    // arrays they go with. requiresApproval is nullable here, unlike the required flag in
    // createMembership.
    override suspend fun memberships(
        batchInfo: BatchInfo,
        memberIds: Array<String>?,
        teamIds: Array<String>?,
        directTeams: Boolean,
        roleIds: Array<String>?,
        directRoles: Boolean,
        since: KDate?,
        till: KDate?,
        requiresApproval: Boolean?,
        withArchived: Boolean
    ): Batch<Ref<TD_Membership>> {
        val __payload = jsonObjectNode {
            put("batchInfo", batchInfo)
            put("memberIds", memberIds)
            put("teamIds", teamIds)
            put("directTeams", directTeams)
            put("roleIds", roleIds)
            put("directRoles", directRoles)
            put("since", since)
            put("till", till)
            put("requiresApproval", requiresApproval)
            put("withArchived", withArchived)
        }
        return __service.makeCallNotNull("TeamDirectory", "memberships", __payload) { json, registry -> registry.parse(json) }
    }

    // A nullable result means makeCall with a parser; profileByUsername differs only in sending
    // username instead of id.
    override suspend fun profileById(id: String): Ref<TD_MemberProfile>? {
        val __payload = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCall("TeamDirectory", "profileById", __payload) { json, registry -> registry.parse(json) }
    }

    override suspend fun profileByUsername(username: String): Ref<TD_MemberProfile>? {
        val __payload = jsonObjectNode {
            put("username", username)
        }
        return __service.makeCall("TeamDirectory", "profileByUsername", __payload) { json, registry -> registry.parse(json) }
    }

    // query, reportPastMembers and meOnTop are always sent. The team, location and role filters
    // and the order may be null.
    override suspend fun profiles(
        batchInfo: BatchInfo,
        query: String,
        reportPastMembers: Boolean,
        teamId: String?,
        locationId: String?,
        roleId: String?,
        meOnTop: Boolean,
        order: ProfileOrder?
    ): Batch<Ref<TD_MemberProfile>> {
        val __payload = jsonObjectNode {
            put("batchInfo", batchInfo)
            put("query", query)
            put("reportPastMembers", reportPastMembers)
            put("teamId", teamId)
            put("locationId", locationId)
            put("roleId", roleId)
            put("meOnTop", meOnTop)
            put("order", order)
        }
        return __service.makeCallNotNull("TeamDirectory", "profiles", __payload) { json, registry -> registry.parse(json) }
    }

    // withManager is a nullable Boolean, unlike the required flags of most other paged queries
    // here.
    override suspend fun reportings(batchInfo: BatchInfo, query: String, withManager: Boolean?): Batch<Ref<TD_MemberProfile>> {
        val __payload = jsonObjectNode {
            put("batchInfo", batchInfo)
            put("query", query)
            put("withManager", withManager)
        }
        return __service.makeCallNotNull("TeamDirectory", "reportings", __payload) { json, registry -> registry.parse(json) }
    }

    // Sends the same id-and-till payload as revokeMembership; only the remote method name differs,
    // and neither decodes a reply.
    override suspend fun requestMembershipRevoke(id: String, till: JodaDateTime) {
        val __payload = jsonObjectNode {
            put("id", id)
            put("till", till)
        }
        __service.makeCall("TeamDirectory", "requestMembershipRevoke", __payload)
    }

    override suspend fun restoreLocation(id: String): Ref<TD_Location> {
        val __payload = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCallNotNull("TeamDirectory", "restoreLocation", __payload) { json, registry -> registry.parse(json) }
    }

    // Plural form of restoreLocation: all ids go as one List in a single request, and the reply is
    // decoded as a list of refs.
    override suspend fun restoreLocations(ids: List<String>): List<Ref<TD_Location>> {
        val __payload = jsonObjectNode {
            put("ids", ids)
        }
        return __service.makeCallNotNull("TeamDirectory", "restoreLocations", __payload) { json, registry -> registry.parse(json) }
    }

    override suspend fun restoreRole(id: String): Ref<TD_Role> {
        val __payload = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCallNotNull("TeamDirectory", "restoreRole", __payload) { json, registry -> registry.parse(json) }
    }

    override suspend fun restoreTeam(id: String): Ref<TD_Team> {
        val __payload = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCallNotNull("TeamDirectory", "restoreTeam", __payload) { json, registry -> registry.parse(json) }
    }

    // Plural form of restoreTeam, mirroring restoreLocations.
    override suspend fun restoreTeams(ids: List<String>): List<Ref<TD_Team>> {
        val __payload = jsonObjectNode {
            put("ids", ids)
        }
        return __service.makeCallNotNull("TeamDirectory", "restoreTeams", __payload) { json, registry -> registry.parse(json) }
    }

    override suspend fun revokeMembership(id: String, till: JodaDateTime) {
        val __payload = jsonObjectNode {
            put("id", id)
            put("till", till)
        }
        __service.makeCall("TeamDirectory", "revokeMembership", __payload)
    }

    // Returns the nullable TD_Role object itself rather than a Ref.
    override suspend fun roleById(id: String): TD_Role? {
        val __payload = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCall("TeamDirectory", "roleById", __payload) { json, registry -> registry.parse(json) }
    }

    override suspend fun roles(query: String?, withArchived: Boolean): List<Ref<TD_Role>> {
        val __payload = jsonObjectNode {
            put("query", query)
            put("withArchived", withArchived)
        }
        return __service.makeCallNotNull("TeamDirectory", "roles", __payload) { json, registry -> registry.parse(json) }
    }

    // Sends the id and the password together in one payload and decodes no reply.
    override suspend fun setVcsPassword(id: String, password: String) {
        val __payload = jsonObjectNode {
            put("id", id)
            put("password", password)
        }
        __service.makeCall("TeamDirectory", "setVcsPassword", __payload)
    }

    // All three filters are nullable, and the reply is decoded as one TD_Stats object.
    override suspend fun stats(teamId: String?, locationId: String?, roleId: String?): TD_Stats {
        val __payload = jsonObjectNode {
            put("teamId", teamId)
            put("locationId", locationId)
            put("roleId", roleId)
        }
        return __service.makeCallNotNull("TeamDirectory", "stats", __payload) { json, registry -> registry.parse(json) }
    }

    override suspend fun teamById(id: String): Ref<TD_Team>? {
        val __payload = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCall("TeamDirectory", "teamById", __payload) { json, registry -> registry.parse(json) }
    }

    // Looks the team up by name instead of id; the result is nullable, as in teamById.
    override suspend fun teamByName(name: String): Ref<TD_Team>? {
        val __payload = jsonObjectNode {
            put("name", name)
        }
        return __service.makeCall("TeamDirectory", "teamByName", __payload) { json, registry -> registry.parse(json) }
    }

    override suspend fun teams(batchInfo: BatchInfo, query: String, withArchived: Boolean): Batch<Ref<TD_Team>> {
        val __payload = jsonObjectNode {
            put("batchInfo", batchInfo)
            put("query", query)
            put("withArchived", withArchived)
        }
        return __service.makeCallNotNull("TeamDirectory", "teams", __payload) { json, registry -> registry.parse(json) }
    }

    // Keyed by profileId rather than the id used by fire, deactivate and delete.
    override suspend fun terminateProfile(profileId: String): Ref<TD_MemberProfile> {
        val __payload = jsonObjectNode {
            put("profileId", profileId)
        }
        return __service.makeCallNotNull("TeamDirectory", "terminateProfile", __payload) { json, registry -> registry.parse(json) }
    }

    // Takes the same thirteen parameters as alterLocation, but sends the location under the key id
    // and calls the remote method updateLocation.
    override suspend fun updateLocation(
        id: String,
        name: String?,
        timezone: KOption<String?>,
        customWorkdays: Boolean?,
        workdays: Array<Int>?,
        phones: Array<String>?,
        emails: Array<String>?,
        equipment: Array<String>?,
        description: String?,
        address: String?,
        type: String?,
        parentId: KOption<String?>,
        mapId: KOption<String?>
    ): Ref<TD_Location> {
        val __payload = jsonObjectNode {
            put("id", id)
            put("name", name)
            put("timezone", timezone)
            put("customWorkdays", customWorkdays)
            put("workdays", workdays)
            put("phones", phones)
            put("emails", emails)
            put("equipment", equipment)
            put("description", description)
            put("address", address)
            put("type", type)
            put("parentId", parentId)
            put("mapId", mapId)
        }
        return __service.makeCallNotNull("TeamDirectory", "updateLocation", __payload) { json, registry -> registry.parse(json) }
    }

    // Its keys match alterMemberLocation exactly; only the remote method name differs.
    override suspend fun updateMemberLocation(
        id: String,
        member: String,
        location: String,
        since: KOption<KDate?>,
        till: KOption<KDate?>,
        previousLocation: String?
    ): TD_MemberLocation {
        val __payload = jsonObjectNode {
            put("id", id)
            put("member", member)
            put("location", location)
            put("since", since)
            put("till", till)
            put("previousLocation", previousLocation)
        }
        return __service.makeCallNotNull("TeamDirectory", "updateMemberLocation", __payload) { json, registry -> registry.parse(json) }
    }

    // Here the member location goes under the key id and mapId is a plain String?, in contrast to
    // memberLocationId and the KOption mapId of alterMemberLocationPoint.
    override suspend fun updateMemberLocationPoint(
        locationPointId: String,
        id: String,
        x: Int?,
        y: Int?,
        mapId: String?
    ): Ref<TD_LocationMapPoint> {
        val __payload = jsonObjectNode {
            put("locationPointId", locationPointId)
            put("id", id)
            put("x", x)
            put("y", y)
            put("mapId", mapId)
        }
        return __service.makeCallNotNull("TeamDirectory", "updateMemberLocationPoint", __payload) { json, registry -> registry.parse(json) }
    }

    // Sends the same fields as alterMembership, but keys the membership as id instead of
    // membershipId.
    override suspend fun updateMembership(
        id: String,
        memberId: String?,
        teamId: String?,
        roleId: String?,
        lead: Boolean?,
        managerId: KOption<String?>,
        since: KOption<KDate?>,
        till: KOption<KDate?>,
        activeSince: KOption<JodaDateTime?>,
        activeTill: KOption<JodaDateTime?>,
        previousMembershipId: String?,
        requiresApproval: Boolean,
        customFieldValues: List<CustomFieldValue>?
    ): Ref<TD_Membership> {
        val __payload = jsonObjectNode {
            put("id", id)
            put("memberId", memberId)
            put("teamId", teamId)
            put("roleId", roleId)
            put("lead", lead)
            put("managerId", managerId)
            put("since", since)
            put("till", till)
            put("activeSince", activeSince)
            put("activeTill", activeTill)
            put("previousMembershipId", previousMembershipId)
            put("requiresApproval", requiresApproval)
            put("customFieldValues", customFieldValues)
        }
        return __service.makeCallNotNull("TeamDirectory", "updateMembership", __payload) { json, registry -> registry.parse(json) }
    }

    // Single-id counterpart of approveMembershipRequests: one id and one approved flag, with no
    // result decoded.
    override suspend fun updateMembershipRequest(id: String, approved: Boolean) {
        val __payload = jsonObjectNode {
            put("id", id)
            put("approved", approved)
        }
        __service.makeCall("TeamDirectory", "updateMembershipRequest", __payload)
    }

    // Forwards the same eighteen values as alterProfile, but the identifier is a required id
    // instead of a nullable profileId.
    override suspend fun updateProfile(
        id: String,
        username: String?,
        firstName: String?,
        lastName: String?,
        emails: Array<String>?,
        phones: Array<String>?,
        birthday: KOption<KDate?>,
        about: String?,
        gender: KOption<Gender?>,
        messengers: Array<String>?,
        links: Array<String>?,
        notAMember: Boolean?,
        joined: KOption<KDate?>,
        left: KOption<KDate?>,
        speaksEnglish: Boolean?,
        pictureAttachmentId: KOption<String?>,
        avatarCropSquare: KOption<AvatarCropSquare?>,
        customFieldValues: List<CustomFieldValue>?
    ): Ref<TD_MemberProfile> {
        val __payload = jsonObjectNode {
            put("id", id)
            put("username", username)
            put("firstName", firstName)
            put("lastName", lastName)
            put("emails", emails)
            put("phones", phones)
            put("birthday", birthday)
            put("about", about)
            put("gender", gender)
            put("messengers", messengers)
            put("links", links)
            put("notAMember", notAMember)
            put("joined", joined)
            put("left", left)
            put("speaksEnglish", speaksEnglish)
            put("pictureAttachmentId", pictureAttachmentId)
            put("avatarCropSquare", avatarCropSquare)
            put("customFieldValues", customFieldValues)
        }
        return __service.makeCallNotNull("TeamDirectory", "updateProfile", __payload) { json, registry -> registry.parse(json) }
    }

    // This body always forwards name. UpdateRolePayload in this package accepts a nullable name
    // and leaves the key out when it is null.
    override suspend fun updateRole(id: String, name: String, parentId: KOption<String?>): Ref<TD_Role> {
        val __payload = jsonObjectNode {
            put("id", id)
            put("name", name)
            put("parentId", parentId)
        }
        return __service.makeCallNotNull("TeamDirectory", "updateRole", __payload) { json, registry -> registry.parse(json) }
    }

    // UpdateTeamPayload builds a body for the same fields but skips a null name, description or
    // emails; this method passes all of them to put.
    override suspend fun updateTeam(
        id: String,
        teamNameRaw: String?,
        teamDescription: String?,
        teamEmails: Array<String>?,
        parentId: KOption<String?>
    ): Ref<TD_Team> {
        val __payload = jsonObjectNode {
            put("id", id)
            put("teamNameRaw", teamNameRaw)
            put("teamDescription", teamDescription)
            put("teamEmails", teamEmails)
            put("parentId", parentId)
        }
        return __service.makeCallNotNull("TeamDirectory", "updateTeam", __payload) { json, registry -> registry.parse(json) }
    }

    // profile and workingDaysSpec are non-null here, though UpdateWorkingDaysPayload declares both
    // as nullable.
    override suspend fun updateWorkingDays(
        id: String,
        profile: String,
        dateStart: KOption<KDate?>,
        dateEnd: KOption<KDate?>,
        workingDaysSpec: WorkingDaysSpec
    ): TD_WorkingDays {
        val __payload = jsonObjectNode {
            put("id", id)
            put("profile", profile)
            put("dateStart", dateStart)
            put("dateEnd", dateEnd)
            put("workingDaysSpec", workingDaysSpec)
        }
        return __service.makeCallNotNull("TeamDirectory", "updateWorkingDays", __payload) { json, registry -> registry.parse(json) }
    }

    // The payload holds only id, as in WorkingDaysPayload, and the reply is decoded as
    // Array<TD_WorkingDays>, the type WorkingDaysParser also produces.
    override suspend fun workingDays(id: String): Array<TD_WorkingDays> {
        val __payload = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCallNotNull("TeamDirectory", "workingDays", __payload) { json, registry -> registry.parse(json) }
    }
}
