/*
 * Fills a JSON array with one entry per author of a CodeReviewWithCount, pushing a per-author
 * lambda that serializes each profile through this composer's registry.
 */
package circlet.code.api.impl

import circlet.client.api.CodeReviewWithCount
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// array composer
class CodeReviewWithCountAuthorsLambda(val count: CodeReviewWithCount, val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver : JsonArrayBuilderContext): Unit {
        // Authors are pushed in list order, and an empty author list makes no pushValue call.
        for (profile in count.authors) {
            receiver.pushValue(CodeReviewWithCountAuthorLambda(profile, this, receiver))
        }
    }
}
