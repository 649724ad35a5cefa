/*
 * A building with an optional scored room; location is null whenever scoredLocation is null.
 */
package circlet.meetings

import circlet.client.api.TD_Location
import circlet.platform.api.Ref

data class LocationSuggestion(val building: Ref<TD_Location>?, val scoredLocation: ScoredMeetingLocation?) {
    val location: Ref<TD_Location>? = scoredLocation?.location
}
