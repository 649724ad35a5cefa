/*
 * Fills a JSON array from a profile rights DTO's rights list, pushing one
 * ProfileRightsItemJsonLambda per entry in iteration order.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_ProfileRights
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.jvm.internal.Lambda
import runtime.json.JsonArrayBuilderContext

/**
 * registry is public because each item lambda reads it through its outer reference.
 */
internal class ProfileRightsJsonLambda(private val rights: DTO_ProfileRights, val registry: ExtendableSerializationRegistry) : Lambda<Unit>(1), Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (item in rights.rights) receiver.pushValue(ProfileRightsItemJsonLambda(item, this, receiver))
    }
}
