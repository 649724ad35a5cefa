/*
 * Checks that review event details come back equal after the registry serializes them and parses
 * them again. The API deserializers are registered in init, and roundTrip builds one JSON object
 * holding a class-name tag and the serialized fields, then hands it straight back to the same
 * registry.
 */
package circlet.code.api.impl

import circlet.client.api.CodeReviewState
import circlet.client.api.M2ItemContentDetails
import circlet.client.api.ReviewerChangedType
import circlet.code.api.ReviewStateChangedEvent
import circlet.code.api.ReviewerChangedEvent
import circlet.platform.api.CallContextImpl
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import runtime.json.jsonObjectNode

/**
 * Review feed events, as a chat message carries them in its details, go out through the serializers that
 * [ApiClassesDeserializer.registerDeserializers] registers and come back through the parser its "className" picks.
 */
class ReviewEventParseTest {
    private val registry = ExtendableSerializationRegistry.global
    private val context = CallContextImpl(registry, null)

    init {
        ApiClassesDeserializer(registry).registerDeserializers()
    }

    /**
     * The tag is written before the fields, and it is the simple class name, such as
     * ReviewStateChangedEvent, that picks the parser on the way back.
     */
    private fun roundTrip(value: M2ItemContentDetails): M2ItemContentDetails = registry.deserialize(
        jsonObjectNode {
            put("className", value::class.simpleName!!)
            registry.serialize(value, value::class, this)
        },
        context
    )

    @Test
    fun reviewEvents() {
        val events = listOf(
            ReviewStateChangedEvent(CodeReviewState.Closed, Ref("r1", "reviews")),
            ReviewStateChangedEvent(CodeReviewState.Opened, null),
            ReviewerChangedEvent(Ref("p1", "people"), ReviewerChangedType.Left)
        )
        // assertEquals compares with equals, so each parsed event must equal its original,
        // including the event whose review reference is null.
        events.forEach { assertEquals(it, roundTrip(it)) }
    }
}
