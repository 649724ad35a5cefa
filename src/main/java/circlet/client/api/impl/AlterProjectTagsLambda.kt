/*
 * Callable object that pushes each tag string onto a JSON array in list order; an empty list adds
 * nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

internal class AlterProjectTagsLambda(private val tags: List<String>) : Function1<JsonArrayBuilderContext, Unit> {
    override operator fun invoke(obj: JsonArrayBuilderContext): Unit {
        val receiver = obj
        for (t in tags) {
            receiver.push(t)
        }
    }

}
