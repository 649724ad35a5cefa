/*
 * Pushes every link string into a JSON array in array order, and an empty array pushes nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

internal class LinksWriter(private val links: Array<String>) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (i in links) {
            receiver.push(i)
        }
    }
}
