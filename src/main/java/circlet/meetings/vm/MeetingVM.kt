/*
 * Holds the editable state of a meeting form, for a new meeting when `meeting` is null and for an
 * existing one otherwise, and keeps room and building suggestions in step with it. Participants,
 * the occurrence rule, the equipment filter and the chosen locations are mutable properties. Three
 * cells ask `meetingsApi` for building, room and participant availability over the start day, and
 * `vacantSegments` intersects their results into free start times. A change to the time range
 * rebuilds `locations` from those cells, and a change to `locations` feeds back the building and
 * room ids the cells query with.
 */
package circlet.meetings.vm

import circlet.client.api.MeetingOrganizer
import circlet.client.api.TD_Location
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Team
import circlet.client.api.impl.teamDirectory
import circlet.common.calendar.print
import circlet.common.meetings.MeetingModificationPreference
import circlet.common.meetings.MeetingVisibility
import circlet.meetings.BuildingSuggestionEntry
import circlet.meetings.BuildingSuggestionEntry.VacantRoomSuggestion
import circlet.meetings.ConflictingMeeting
import circlet.meetings.DTO_Meeting
import circlet.meetings.DataSegment
import circlet.meetings.Meetings
import circlet.meetings.MeetingsLocationStatus
import circlet.meetings.Segment
import circlet.meetings.findSegmentsIntersection
import circlet.meetings.vm.MeetingLocation.BareBuilding
import circlet.meetings.vm.MeetingLocation.BareConferenceRoom
import circlet.meetings.vm.MeetingLocation.FullyBookedBuilding
import circlet.meetings.vm.MeetingLocation.PinnedConferenceRoom
import circlet.meetings.vm.MeetingLocation.UnpinnedConferenceRoom
import circlet.platform.api.ATimeZone
import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.Ref
import circlet.platform.api.clientTimeZone
import circlet.platform.api.kDateTime
import circlet.platform.api.minuteOfDay
import circlet.platform.api.minutesDifferenceAbs
import circlet.platform.api.plusDays
import circlet.platform.api.plusMinutes
import circlet.platform.api.toDate
import circlet.platform.api.toDateTimeAtStartOfDay
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import libraries.klogging.logger
import runtime.reactive.ManualCellImpl
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.cellProperty
import runtime.reactive.live
import runtime.reactive.map
import runtime.reactive.mutableProperty
import runtime.reactive.repeatableCell
import runtime.reactive.skip
import runtime.ui
import runtime.uiDispatch
import kotlin.math.max
import kotlin.math.min

class MeetingVM(
    override val lifetime: LifetimeSource,

    val client: KCircletClient,

    val meeting: DTO_Meeting?,
    private val meetingsApi: Meetings,

    initialOrganizer: Ref<TD_MemberProfile>? = null,
    adjustmentTimezone: ATimeZone,

    val suggestionOfDayPeriod: MinutesOfDayRange,

    initial: InitialMeetingData = InitialMeetingData()

) : Lifetimed {

    var summary: MutableProperty<String> = mutableProperty(meeting?.summary ?: "")

    var description: MutableProperty<String> = mutableProperty(meeting?.description ?: "")

    /**
     * Starts as an empty list and is filled with the directory's equipment type names, sorted
     * alphabetically.
     */
    val equipmentTypes: ManualCellImpl<List<String>> = repeatableCell(emptyList()) {
        teamDirectory(client.api)
            .locationEquipmentTypes()
            .map { it.name }
            .sorted()
    }

    val occurrenceRuleVM: OccurrenceRuleVM = run {

        OccurrenceRuleVM(
            lifetime = lifetime,
            suggestionOfDayPeriod = suggestionOfDayPeriod,
            adjustmentTimezone = adjustmentTimezone,
            spec = meeting?.occurrenceRule,
            initialTime = initial.time,
            initialDate = initial.date ?: initial.time?.toDate(),
        )
    }

    /**
     * Start of the checked day: any change to it (and so to [checkedAvailabilityPeriodEnd])
     * triggers a recheck of availability of buildings, rooms and participants
     */
    private val checkedAvailabilityPeriodStart: Property<JodaDateTime> =
        map(occurrenceRuleVM.startDate) { it.toDateTimeAtStartOfDay(clientTimeZone) }

    /**
     * The window covers one calendar day, not a fixed 1440 minutes, so on a day with a clock shift
     * it is an hour shorter or longer.
     */
    private val checkedAvailabilityPeriodEnd: Property<JodaDateTime> =
        map(checkedAvailabilityPeriodStart) { it.plusDays(1) }

    val profiles: MutableProperty<List<Ref<TD_MemberProfile>>> = run {
        // An existing meeting's profiles win, even when empty; `initial.profiles` applies only to
        // a new meeting.
        val participants = meeting?.profiles?.toList() ?: initial.profiles ?: emptyList()
        mutableProperty(participants)
    }

    val organizer: MutableProperty<TD_MemberProfile?> = run {
        // An explicitly passed organizer wins. Otherwise only a `MeetingOrganizer.User` organizer
        // is resolved, and any other kind leaves this null.
        val resolvedOrganizer = initialOrganizer?.resolve()
            ?: (meeting?.organizer as? MeetingOrganizer.User)?.profileRef?.resolve()
        mutableProperty(resolvedOrganizer)
    }

    /**
     * These are the ids of participants already on an existing meeting, so they are not treated as
     * newly added. For a new meeting it starts empty, so every participant counts as added and can
     * bring in building suggestions.
     */
    private val profilesOnStart: MutableSet<String> =
        if (meeting == null) mutableSetOf() else profiles.value.asSequence().map { it.id }.toMutableSet()

    val teams: MutableProperty<List<Ref<TD_Team>>> = run {
        // A new meeting starts with at most one team, `initial.team`, or none when it is null.
        val participants = meeting?.teams?.toList() ?: listOfNotNull(initial.team)
        mutableProperty(participants)
    }

    /**
     * Same role as `profilesOnStart`, but for team ids.
     */
    private val teamsOnStart: MutableSet<String> =
        if (meeting == null) mutableSetOf() else teams.value.asSequence().map { it.id }.toMutableSet()

    var notifyGoogleCalendarEventParticipants: MutableProperty<Boolean> = mutableProperty(true)

    var googleMeetLink: MutableProperty<String?> = mutableProperty<String?>(meeting?.googleMeetLink)

    @Suppress("MemberVisibilityCanBePrivate")
    var equipmentFilter: MutableProperty<Set<String>> = mutableProperty(emptySet())

    /**
     * These are the sorted ids of rooms currently chosen in `locations`. They are queried for
     * statuses and excluded from building suggestions. Sorting keeps the `contentEquals` check in
     * the `locations` listener independent of order.
     */
    private var rooms = mutableProperty(meeting?.locations?.toTypedArrayOfIds()?.also { it.sort() } ?: emptyArray())

    val buildingsAvailability: Property<Array<DataSegment<Array<BuildingSuggestionEntry>>>> =
        cellProperty<Array<DataSegment<Array<BuildingSuggestionEntry>>>>(emptyArray()) {
            // Each `.live` read makes this cell recompute when that input changes. Passing `rooms`
            // as `excludedLocations` keeps rooms that are already chosen out of the suggestions,
            // and `ignore` carries the edited meeting's id, which is null for a new meeting.
            val buildingsAvailability =
                meetingsApi.buildingAvailability(
                    buildingsRequest = buildings.live,
                    start = checkedAvailabilityPeriodStart.live.kDateTime,
                    end = checkedAvailabilityPeriodEnd.live.kDateTime,
                    adjustmentTimezone = adjustmentTimezone.id,
                    recurrenceRule = occurrenceRuleVM.recurrenceRule.live?.print(),
                    duration = occurrenceRuleVM.duration.live.toInt(),
                    profiles = profiles.live.toTypedArrayOfIds(),
                    teams = teams.live.toTypedArrayOfIds(),
                    requiredEquipment = equipmentFilter.live.toTypedArray(),
                    ignore = meeting?.id,
                    excludedLocations = rooms.live,
                )
            when {
                // On a normal 1440-minute day the returned offsets already equal minutes of day.
                // Only on a clock-shift day are they converted through `toLocalMinutes`.
                isRegularDurationDay(occurrenceRuleVM.startDate.live) -> buildingsAvailability
                else -> buildingsAvailability
                    .map { (segment, buildings) -> DataSegment(toLocalMinutes(segment), buildings) }
                    .toTypedArray()
            }
        }

    val roomsStatuses: Property<Array<Pair<Ref<TD_Location>, Array<DataSegment<MeetingsLocationStatus>>>>> =
        cellProperty<Array<Pair<Ref<TD_Location>, Array<DataSegment<MeetingsLocationStatus>>>>>(emptyArray()) {
            // This asks for the status of every chosen room over the checked day. It takes no
            // duration or participants, so a room's status depends only on its own bookings.
            val buildingsAvailability =
                meetingsApi.locationsAvailability(
                    locations = rooms.live,
                    start = checkedAvailabilityPeriodStart.live.kDateTime,
                    end = checkedAvailabilityPeriodEnd.live.kDateTime,
                    adjustmentTimezone = adjustmentTimezone.id,
                    recurrenceRule = occurrenceRuleVM.recurrenceRule.live?.print(),
                    ignore = meeting?.id,
                )

            when {
                isRegularDurationDay(occurrenceRuleVM.startDate.live) -> buildingsAvailability
                else -> buildingsAvailability
                    .map { (room, statuses) ->
                        Pair(room, statuses.map { (segment, status) -> DataSegment(toLocalMinutes(segment), status) }.toTypedArray())
                    }
                    .toTypedArray()
            }

        }

    /**
     * Building ids listed here are skipped when `updateBuildingsOnParticipantsListChange` adds
     * buildings. No code in this class adds to the set.
     */
    val removedSuggestionEntryBuildings = HashSet<String>()

    /**
     * The initial value holds the parent buildings of the meeting's rooms, with rooms that have no
     * parent dropped. It is sorted by key so it matches the arrays the `locations` listener
     * compares against.
     */
    private var buildings = mutableProperty(
        meeting?.locations?.map { it.resolve().parentBuilding() }
            ?.mapNotNull { it?.id?.let { id -> buildingIdWithKey(id) } }
            ?.sortedBy { it.key }
            ?.toTypedArray()
            ?: emptyArray()
    )

    /*
        All locations (buildings, bookable spaces etc.) that are representing final state of the meeting
     */
    var locations: MutableProperty<Array<MeetingLocation>> = mutableProperty(
        meeting?.locations?.map<Ref<TD_Location>, MeetingLocation> {
            // Each stored room becomes pinned under its parent building, or bare when it has none.
            // Every status starts as a `Vacant` placeholder until `actualizeFinalLocationsList`
            // recomputes it.
            val room = it.resolve()
            when (val building = room.parentBuilding()) {
                null -> BareConferenceRoom(room = room, status = MeetingsLocationStatus.Vacant())
                else -> PinnedConferenceRoom(
                    buildingWithKey = resolvedBuildingWithKey(building),
                    room = room,
                    status = MeetingsLocationStatus.Vacant(),
                )
            }
        }?.toTypedArray() ?: emptyArray()
    )

    val participantsAvailability: Property<Array<DataSegment<ConflictingMeeting>>> =
        cellProperty<Array<DataSegment<ConflictingMeeting>>>(emptyArray()) {
            // This finds conflicting meetings of the listed profiles and teams over the checked
            // day. It uses the occurrence rule's time zone, where the other two cells use the
            // constructor's `adjustmentTimezone`.
            val availability = meetingsApi.participantsAvailability(
                profiles = profiles.live.toTypedArrayOfIds(),
                teams = teams.live.toTypedArrayOfIds(),
                start = checkedAvailabilityPeriodStart.live.kDateTime,
                end = checkedAvailabilityPeriodEnd.live.kDateTime,
                recurrenceRule = occurrenceRuleVM.recurrenceRule.live?.print(),
                adjustmentTimezone = occurrenceRuleVM.adjustmentTimezone.id,
                ignore = meeting?.id,
            )
            when {
                isRegularDurationDay(occurrenceRuleVM.startDate.live) -> availability
                else -> availability
                    .map { (segment, conflicts) -> DataSegment(toLocalMinutes(segment), conflicts) }
                    .toTypedArray()
            }
        }

    val defaultVisibility: Preference<MeetingVisibility> = VisibilityPreference.everyone

    val defaultModificationPreference: Preference<MeetingModificationPreference> = ModificationPreference.participants

    var visibility: MutableProperty<Preference<MeetingVisibility>> = run {
        // A new meeting, or one without a stored visibility, falls back to `defaultVisibility`.
        // The same fallback applies to the modification preference below.
        val initial = meeting?.visibility?.let { VisibilityPreference.fromEnum(it) } ?: defaultVisibility
        mutableProperty(initial)
    }

    var modificationPreference: MutableProperty<Preference<MeetingModificationPreference>> = run {
        val initial = meeting?.modificationPreference?.let { ModificationPreference.fromEnum(it) } ?: defaultModificationPreference
        mutableProperty(initial)
    }

    val vacantSegments: Property<List<Segment>> = cellProperty {

        // Only segments in which every building entry is a vacant room count as free. A single
        // fully booked building excludes the whole segment.
        val filteredBuildings = buildingsAvailability.live.asSequence()
            .filter { it.data.all { entry -> entry is VacantRoomSuggestion } }
            .map { it.segment }
            .toList()

        val segmentsWithRequestedDurationVacant = roomsStatuses.live
            .map { (_, statuses) ->
                val duration = occurrenceRuleVM.timeRange.live.toDuration()
                // Each vacant segment is trimmed to the start times at which the full duration
                // still fits. For example, (600, 720) with a 60-minute duration becomes (600,
                // 660). The `left + 1` floor keeps an exact fit non-empty: (600, 660) with 60
                // gives (600, 601).
                statuses
                    .filter { (segment, status) ->
                        status is MeetingsLocationStatus.Vacant && (segment.right - segment.left >= duration)

                    }
                    .map { (segment) ->
                        Segment(segment.left, max(segment.left + 1, segment.right - duration))
                    }
            }

        // A start time survives only if the building entries are all vacant and every chosen room
        // has room for the meeting at that time. The result is then cropped to the suggestion
        // period.
        val rooms = findSegmentsIntersection(listOf(filteredBuildings) + segmentsWithRequestedDurationVacant)

        rooms.mapNotNull { it.crop(suggestionOfDayPeriod) }
    }

    /**
     * The description form starts open only when an existing meeting has a non-blank description.
     */
    val showDescriptionForm: MutableProperty<Boolean> = mutableProperty(meeting?.description.isNullOrBlank().not())

    init {
        teams.skip(1).forEach(lifetime) { }

        // `skip(1)` ignores the value current at subscription, so only later time changes
        // re-evaluate suggestions and room statuses.
        occurrenceRuleVM.timeRange.skip(1).forEach(lifetime) { timeRange -> locations.value = actualizeFinalLocationsList(timeRange).toTypedArray() }

        // Pinned rooms and bare rooms contribute no building here, so the building query covers
        // only suggestion-type entries. Every entry carrying a room contributes to `rooms`.
        locations.skip(1).forEach(lifetime) { up ->
            val allVisibleBuildings = up.mapNotNull { item ->
                when (item) {
                    is BareBuilding -> item.buildingWithKey.toBuildingIdWithKey()
                    is UnpinnedConferenceRoom -> item.buildingWithKey.toBuildingIdWithKey()
                    is FullyBookedBuilding -> item.buildingWithKey.toBuildingIdWithKey()
                    is PinnedConferenceRoom -> null
                    is BareConferenceRoom -> null
                }
            }.toTypedArray().also {
                it.sortBy { building -> building.key }
            }

            // Assigning only when the content differs avoids setting an equal array and
            // recomputing the availability cells that read `buildings`.
            if (!buildings.value.contentEquals(allVisibleBuildings)) {
                buildings.value = allVisibleBuildings
            }

            val allVisibleRooms = up.filterIsInstance<LocationWithRoom>()
                .map { locWR -> locWR.room.id }
                .toTypedArray()
                .also { roomIds -> roomIds.sort() }

            if (!rooms.value.contentEquals(allVisibleRooms)) {
                rooms.value = allVisibleRooms
            }
        }

        // The start sets are pruned before buildings are recomputed, so a participant who was
        // removed and added again counts as new.
        profiles.skip(1).forEach(lifetime) {
            removeDeletedProfilesFromInitialProfilesList()
            updateBuildingsOnParticipantsListChange()
        }

        teams.skip(1).forEach(lifetime) {
            removeDeletedTeamsFromInitialTeamList()
            updateBuildingsOnParticipantsListChange()
        }

        // Only a new meeting builds its location list here. An existing meeting keeps the list
        // assembled in the `locations` initializer.
        if (meeting == null) {
            locations.value = occurrenceRuleVM.timeRange.value.let { actualizeFinalLocationsList(it).toTypedArray() }
        }

        launch(lifetime, uiDispatch.coroutineContext) {
            meetingsApi.triggerExternalMeetingsImport()
        }

        // This runs once at construction, so participants present from the start can already add
        // buildings. For an existing meeting that applies only to participants outside the start
        // sets.
        updateBuildingsOnParticipantsListChange()
    }

    /**
     * This compares the start of the date with the start of the next date in the client zone. It
     * is false on a day that a clock shift makes 1380 or 1500 minutes long.
     */
    private fun isRegularDurationDay(date: JodaDate) =
        minutesDifferenceAbs(date.toDateTimeAtStartOfDay(clientTimeZone), date.plusDays(1).toDateTimeAtStartOfDay(clientTimeZone)) == 1440

    /**
     * This reads `checkedAvailabilityPeriodStart` via `.live`, so it must be called inside a cell
     * block. Offsets are added as elapsed minutes and read back as wall-clock minute of day. For
     * example, on a day whose clocks jump forward an hour at 02:00, offset 180 maps to minute 240.
     */
    private fun toLocalMinutes(segment: Segment): Segment {
        val dateTimeAtStartOfDay = checkedAvailabilityPeriodStart.live
        return Segment(
            left = dateTimeAtStartOfDay.plusMinutes(segment.left).minuteOfDay,
            right = dateTimeAtStartOfDay.plusMinutes(segment.right).minuteOfDay,
        )
    }

    /**
     * The segment is clipped to the range and shifted to be relative to its start. With range
     * 480..1080, (400, 600) becomes (0, 120), while (1100, 1200) gives null.
     */
    private fun Segment.crop(range: MinutesOfDayRange): Segment? {
        return if (right > range.start && left < range.end) {
            val adjustedLeft = max(left, range.start)
            val adjustedRight = min(right, range.end)
            Segment(adjustedLeft - range.start, adjustedRight - range.start)
        } else null
    }

    /**
     * Only participants outside the start sets are sent to `extractBuildings`. A building is
     * appended as a `BareBuilding` when the result says it has a room and it is neither already in
     * `locations` nor in `removedSuggestionEntryBuildings`.
     */
    fun updateBuildingsOnParticipantsListChange() {
        launch(lifetime, ui) {
            val addedProfiles = profiles.live
                .filter { profilesOnStart.contains(it.id).not() }
                .toTypedArrayOfIds()
            val addedTeams = teams.live
                .filter { teamsOnStart.contains(it.id).not() }
                .toTypedArrayOfIds()

            val supplierBuildings = meetingsApi.extractBuildings(addedProfiles, addedTeams)

            val existingBuildings = locations.live.mapNotNull { it.buildingWithKey?.building?.id }.toSet()
            val buildingsToAdd = supplierBuildings
                .filter { (buildingRef, hasRoom) ->
                    hasRoom && buildingRef.id !in existingBuildings && buildingRef.id !in removedSuggestionEntryBuildings
                }
                .map { (buildingRef, _) -> BareBuilding(buildingWithKey = resolvedBuildingWithKey(buildingRef.resolve())) }

            // Appending changes `locations`, which in turn updates `buildings` through the
            // listener, so the new buildings start receiving availability suggestions.
            locations.value = locations.live + buildingsToAdd
        }
    }

    /**
     * This rebuilds the location list for a time range, keeping the previous list's order.
     * Suggestion-type entries are replaced by the current suggestion for their building key, and
     * chosen rooms get a fresh status.
     */
    fun actualizeFinalLocationsList(timeRange: Pair<Int, Int>): List<MeetingLocation> {
        val result = mutableListOf<MeetingLocation>()

        val suggestions = getSuggestedLocations(timeRange)
        // When two suggestions share a building key, the later one overwrites the earlier.
        val suggestionById = buildMap<String, MeetingLocation> {
            suggestions.forEach {
                when (it) {
                    is VacantRoomSuggestion -> put(it.buildingWithKey.key, UnpinnedConferenceRoom(it.buildingWithKey.resolve(), it.location))
                    is BuildingSuggestionEntry.FullyBookedBuilding -> put(it.buildingWithKey.key, FullyBookedBuilding(it.buildingWithKey.resolve(), it.conflicts))
                }
            }
        }

        locations.live.forEach { previousLocation ->
            val relatedSuggestion = previousLocation.buildingWithKey?.key?.let { suggestionById[it] }
            when (previousLocation) {
                is UnpinnedConferenceRoom -> {
                    if (relatedSuggestion != null) {
                        result += relatedSuggestion
                    } else {
                        // When a building has no current suggestion, its room suggestion is
                        // dropped but the building stays as a bare entry. A fully booked building
                        // in the same situation is removed entirely.
                        result += BareBuilding(buildingWithKey = previousLocation.buildingWithKey)
                        if (log.isWarnEnabled) {
                            log.warn("There's no updated suggestion for a building ${previousLocation.buildingWithKey}")
                        }
                    }
                }
                is FullyBookedBuilding -> {
                    if (relatedSuggestion != null) {
                        result += relatedSuggestion
                    } else {
                        if (log.isWarnEnabled) {
                            log.warn("There's no updated suggestion for a fully booked building ${previousLocation.buildingWithKey}")
                        }
                    }
                }
                is PinnedConferenceRoom -> {
                    // A pinned room takes the place of the suggestion already added for its
                    // building, so the building is not listed twice. This finds only entries that
                    // came earlier in the previous list; otherwise the room is appended.
                    val index =
                        result.indexOfFirst { (it as? UnpinnedConferenceRoom)?.buildingWithKey == previousLocation.buildingWithKey || (it as? FullyBookedBuilding)?.buildingWithKey == previousLocation.buildingWithKey }

                    val updated = PinnedConferenceRoom(
                        buildingWithKey = previousLocation.buildingWithKey,
                        room = previousLocation.room,
                        status = getRoomStatus(previousLocation.room, timeRange),
                    )

                    if (index != -1) result[index] = updated
                    else result += updated
                }
                is BareBuilding -> result += relatedSuggestion ?: previousLocation
                is BareConferenceRoom -> {
                    result += BareConferenceRoom(
                        room = previousLocation.room,
                        status = getRoomStatus(previousLocation.room, timeRange),
                    )
                }
            }
        }

        return result
    }

    /**
     * From the segments containing the start minute, this picks the shortest, preferring those in
     * which every entry is vacant. For example, with start 550, an all-vacant (0, 600) beats a
     * mixed (500, 700). When no all-vacant segment matches, the shortest of any matching segment
     * is used, and when none matches at all the result is empty.
     */
    private fun getSuggestedLocations(timeRange: Pair<Int, Int>): Array<BuildingSuggestionEntry> {
        val comparator = compareBy<DataSegment<Array<BuildingSuggestionEntry>>> { it.segment.right - it.segment.left }
        val possibleSuggestions = buildingsAvailability.live.filter {
            it.segment.left <= timeRange.first && timeRange.first <= it.segment.right
                && it.data.all { entry -> entry is VacantRoomSuggestion }
        }
        val suggestions = possibleSuggestions.minWithOrNull(comparator)
            ?: buildingsAvailability.live
                .filter { it.segment.left <= timeRange.first && timeRange.first <= it.segment.right }
                .minWithOrNull(comparator)
        return suggestions?.data ?: emptyArray()
    }

    private fun getRoomStatus(room: TD_Location, timeRange: Pair<Int, Int>): MeetingsLocationStatus {
        // This collects all status segments of this room that intersect the requested time range.
        val statuses = roomsStatuses.live.flatMap { if (it.first.id == room.id) it.second.toList() else emptyList() }
            .filter { (segment) -> Segment(timeRange.first, timeRange.second).hasIntersection(segment) }

        return when {
            // A room without status data in the range counts as vacant. Otherwise the conflicts of
            // every occupied segment are joined into one `Occupied` status.
            statuses.isEmpty() || statuses.all { (_, status) -> status is MeetingsLocationStatus.Vacant } ->
                MeetingsLocationStatus.Vacant()

            else -> MeetingsLocationStatus.Occupied(
                statuses.flatMap { (_, status) -> (status as? MeetingsLocationStatus.Occupied)?.inConflictWith?.toList() ?: emptyList() }.toTypedArray()
            )
        }
    }

    /**
     * Once removed, an initial participant stays out of the start set, so adding them back later
     * is treated as a new addition.
     */
    private fun removeDeletedProfilesFromInitialProfilesList() {
        profilesOnStart.retainAll(profiles.value.asSequence().map { it.id })
    }

    private fun removeDeletedTeamsFromInitialTeamList() {
        teamsOnStart.retainAll(teams.value.asSequence().map { it.id })
    }
}
