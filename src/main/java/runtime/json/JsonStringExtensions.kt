/*
 * Extension forms of the top-level jsonElement, jsonObject, parseJson and printJson functions,
 * each passing its receiver as the first argument.
 */
package runtime.json

import kotlin.reflect.KClass

fun String.jsonElement(): JsonElement = jsonElement(this)

val String.jsonObject: JsonObject get() = jsonObject(this)

fun <T : Any> String.parseJson(klass: KClass<T>): T = parseJson(this, klass)

inline fun <reified T : Any> String.parseJson(): T = parseJson(this, T::class)

fun <T : Any> JsonObject.parseJson(klass: KClass<T>): T = parseJson(this, klass)

fun Any.printJson(): String = printJson(this)
