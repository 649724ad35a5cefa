package circlet.meetings.api.impl

import circlet.client.api.MeetingOrganizer
import circlet.client.api.MeetingOrigin
import circlet.meetings.DTO_Meeting
import circlet.meetings.ScoredMeetingParticipant
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

@Suppress(
    "NestedLambdaShadowedImplicitParameter",
    "UselessCallOnNotNull",
    "DuplicatedCode",
    "PackageName",
    "ObjectLiteralToLambda"
)

fun ScoredMeetingParticipant.jsonify_ScoredMeetingParticipant(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry,
) {
    // The simple class name is the only field that tells readers which subtype they got. `!!`
    // throws for a class with no simple name, such as an anonymous object.
    __builder.put("className", this::class.simpleName!!)
    // Subtypes other than Profile and Team write only "className".
    if (this is ScoredMeetingParticipant.Profile) {
        __builder.put("match", match)
        __builder.put("profile", profile?.selector())
        __builder.put("starred", starred)
    } else if (this is ScoredMeetingParticipant.Team) {
        __builder.put("match", match)
        __builder.put("starred", starred)
        __builder.put("team", team?.selector())
    }
}
fun Array<ScoredMeetingParticipant>.jsonify_Array_ScoredMeetingParticipant(
    __builder: JsonValueBuilderContext,
    __registry: ExtendableSerializationRegistry
) = __builder.array {
    for (element in this@jsonify_Array_ScoredMeetingParticipant) {
        pushObject {
            // Each element goes into its own object pushed onto the array, so subtype fields never
            // mix across elements.
            element.jsonify_ScoredMeetingParticipant(this, __registry)
        }
    }
}

fun MeetingOrganizer.jsonify_MeetingOrganizer(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry,
) {
    __builder.put("className", this::class.simpleName!!)
    if (this is MeetingOrganizer.User) {
        __builder.put("profileRef", profileRef?.selector())
    } else if (this is MeetingOrganizer.ExternalUser) {
        __builder.put("email", email)
    }
}

/**
 * This writes the constant's name as a bare string, so renaming a constant changes the JSON.
 */
fun MeetingOrigin.jsonify_MeetingOrigin(
    __builder: JsonValueBuilderContext,
    __registry: ExtendableSerializationRegistry
) =
    __builder.value(name)

fun DTO_Meeting.jsonify_DTO_Meeting(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry,
) {
    __builder.put("archived", archived)
    __builder.put("arenaId", arenaId)
    // Nullable fields like this one are left out entirely when null rather than written as null.
    canDelete?.let {
        __builder.put("canDelete", it)
    }
    __builder.put("canModify", canModify)
    description?.let {
        __builder.put("description", it)
    }
    __builder.put("etag", etag)
    googleEventId?.let {
        __builder.put("googleEventId", it)
    }
    googleMeetLink?.let {
        __builder.put("googleMeetLink", it)
    }
    __builder.put("id", id)
    // Empty reference lists still produce an empty array, and each entry is written as its
    // selector.
    __builder.putArray("locations") {
        for (ref in this@jsonify_DTO_Meeting.locations) {
            push(ref.selector())
        }
    }
    __builder.putValue("modificationPreference") {
        this@jsonify_DTO_Meeting.modificationPreference?.let {
            it.jsonify_MeetingModificationPreference(this, __registry)
        }
    }
    __builder.putValue("occurrenceRule") {
        // The rule's serializer writes fields into an object builder, so it sits inside a nested
        // value block. Origin and visibility write straight into the value builder instead.
        value {
            this@jsonify_DTO_Meeting.occurrenceRule?.let {
                it.jsonify_CalendarEventSpec(this, __registry)
            }
        }
    }
    __builder.putValue("organizer") {
        value {
            this@jsonify_DTO_Meeting.organizer?.let {
                it.jsonify_MeetingOrganizer(this, __registry)
            }
        }
    }
    __builder.putValue("origin") {
        this@jsonify_DTO_Meeting.origin?.let {
            it.jsonify_MeetingOrigin(this, __registry)
        }
    }
    __builder.put("privateDataSubstituted", privateDataSubstituted)
    __builder.putArray("profiles") {
        for (ref in this@jsonify_DTO_Meeting.profiles) {
            push(ref.selector())
        }
    }
    __builder.put("summary", summary)
    __builder.putArray("teams") {
        for (ref in this@jsonify_DTO_Meeting.teams) {
            push(ref.selector())
        }
    }
    temporaryId?.let {
        __builder.put("temporaryId", it)
    }
    __builder.putValue("visibility") {
        this@jsonify_DTO_Meeting.visibility?.let {
            it.jsonify_MeetingVisibility(this, __registry)
        }
    }
}
