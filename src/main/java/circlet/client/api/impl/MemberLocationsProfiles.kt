/*
 * Pushes each profile string into a JSON array in the array's order; an empty array adds no
 * elements.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

internal class MemberLocationsProfiles(
    private val profiles: Array<String>
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (it in profiles) (receiver.push(it))
    }
}
