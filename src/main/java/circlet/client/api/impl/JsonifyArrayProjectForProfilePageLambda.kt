/*
 * Fills a JSON array with profile-page projects: on invocation it walks the held array and pushes
 * one value per page, in order.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectForProfilePage
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyArrayProjectForProfilePageLambda(private val pages: Array<ProjectForProfilePage>, internal val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        for (page in pages) {
            arrayContext.pushValue {
                value {
                    // The same registry instance is handed to every element's serializer call.
                    jsonify_ProjectForProfilePage(page, this, registry)
                }
            }
        }
    }
}
