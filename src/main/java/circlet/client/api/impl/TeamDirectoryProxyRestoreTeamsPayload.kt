/*
 * Writes the list as one JSON array under "ids", pushing each string in list order; an empty list
 * gives an empty array.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TeamDirectoryProxyRestoreTeamsPayload(
    private val ids: List<String>
) : (JsonBuilderContext) -> Unit {

    override fun invoke(builder: JsonBuilderContext) {
        builder.putArray("ids") {
            for (value in ids) {
                push(value)
            }
        }
    }

}
