/*
 * Adds a Jackson module to the shared jackson mapper. It writes JodaDateTime as epoch milliseconds
 * and JodaDate as the string from getInternal, and it reads them back through aDateTime and aDate.
 * CircletAndroidApplication.onCreate calls it before it registers the API deserializers.
 */
@file:JvmName("CircletAndroidApplicationKt")

package circlet.android.app

import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.aDate
import circlet.platform.api.aDateTime
import circlet.platform.api.getInternal
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.deser.std.StdScalarDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.ser.std.StdScalarSerializer
import runtime.json.jackson

internal fun registerJacksonADate() {
    jackson.registerModule(
        SimpleModule("ADateTime").apply {
            addSerializer(
                JodaDateTime::class.java,
                object : StdScalarSerializer<JodaDateTime>(JodaDateTime::class.java) {
                    override fun serialize(
                        value: JodaDateTime?,
                        gen: JsonGenerator,
                        provider: SerializerProvider
                    ) {
                        if (value == null) {
                            gen.writeNull()
                        } else {
                            // Only the millisecond instant is written as a JSON number, for
                            // example 0 for the epoch start, so the dateTime's time zone is not
                            // part of the output.
                            gen.writeNumber(value.dateTime.millis)
                        }
                    }
                }
            )
            addDeserializer(JodaDateTime::class.java, object : StdScalarDeserializer<JodaDateTime>(JodaDateTime::class.java) {
                override fun deserialize(p: JsonParser, ctxt: DeserializationContext): JodaDateTime {
                    // Reads the current token as a long and passes it to aDateTime, so a number
                    // written by the serializer above comes back through the same millisecond
                    // value.
                    return aDateTime(p.valueAsLong)
                }
            })
            addSerializer(JodaDate::class.java, object : StdScalarSerializer<JodaDate>(JodaDate::class.java) {
                override fun serialize(value: JodaDate?, gen: JsonGenerator, provider: SerializerProvider) {
                    if (value == null) {
                        gen.writeNull()
                    } else {
                        // A date goes out as the getInternal string, and aDate parses that same
                        // string on read, so the two must keep one format.
                        gen.writeString(value.getInternal())
                    }
                }
            })
            addDeserializer(JodaDate::class.java, object : StdScalarDeserializer<JodaDate>(JodaDate::class.java) {
                override fun deserialize(p: JsonParser, ctxt: DeserializationContext): JodaDate {
                    return aDate(p.getValueAsString())
                }
            })
        }
    )
}
