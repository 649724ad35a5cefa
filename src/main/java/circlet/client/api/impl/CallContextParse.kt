/*
 * Reads a JSON tree as the Kotlin value a KType describes: parse captures the caller's type with
 * typeOf and casts the result, and parseAs switches on the type's class, recursing into type
 * arguments, so a List<Pair<String, Int>> takes the List branch, then Pair, then String and Int.
 */
package circlet.client.api.impl

import circlet.platform.api.ARecord
import circlet.platform.api.Batch
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.doubleValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.isValue
import runtime.json.longValue
import runtime.json.stringValue
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Parses [json] as [T], the type that the caller expects: refs, batches, lists, arrays and pairs
 * element by element, as the generated parse_ functions read them; records through the deserializer
 * that [CallContext.registry] holds for their class name.
 */
internal inline fun <reified T> CallContext.parse(json: JsonElement): T = parseAs(json, typeOf<T>()) as T

@PublishedApi
internal fun CallContext.parseAs(json: JsonElement, type: KType): Any? {
    // Runs before the class switch: a nullable type whose JSON value reads as the string "null"
    // gives Kotlin null, while a non-nullable type goes on to its branch.
    if (type.isMarkedNullable && json.isValue() && json.asValue().stringValue() == "null") return null
    // args[0] is the element type for List, Array, Batch and Ref and args[1] the Pair's second
    // type; a star projection has no type, so the !! throws.
    val args = type.arguments.map { it.type!! }
    return when (val kClass = type.classifier as KClass<*>) {
        String::class -> json.asValue().stringValue()
        Boolean::class -> json.asValue().boolValue()
        Int::class -> json.asValue().intValue()
        Long::class -> json.asValue().longValue()
        Double::class -> json.asValue().doubleValue()
        List::class -> json.asArray().elements().map { parseAs(it, args[0]) }
        Array::class -> {
            val elements = json.asArray().elements().map { parseAs(it, args[0]) }
            @Suppress("UNCHECKED_CAST")
            val array = java.lang.reflect.Array.newInstance((args[0].classifier as KClass<*>).java, elements.size) as Array<Any?>
            elements.forEachIndexed { i, element -> array[i] = element }
            array
        }
        Pair::class -> json.asObject().let { parseAs(it["first"]!!, args[0]) to parseAs(it["second"]!!, args[1]) }
        Batch::class -> json.asObject().let { batch ->
            Batch(
                batch["next"]!!.asValue().stringValue(),
                batch["totalCount"]?.asValue()?.intValue(),
                batch["data"]!!.asArray().elements().map { parseAs(it, args[0])!! }
            )
        }
        Ref::class -> {
            val record = { element: JsonElement, context: CallContext -> context.parseAs(element, args[0]) as ARecord }
            // Nullable refs go through tryDeserializeRef, others through deserializeRef; both get
            // the lambda above, which parses the referenced record with the Ref's type argument.
            if (type.isMarkedNullable) registry.tryDeserializeRef(json, this, record)
            else registry.deserializeRef(json, this, record)
        }
        else -> registry.getDeserializer<Any>(kClass.simpleName!!)?.invoke(json, this)
            ?: registry.deserialize(json.asObject(), this)
    }
}
