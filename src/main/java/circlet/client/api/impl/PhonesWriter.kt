/*
 * Pushes every phone string into a JSON array in array order, and an empty array pushes nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

internal class PhonesWriter(private val phones: Array<String>) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (i in phones) {
            receiver.push(i)
        }
    }
}
