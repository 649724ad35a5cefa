/*
 * Keeps deserializers keyed by name, serializers keyed by exact KClass, and suspend subscribers
 * that are told which class names are requested. Deserialization reads the "className" string from
 * a JSON object, fetches the function registered under that name and invokes it. The strict
 * methods throw on failure, while the try variants log a warning and return null. Ref helpers turn
 * a plain JSON value into a ref through a parsed selector, and anything else into a ref around an
 * inlined record. The deserializer map and the subscriber set are accessed under one lock object.
 */
package circlet.platform.api.serialization

import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.parseRefSelector
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.inContext
import runtime.async.EmptyAnnotation
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonObject
import runtime.json.asValue
import runtime.json.get
import runtime.json.isValue
import runtime.json.stringValue
import runtime.json.text
import kotlin.reflect.KClass

class ExtendableSerializationRegistry {

    @EmptyAnnotation
    companion object {
        val global = ExtendableSerializationRegistry()
    }

    private val lock = Any()
    val deserializersRegistry: MutableMap<String, (JsonElement, CallContext) -> Any?> = mutableMapOf()
    private val serializersRegistry = mutableMapOf<KClass<*>, (Any, JsonBuilderContext) -> Unit>()
    private val subscribers = HashSet<suspend (String) -> Unit>()

    fun <T : Any> register(kClass: KClass<T>, deserializer: (JsonElement, CallContext) -> T?) {
        // Keyed by simple name, so same-named classes from different packages share one entry and
        // the later registration replaces the earlier.
        val name = kClass.simpleName
        if (name != null) {
            register(name, deserializer)
        } else {
            error("can not register type ${kClass.simpleName} because it has no qualified name")
        }
    }

    fun <T> register(name: String, deserializer: (JsonElement, CallContext) -> T?) {
        synchronized(lock) {
            deserializersRegistry[name] = deserializer
        }
    }

    fun <T : Any> registerSerializer(
        kClass: KClass<T>,
        serialize: T.(JsonBuilderContext, ExtendableSerializationRegistry) -> Unit
    ) {
        // The unchecked cast holds because serialize looks the function up by the same exact
        // KClass it was stored under.
        serializersRegistry[kClass] =
            { obj, context -> serialize(obj as T, context, this@ExtendableSerializationRegistry) }
    }

    fun serialize(value: Any, valueClass: KClass<*>, context: JsonBuilderContext) {
        // Exact-class lookup: a serializer registered for a supertype is not used for its
        // subclasses.
        val serializer = getSerializer(valueClass)
            ?: error("no serializer found for class $valueClass")
        serializer.invoke(value, context)
    }

    fun getSerializer(kClass: KClass<*>): ((Any, JsonBuilderContext) -> Unit)? {
        return serializersRegistry[kClass]
    }

    fun forEachClassName(context: Lifetime, sink: suspend (String) -> Unit) {
        inContext(context) {
            synchronized(lock) {
                subscribers.add(sink)
            }

            // Removing the sink when the lifetime terminates ends the subscription; adding the
            // same sink twice keeps one entry.
            afterTermination {
                synchronized(lock) {
                    subscribers.remove(sink)
                }
            }
        }
    }

    /**
     * Only runs the subscribers with the name; it neither looks up nor returns a deserializer.
     */
    suspend fun loadDeserializer(className: String) {
        fire(className)
    }

    // Notifies every subscriber registered via forEachClassName about the requested class name
    private suspend fun fire(className: String) {
        for (subscriber in getSubscribers()) {
            subscriber.invoke(className)
        }
    }

    private fun getSubscribers(): HashSet<suspend (String) -> Unit> {
        // A copy is taken under the lock so suspend subscribers run outside it and may change
        // subscriptions meanwhile.
        return synchronized(lock) { HashSet(subscribers) }
    }

    fun <T> deserialize(json: JsonObject, context: CallContext): T {
        val className = get(json, "className")?.asValue?.stringValue
        if (className != null) {
            val deserializer = getDeserializer<T>(className)
            // A registered deserializer that returns null is reported with the same message as a
            // missing one.
            return deserializer?.invoke(json, context)
                ?: error("no deserializer registered for $className")
        } else {
            error("no class name in ${text(json)}, may be ApiSerializable annotation is missed?")
        }
    }

    /**
     * @throws IllegalStateException if failed to get class name
     */
    fun <T> tryDeserialize(json: JsonObject, context: CallContext): T? {
        val className = get(json, "className")?.asValue?.stringValue
        if (className != null) {
            // An unknown name yields null without logging; only exceptions thrown while
            // deserializing are logged and swallowed.
            return try {
                val deserializer = getDeserializer<T>(className)
                deserializer?.invoke(json, context)
            } catch (ex: Throwable) {
                if (log.isWarnEnabled) {
                    log.warn(ex, "failed to deserialize $className class")
                }
                null
            }
        } else {
            error("no class name in ${text(json)}, may be ApiSerializable annotation is missed?")
        }
    }

    fun <T : ARecord> deserializeRef(
        json: JsonElement,
        context: CallContext,
        parseInlinedRecord: (JsonElement, CallContext) -> T?
    ): Ref<T> {
        // A plain JSON value is read as a ref selector string; any other element is parsed as an
        // inlined record, and a null parse result fails at the !!.
        return if (json.isValue) {
            context.createRefFromSelector(parseRefSelector(json.asValue.stringValue))
        } else {
            context.createRefFromInlinedRecord(parseInlinedRecord(json, context)!!)
        }
    }

    fun <T : ARecord> tryDeserializeRef(
        json: JsonElement,
        context: CallContext,
        parseInlinedRecord: (JsonElement, CallContext) -> T?
    ): Ref<T>? {
        return if (json.isValue) {
            val selector = json.asValue.stringValue
            try {
                context.createRefFromSelector(parseRefSelector(selector))
            } catch (e: Throwable) {
                if (log.isWarnEnabled) {
                    log.warn(e, "failed to create ref from selector $selector")
                }
                null
            }
        } else {
            try {
                // The !! failure on a null parse result is caught here too, so it yields null.
                context.createRefFromInlinedRecord(parseInlinedRecord(json, context)!!)
            } catch (e: Throwable) {
                if (log.isWarnEnabled) {
                    log.warn("failed to parse ref from inlined record")
                }
                null
            }
        }
    }

    fun <T> getDeserializer(name: String): ((JsonElement, CallContext) -> T?)? =
        synchronized(lock) { deserializersRegistry[name] as ((JsonElement, CallContext) -> T?)? }
}
