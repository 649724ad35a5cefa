/*
 * Fills a JSON array with the scalar values of a limits DTO, pushing one
 * DtoLimitsScalarItemJsonLambda per entry in iteration order.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Limits
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.jvm.internal.Lambda
import runtime.json.JsonArrayBuilderContext

/**
 * registry is public because each item lambda reads it through its outer reference.
 */
internal class DtoLimitsScalarJsonLambda(private val limits: DTO_Limits, val registry: ExtendableSerializationRegistry) : Lambda<Unit>(1), Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (item in limits.scalarValues) receiver.pushValue(DtoLimitsScalarItemJsonLambda(item, this, receiver))
    }
}
