/*
 * Fills a JSON array from one profile right's rights list, pushing one ProfileRightItemJsonLambda
 * per entry in iteration order.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_ProfileRight
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.jvm.internal.Lambda
import runtime.json.JsonArrayBuilderContext

/**
 * registry is public because each item lambda reads it through its outer reference.
 */
internal class ProfileRightJsonLambda(private val right: DTO_ProfileRight, val registry: ExtendableSerializationRegistry) : Lambda<Unit>(1), Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (item in right.rights) receiver.pushValue(ProfileRightItemJsonLambda(item, this, receiver))
    }
}
