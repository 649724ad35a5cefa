/*
 * Wraps a value in a JSON object whose key field holds its registered type hash as text and whose
 * payload field holds the value. Parsing reads that shape back by resolving the hash through the
 * global TypeRegistry, so the class must be registered before either direction is used.
 */
package runtime.serialization

import runtime.json.get
import runtime.json.getString
import runtime.json.jsonObject
import runtime.json.jsonObjectNode
import runtime.json.map
import runtime.json.parseJson
import runtime.json.text

class TypedParser<T: Any> {
    fun printJson(any: T): String {
        val typeHash = TypeRegistry.global.typeHash(any::class)
        val wrappers = jsonObjectNode {
            put("key", typeHash.toString())
            put("payload", any)
        }
        return wrappers.text
    }

    @Suppress("UNCHECKED_CAST")
    fun parseJson(content: String): T {
        return content
                .jsonObject
                .map { val parser = this
                    val hash = parser.getString("key").toLong()
                    val payload = parser["payload"]
                    val kClass = TypeRegistry.global.kClassOrNull<Any>(hash)
                            ?: error("type hash not found: $hash")

                    payload.parseJson(kClass)
                } as T
    }
}
