/*
 * Writes profiles and teams as two string arrays of a JSON object; both keys are always present,
 * even when empty.
 */
package circlet.meetings.api.impl

import runtime.json.JsonBuilderContext

private class ExtractBuildingsPayload(
        private val profiles: Array<String>,
        private val teams: Array<String>
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putArray("profiles") { profiles.forEach { push(it) } }
        builder.putArray("teams") { teams.forEach { push(it) } }
    }
}
