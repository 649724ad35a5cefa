/*
 * Reasons a location cannot be offered: an overlapping meeting, missing equipment names, or
 * exclusion with a text reason.
 */
package circlet.meetings

import circlet.platform.api.Ref

sealed class LocationUnavailabilityReason {
    class ConflictingOccurrence(val meeting: Ref<DTO_Meeting>) : LocationUnavailabilityReason()
    class MissingEquipment(val equipment: Array<String>) : LocationUnavailabilityReason()
    class ExcludedFromSuggestion(val reason: String) : LocationUnavailabilityReason()
}
