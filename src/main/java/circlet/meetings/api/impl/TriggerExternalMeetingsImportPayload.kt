/*
 * Leaves the builder untouched, so this request sends no fields.
 */
package circlet.meetings.api.impl

import runtime.json.JsonBuilderContext

internal object TriggerExternalMeetingsImportPayload : (JsonBuilderContext) -> Unit {
    override operator fun invoke(builder: JsonBuilderContext) {}
}
