/*
 * Checks that an object built with the builder contexts is written as compact text and reads back
 * as an equal tree through typed accessors, and that malformed input fails to parse.
 */
package runtime.json

import com.fasterxml.jackson.core.JsonParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class JsonTest {
    @Test
    fun `an object built with the builder contexts is written as text and reads back equal`() {
        val built = jsonObjectNode {
            put("name", "a\"b")
            // This value is beyond the Int range, so it must stay a long in the text and when read
            // back.
            put("big", 5_000_000_000L)
            put("flag", true)
            put("none", null)
            putArray("items") {
                push("x")
                push { put("id", 1) }
                pushValue { value(2) }
            }
            putValue("date") { value { put("value", "2020-01-01") } }
            // A putValue block that writes nothing gives null for its field, as the expected text
            // shows.
            putValue("unset") { }
        }

        val text = built.text()
        assertEquals(
            """{"name":"a\"b","big":5000000000,"flag":true,"none":null,""" +
                """"items":["x",{"id":1},2],"date":{"value":"2020-01-01"},"unset":null}""",
            text
        )

        val read = jsonObject(text)
        assertEquals(built.node(), read.node())
        assertEquals("a\"b", read.get("name")!!.asValue().stringValue())
        assertEquals(5_000_000_000L, read.get("big")!!.asValue().longValue())
        // A field holding JSON null reads as a Kotlin null from get.
        assertNull(read.get("none"))
        val items = read.get("items")!!.asArray().elements()
        assertEquals(1, items[1].asObject().get("id")!!.asValue().intValue())
    }

    @Test(expected = JsonParseException::class)
    fun `a malformed document fails to parse`() {
        // The value after the colon is missing, so the Jackson parser throws.
        jsonElement("""{"a": }""")
    }
}
