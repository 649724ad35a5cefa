/*
 * Pushes each location string into a JSON array in the array's order; an empty array adds no
 * elements.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

internal class MemberLocationsLocations(
    private val locations: Array<String>
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (it in locations) (receiver.push(it))
    }
}
