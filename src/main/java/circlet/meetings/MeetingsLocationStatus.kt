/*
 * Models whether a location is free or taken, with a taken status carrying the occurrences it
 * clashes with; sorting puts vacant before occupied.
 */
package circlet.meetings

sealed class MeetingsLocationStatus(val text: String) : Comparable<MeetingsLocationStatus> {

    override fun equals(other: Any?): Boolean {
        return when {
            this is Vacant && other is Vacant -> true
            // Two Occupied values are equal only when their conflict arrays hold equal elements in
            // the same order; any two Vacant values are equal.
            this is Occupied && other is Occupied -> this.inConflictWith.contentEquals(other.inConflictWith)
            else -> false
        }
    }

    /**
     * Hashing only the text gives equal statuses the same hash.
     */
    override fun hashCode(): Int = text.hashCode()

    class Vacant() : MeetingsLocationStatus("Vacant") {
        override fun compareTo(other: MeetingsLocationStatus) = when(other) {
            is Vacant -> 0
            else -> -1
        }
    }

    class Occupied(
        val inConflictWith: Array<LocationUnavailabilityReason.ConflictingOccurrence>
    ) : MeetingsLocationStatus("Occupied") {

        /**
         * Ordering looks only at the kind, so two Occupied values compare as 0 whatever their
         * conflicts.
         */
        override fun compareTo(other: MeetingsLocationStatus) = when (other) {
            is Occupied -> 0
            else -> 1
        }
    }
}
