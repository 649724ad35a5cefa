/*
 * Resolves or fetches extension records for member profiles, teams and memberships, builds
 * root-first paths through location, team and role parent chains, picks the relevant memberships,
 * and turns string ids into typed Refs. Each extension ref keeps the entity's id and resolver and
 * swaps only the arena, so one id reaches every record attached to that entity. The
 * DelayedRefsCollection variants return a Ref at once through fetchLater instead of suspending.
 * Path helpers build on rawPath, which walks parents through resolve, and the compressed forms
 * build on path.
 */
package circlet.teams

import circlet.client.api.AbsenceRecord
import circlet.client.api.LocationArena
import circlet.client.api.PeopleArena
import circlet.client.api.ProfileAbsencesRecord
import circlet.client.api.ProfileContactsRecord
import circlet.client.api.ProfileLocationsRecord
import circlet.client.api.ProfileMembershipHistoryRecord
import circlet.client.api.ProfileMembershipRecord
import circlet.client.api.ProfileSensitiveDataRecord
import circlet.client.api.RoleArena
import circlet.client.api.TD_Location
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Membership
import circlet.client.api.TD_Role
import circlet.client.api.TD_Team
import circlet.client.api.TeamArena
import circlet.client.api.TeamMembershipsRecord
import circlet.client.api.active
import circlet.client.api.activeOrFuture
import circlet.client.api.fields.CustomFieldRecordArena
import circlet.client.api.fields.CustomFieldsRecord
import circlet.client.api.fields.extended.absenceExtendedType
import circlet.client.api.fields.extended.membershipExtendedType
import circlet.client.api.fields.extended.profileExtendedType
import circlet.common.locations.LocationType
import circlet.platform.api.aDate
import circlet.platform.api.ARecord
import circlet.platform.api.Arena
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KDate
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.customFields.ExtendedType
import circlet.platform.api.toDate
import circlet.platform.client.DelayedRefsCollection
import circlet.platform.client.resolve
import circlet.platform.client.resolveOrFetch
import circlet.platform.client.toExtensionRef
import libraries.coroutines.extra.Lifetime
import runtime.reactive.Property
import runtime.reactive.map

suspend fun Ref<TD_MemberProfile>.sensitiveData(): ProfileSensitiveDataRecord? {
    // The result is nullable, so callers must handle a profile that has no such record.
    return resolveOrFetch(toExtensionRef(ProfileSensitiveDataRecord::class))
}

suspend fun Ref<TD_MemberProfile>.locations(): ProfileLocationsRecord? {
    return resolveOrFetch(toExtensionRef(ProfileLocationsRecord::class))
}

fun activeLocationProp(lifetime: Lifetime, locations: Property<ProfileLocationsRecord>): Property<Ref<TD_Location>?> {
    // The derived property is recomputed whenever locations changes and lives only as long as
    // lifetime.
    return lifetime.map(locations) {
        it.activeLocation()
    }
}

fun ProfileLocationsRecord.activeLocation(): Ref<TD_Location>? {
    // List order decides: if several entries are active the first wins, and an empty list or no
    // active entry gives null.
    return locations.firstOrNull { it.active() }?.location
}

suspend fun Ref<TD_MemberProfile>.profileMemberships(): ProfileMembershipRecord? {
    return resolveOrFetch(toExtensionRef(ProfileMembershipRecord::class))
}

suspend fun Ref<TD_MemberProfile>.membershipHistory(): ProfileMembershipHistoryRecord? {
    return resolveOrFetch(toExtensionRef(ProfileMembershipHistoryRecord::class))
}

suspend fun Ref<TD_MemberProfile>.contacts(): ProfileContactsRecord? {
    return resolveOrFetch(toExtensionRef(ProfileContactsRecord::class))
}

suspend fun Ref<TD_MemberProfile>.absences(): ProfileAbsencesRecord? {
    return resolveOrFetch(toExtensionRef(ProfileAbsencesRecord::class))
}

suspend fun Ref<TD_Team>.teamMemberships(): TeamMembershipsRecord? {
    return resolveOrFetch(toExtensionRef(TeamMembershipsRecord::class))
}

suspend fun Ref<TD_MemberProfile>.profileCustomFields(): CustomFieldsRecord? {
    return customFieldsExtension(profileExtendedType)
}

suspend fun Ref<TD_Membership>.membershipCustomFields(): CustomFieldsRecord? {
    return customFieldsExtension(membershipExtendedType)
}

fun Ref<*>.toCustomFieldsExtensionRef(extendedType: ExtendedType): Ref<CustomFieldsRecord> {
    // Only the arena changes, to the custom-field arena for extendedType, so a profile with id X
    // maps to the custom-fields record with id X.
    return Ref(id, CustomFieldRecordArena.arenaId(extendedType), resolver)
}

suspend fun Ref<*>.customFieldsExtension(extendedType: ExtendedType): CustomFieldsRecord? {
    return resolveOrFetch(toCustomFieldsExtensionRef(extendedType))
}

fun DelayedRefsCollection.profileCustomFieldsRef(ref: Ref<TD_MemberProfile>): Ref<CustomFieldsRecord> {
    return fetchLater(ref.toCustomFieldsExtensionRef(profileExtendedType))
}

fun DelayedRefsCollection.absenceCustomFieldsRef(ref: Ref<AbsenceRecord>): Ref<CustomFieldsRecord> {
    return fetchLater(ref.toCustomFieldsExtensionRef(absenceExtendedType))
}

fun DelayedRefsCollection.membershipCustomFieldsRef(membership: TD_Membership, resolver: RefResolver): Ref<CustomFieldsRecord> {
    // Builds the ref from membership.id because no Ref is at hand; the result matches
    // toCustomFieldsExtensionRef with membershipExtendedType.
    return fetchLater(Ref(membership.id, CustomFieldRecordArena.arenaId(membershipExtendedType), resolver))
}

fun TD_Location.path(): List<TD_Location> {
    // rawPath yields the location first and its ancestors after it; reversing puts the root first,
    // e.g. [Root, Country, City].
    return rawPath().toList().reversed()
}

fun TD_Location.rawPath(): Sequence<TD_Location> {
    // The sequence starts with this location and ends at the first step that yields null, such as
    // a location with no parent.
    return generateSequence(this) {
        it.parent?.let { resolve(it) }
    }
}

fun TD_Location.pathCompressed(): List<TD_Location> {
    val list = path()
    // For [Region A, Country B, Region C], Region A is dropped and Region C stays as the last
    // item, giving [Country B, Region C].
    return list.filterIndexed { index, location ->
        index == list.lastIndex /* keep last item */
                || location.type != LocationType.Region.name /* keep all but Regions except last */
    }
}

fun TD_Location.parentCompressed() : TD_Location? {
    // After reversal this location sits at index 0, so index 1 is the nearest ancestor that is not
    // a Region; a root, or a location with only Regions above it, gives null.
    val path = pathCompressed().reversed()
    return path.getOrNull(1)
}

fun TD_Location.slashSeparatedPath(): String {
    // Produces names root-first joined by " / ", e.g. "Root / Country / City".
    return path().joinToString(" / ") { it.name }
}

fun TD_Location.slashSeparatedCompressedPath(): String {
    return pathCompressed().joinToString(" / ") { it.name }
}

fun TD_Team.path(): List<TD_Team> {
    return rawPath().toList().reversed()
}

fun TD_Team.rawPath(): Sequence<TD_Team> {
    return generateSequence(this) {
        it.parent?.let { resolve(it) }
    }
}

fun TD_Role.path(): List<TD_Role> {
    return rawPath().toList().reversed()
}

fun TD_Role.rawPath(): Sequence<TD_Role> {
    return generateSequence(this) {
        it.parent?.let { resolve(it) }
    }
}

@Deprecated("use filterRelevant with ADateTime instead")
fun List<TD_Membership>.filterRelevant(notAMember: Boolean?, leaveDate: KDate?): List<TD_Membership> {
    // A null notAMember counts as false, so current members keep every active or future membership
    // and former members get their final non-archived membership.
    return if (notAMember ?: false) {
        lastMembership(this.filterNot { it.archived }, leaveDate)
    } else {
        this.filter { it.activeOrFuture() }
    }
}

fun List<TD_Membership>.filterRelevant(notAMember: Boolean?, activeTill: JodaDateTime?): List<TD_Membership> {
    return if (notAMember ?: false) {
        lastMembership(this.filterNot { it.archived }, activeTill)
    } else {
        this.filter { it.activeOrFuture() }
    }
}

private fun lastMembership(memberships: List<TD_Membership>, removedDateTime: JodaDateTime?): List<TD_Membership> {
    if (memberships.isEmpty()) return emptyList()
    // All memberships whose end matches removedDateTime are kept. When removedDateTime is null,
    // this matches memberships with no activeTill.
    val result = memberships.filter ({ it.activeTill?.toDate() == removedDateTime})
    return if (result.isEmpty()) {
        // sortedBy places null activeTill values first, so for ends Jan, Mar and null the March
        // membership is returned; null is returned only if every end is null.
        memberships.sortedBy { it.activeTill }.takeLast(1)
    } else {
        result
    }
}

@Deprecated("use lastMembership with ADateTime instead")
private fun lastMembership(memberships: List<TD_Membership>, leaveDate: KDate?): List<TD_Membership> {
    if (memberships.isEmpty()) return emptyList()
    val aDate = leaveDate?.aDate
    // A null leaveDate skips matching entirely and goes straight to the latest-ending fallback.
    val result = aDate?.let {memberships.filter ({ it.activeTill?.toDate() == aDate})} ?: emptyList<TD_Membership>()
    return if (result.isEmpty()) {
        memberships.sortedBy { it.activeTill }.takeLast(1)
    } else {
        result
    }
}


fun String.profileRef(resolver: RefResolver): Ref<TD_MemberProfile> {
    return toRef(PeopleArena, resolver)
}
fun String.teamRef(resolver: RefResolver): Ref<TD_Team> {
    return toRef(TeamArena, resolver)
}
fun String.roleRef(resolver: RefResolver): Ref<TD_Role> {
    return toRef(RoleArena, resolver)
}
fun String.locationRef(resolver: RefResolver): Ref<TD_Location> {
    return toRef(LocationArena, resolver)
}

fun <T : ARecord> String.toRef(arena: Arena, resolver: RefResolver): Ref<T> {
    // The string becomes the id unchanged and the arena's prefix becomes the arena id, so the
    // caller must pass a raw id.
    return Ref(this, arena.prefix, resolver)
}
