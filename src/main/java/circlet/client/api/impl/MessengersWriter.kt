/*
 * Pushes every messenger string into a JSON array in array order, and an empty array pushes
 * nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

internal class MessengersWriter(
        private val messengers: Array<String>
) : (JsonArrayBuilderContext) -> Unit
{
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (i in messengers) {
            receiver.push(i)
        }
    }
}
