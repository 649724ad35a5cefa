/*
 * Fills a JSON array from a principal limit's top list, pushing one
 * PrincipalLimitTopItemJsonLambda per entry in iteration order.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_PrincipalLimit
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.jvm.internal.Lambda
import runtime.json.JsonArrayBuilderContext

/**
 * registry is public because each item lambda reads it through its outer reference.
 */
internal class PrincipalLimitTopJsonLambda(private val limit: DTO_PrincipalLimit, val registry: ExtendableSerializationRegistry) : Lambda<Unit>(1), Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (item in limit.top) receiver.pushValue(PrincipalLimitTopItemJsonLambda(item, this, receiver))
    }
}
