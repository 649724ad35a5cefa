/*
 * Pushes every email string into a JSON array in array order, and an empty array pushes nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

internal class EmailsWriter(
        private val emails: Array<String>
) : (JsonArrayBuilderContext) -> Unit
{
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (i in emails) {
            receiver.push(i)
        }
    }
}
