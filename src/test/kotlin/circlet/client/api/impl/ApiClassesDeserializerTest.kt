/*
 * Sends API records on a round trip through the global serialization registry. write serializes a
 * value into a JSON object tagged with its simple class name, and deserialize picks the
 * deserializer registered under that name. The init block registers the deserializers before any
 * test uses them. The profile and the chat message must compare equal after the trip. The absence
 * is compared by its member and by its serialized text.
 */
package circlet.client.api.impl

import circlet.client.api.AbsenceRecord
import circlet.client.api.CPrincipal
import circlet.client.api.CUserPrincipalDetails
import circlet.client.api.ChannelItemRecord
import circlet.client.api.M2TextItemContent
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_ProfileName
import circlet.platform.api.CallContextImpl
import circlet.platform.api.KDate
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import runtime.json.JsonObject
import runtime.json.jsonObjectNode
import runtime.json.text

/**
 * Records of each family go out through the registry's serializer and come back through the
 * deserializer that [ApiClassesDeserializer.registerDeserializers] registers under their class name.
 */
class ApiClassesDeserializerTest {
    private val registry = ExtendableSerializationRegistry.global
    private val context = CallContextImpl(registry, null)

    init {
        ApiClassesDeserializer(registry).registerDeserializers()
    }

    private fun write(value: Any): JsonObject = jsonObjectNode {
        // The className entry holds the simple name under which registerDeserializers files each
        // deserializer, so that deserialize can choose the right one.
        put("className", value::class.simpleName!!)
        registry.serialize(value, value::class, this)
    }

    private fun <T : Any> roundTrip(value: T): T = registry.deserialize(write(value), context)

    private val member = Ref<TD_MemberProfile>("p1", "people")

    @Test
    fun profile() {
        val profile = TD_MemberProfile(
            "p1", "ann", TD_ProfileName("Ann", "Lee"), true, null, "a1", null, emptyList(),
            false, false, KDate("2020-01-02"), null, null
        )
        assertEquals(profile, roundTrip(profile))
    }

    @Test
    fun chatMessage() {
        val message = ChannelItemRecord(
            "hello *there*", M2TextItemContent(markdown = true), CPrincipal("Ann", CUserPrincipalDetails(member)),
            KDateTime("2020-01-02T10:00:00.000Z"), 1577959200000, null, null, null, null, null,
            "m2-chat", "m1", false
        )
        assertEquals(message, roundTrip(message))
    }

    @Test
    fun absence() {
        val absence = AbsenceRecord(
            "a1", false, member, "vacation", null, "Away", KDate("2020-01-02"), KDate("2020-01-09"),
            null, true, null, null
        )
        val back: AbsenceRecord = roundTrip(absence)
        assertEquals(member, back.member)
        // Besides the member, the whole record is compared through its serialized text, so every
        // field that is written must come back unchanged.
        assertEquals(write(absence).text(), write(back).text())
    }
}
