/*
 * Fills a JSON array from the lastChanges of a LastChanges value by pushing one
 * LastChangesRevisionLambda per RevisionInfo in iteration order; no elements are pushed when
 * lastChanges is empty.
 */
package circlet.client.api.impl

import circlet.client.api.LastChanges
import circlet.client.api.RevisionInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry

import runtime.json.JsonArrayBuilderContext

internal class JsonifyLastChangesLambda(private val changes: LastChanges, val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    public override operator fun invoke(arrayContext: JsonArrayBuilderContext): Unit {
        for (e: RevisionInfo in changes.lastChanges) {
            // Each revision lambda receives its element, this lambda (which holds the registry)
            // and the array context.
            arrayContext.pushValue(LastChangesRevisionLambda(e, this, arrayContext))
        }
    }
}
