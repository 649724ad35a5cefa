/*
 * Turns an array of projects into JSON array content, pushing each project as its own value in
 * iteration order.
 */
package circlet.client.api.impl

import circlet.client.api.PR_Project
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyArrayProjectLambda(private val projects: Array<PR_Project>, internal val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        for (project in projects) {
            arrayContext.pushValue {
                value {
                    // Here this refers to the receiver of the value block, which the project
                    // serializer writes into.
                    jsonify_PR_Project(project, this, registry)
                }
            }
        }
    }
}
