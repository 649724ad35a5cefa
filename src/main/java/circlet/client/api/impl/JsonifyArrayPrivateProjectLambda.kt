/*
 * Writes each private project of the held array into a JSON array, one pushed value per element,
 * kept in array order.
 */
package circlet.client.api.impl

import circlet.client.api.PR_PrivateProject
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyArrayPrivateProjectLambda(private val projects: Array<PR_PrivateProject>, internal val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        for (project in projects) {
            // An empty array pushes nothing, leaving the array the caller opened empty.
            arrayContext.pushValue {
                value {
                    jsonify_PR_PrivateProject(project, this, registry)
                }
            }
        }
    }
}
