/*
 * Builds, reads and writes JSON through one shared Jackson ObjectMapper, hiding Jackson tree nodes
 * behind the JsonObject, JsonArray and JsonValue wrapper types. Builder functions create a fresh
 * node, let a lambda fill it through a context object, and then either serialize it to text or
 * wrap it. Parsing turns text into a tree with readTree and wraps the root. Most accessors cast
 * the interface back to its Wrapper class to reach the node, so another implementation of these
 * interfaces makes them throw ClassCastException. Typed mapping goes through readValue or
 * treeToValue on the mapper set up by configureJackson.
 */
package runtime.json

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.jsontype.TypeSerializer
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.NullNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.databind.node.TextNode
import com.fasterxml.jackson.databind.node.ValueNode
import com.fasterxml.jackson.databind.util.RawValue
import com.fasterxml.jackson.datatype.joda.JodaModule
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import java.nio.charset.Charset
import kotlin.reflect.KClass
import kotlin.reflect.KType
import libraries.io.random.UID

/**
 * emptyStringBytes holds the empty JSON string literal (two quote characters) and
 * nullStringBytesForRpc holds the word null inside quotes, while nullStringBytesForHttp holds the
 * bare JSON null literal.
 */
val emptyStringBytes = """""""".toByteArray()
val nullStringBytesForRpc = """"null"""".toByteArray()
val nullStringBytesForHttp = "null".toByteArray()

/**
 * Every function here shares this mapper, so changing its configuration at runtime affects all
 * JSON handling that goes through it.
 */
val jackson = ObjectMapper().configureJackson()

fun jsonObjectText(worker: JsonBuilderContext.() -> Unit): String =
    jackson.writeValueAsString(objectNode(null, worker))

fun jsonArrayText(worker: JsonArrayBuilderContext.() -> Unit): String =
    jackson.writeValueAsString(arrayNode(worker))


fun jsonValueText(worker: JsonValueBuilderContext.() -> Unit): String =
    jackson.writeValueAsString(valueNode(worker))

fun jsonObjectNode(worker: JsonBuilderContext.() -> Unit): JsonObject =
    JsonObjectWrapper(objectNode(null, worker))

fun jsonArrayNode(worker: JsonArrayBuilderContext.() -> Unit): JsonArray =
    JsonArrayWrapper(arrayNode(worker))

/**
 * readTree returns NullNode for a top-level null, and wrap treats that as a ValueNode, so the
 * result is a JsonValue rather than a Kotlin null.
 */
fun jsonElement(text: String): JsonElement =
    jackson.readTree(text).let { wrap(it) }

/**
 * The cast throws when the top-level value is not an object, for example when the text is an
 * array; jsonArray below fails the same way on a non-array root.
 */
fun jsonObject(text: String): JsonObject =
    JsonObjectWrapper(jackson.readTree(text) as ObjectNode)

fun jsonArray(text: String): JsonArray =
    JsonArrayWrapper(jackson.readTree(text) as ArrayNode)


/**
 * A RawJsonObject returns its stored text as-is without re-encoding; every other element goes
 * through unwrap, which throws for unknown wrapper classes.
 */
fun JsonElement.text(): String =
    if (this is RawJsonObject) this.serialized else jackson.writeValueAsString(unwrap(this))

fun JsonArray.text(): String =
    jackson.writeValueAsString((this as JsonArrayWrapper).node)


fun JsonObject.text(): String =
    jackson.writeValueAsString((this as JsonObjectWrapper).node)

fun JsonValue.text(): String =
    jackson.writeValueAsString((this as JsonValueWrapper).node)

fun JsonObject.bytes(): ByteArray =
    jackson.writeValueAsBytes((this as JsonObjectWrapper).node)

fun JsonArray.node(): ArrayNode =
    (this as JsonArrayWrapper).node

fun JsonObject.node(): ObjectNode =
    (this as JsonObjectWrapper).node

fun JsonValue.node(): com.fasterxml.jackson.databind.node.ValueNode =
    (this as JsonValueWrapper).node

fun <TResult> JsonObject.map(parser: JsonObjectParser.() -> TResult) =
    parser(JsonObjectParserImpl(this))

/**
 * Calls the parser once per array element, each time wrapped in its own JsonArrayParserImpl, and
 * returns the results as a list in array order, so a two-element array gives a two-item list.
 */
fun <TResult> JsonArray.mapArray(parser: JsonArrayParser.() -> TResult) =
    this.node().map { parser(JsonArrayParserImpl(it)) }

fun <T : Any> parseJson(text: String, klass: KClass<T>): T =
    jackson.readValue(text, klass.java)

fun <T> parseJson(text: String, clazz: Class<T>): T =
    jackson.readValue(text, clazz)

/**
 * With pretty set, output uses Jackson's default pretty printer, which adds indentation and line
 * breaks; otherwise the output is compact.
 */
fun printJson(ref: Any?, pretty: Boolean = false): String =
    if (pretty) {
        jackson.writerWithDefaultPrettyPrinter().writeValueAsString(ref)
    } else {
        jackson.writeValueAsString(ref)
    }

fun printJsonBytes(ref: Any?, pretty: Boolean = false): ByteArray =
    if (pretty) {
        jackson.writerWithDefaultPrettyPrinter().writeValueAsBytes(ref)
    } else {
        jackson.writeValueAsBytes(ref)
    }

/**
 * The replacer is never called, so this gives the same text as printJson(ref).
 */
fun printJson(ref: Any?, @Suppress("UNUSED_PARAMETER") replacer: (String, Any?) -> Any?): String = printJson(ref)

fun <TResult> JsonObjectParser.mapArray(key: String, parser: JsonArrayParser.() -> TResult) =
    this.getArray(key).mapArray(parser)

fun <TResult> JsonObjectParser.map(key: String, parser: JsonObjectParser.() -> TResult) =
    this.get(key).map(parser)

/**
 * A missing key makes node[key] null, so intValue throws a NullPointerException. A non-numeric
 * node gives 0, so the text "5" reads as 0 rather than 5. getBoolean and getDouble below behave
 * the same way, giving false and 0.0.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun JsonObjectParser.getNumber(key: String) =
    (this.node as JsonObjectWrapper).node[key].intValue()

@Suppress("NOTHING_TO_INLINE")
inline fun JsonObjectParser.getBoolean(key: String): Boolean =
    (this.node as JsonObjectWrapper).node[key].booleanValue()

@Suppress("NOTHING_TO_INLINE")
inline fun JsonObjectParser.getDouble(key: String): Double =
    (this.node as JsonObjectWrapper).node[key].doubleValue()

/**
 * asText converts non-text nodes to text, so a number 5 comes back as "5".
 */
@Suppress("NOTHING_TO_INLINE")
inline fun JsonObjectParser.getString(key: String): String =
    (this.node as JsonObjectWrapper).node.get(key).asText()

/**
 * Throws when the key is missing or its value is not an array; get below does the same for
 * objects.
 */
fun JsonObjectParser.getArray(key: String): JsonArray =
    JsonArrayWrapper((this.node as JsonObjectWrapper).node[key] as ArrayNode)

operator fun JsonObjectParser.get(key: String): JsonObject =
    JsonObjectWrapper((this.node as JsonObjectWrapper).node[key] as ObjectNode)

/**
 * Returns false both when the key is absent and when its value is an explicit JSON null.
 */
fun JsonObjectParser.hasKey(key: String) = (this.node as JsonObjectWrapper).node.hasNonNull(key)

/**
 * The current element must be an object; the mapper's configuration then binds it to TResult.
 */
inline fun <reified TResult : Any> JsonArrayParser.map(): TResult =
    parseJson<TResult>(JsonObjectWrapper(this.node as ObjectNode))

inline fun <TResult> JsonArrayParser.map(parser: JsonObjectParser.() -> TResult) =
    parser(JsonObjectParserImpl(JsonObjectWrapper(this.node as ObjectNode)))

inline fun <TResult> JsonArrayParser.mapObject(mapper: JsonObject.() -> TResult) =
    JsonObjectWrapper(this.node as ObjectNode).let(mapper)

/**
 * A text element such as "7" gives 0 here, because intValue does not parse text; getString below
 * throws for any element that is not a text node.
 */
fun JsonArrayParser.getNumber(): Int =
    (this.node as ValueNode).intValue()

fun JsonArrayParser.getString(): String =
    (this.node as TextNode).textValue()

/**
 * Each call uses its own node factory; passing false selects Jackson's normalizing, non-exact
 * handling of BigDecimal values.
 */
private fun arrayNode(worker: JsonArrayBuilderContext.() -> Unit): ArrayNode {
    val factory = JsonNodeFactory(false)
    val array = factory.arrayNode()
    val context = JsonArrayBuilderContextImpl(array, factory, jackson)
    worker(context)
    return array
}

/**
 * A non-null baseObj is first converted to a tree, so the worker adds fields to, or overwrites
 * fields of, a copy of that object's properties. If baseObj does not map to a JSON object, the
 * result type does not match and the call throws.
 */
fun objectNode(baseObj: Any? = null, worker: JsonBuilderContext.() -> Unit): ObjectNode {
    val factory = JsonNodeFactory(false)
    val obj = baseObj?.let { jackson.valueToTree<ObjectNode>(it) } ?: factory.objectNode()
    val context = JsonBuilderContextImpl(obj, factory, jackson)
    worker(context)
    return obj
}

/**
 * The context stores values through the setter lambda, so the last value set wins; if the worker
 * sets nothing, the result is NullNode and serializes as null.
 */
private fun valueNode(worker: JsonValueBuilderContext.() -> Unit): JsonNode {
    val factory = JsonNodeFactory(false)
    var node: JsonNode? = null
    val context = JsonValueBuilderContextImpl({ node = it }, factory, jackson)
    worker(context)
    return node ?: NullNode.instance
}

inline fun <reified T : Any> parseJson(text: String): T =
    parseJson(text, T::class)

inline fun <reified T : Any> parseJson(node: JsonObject): T =
    jackson.treeToValue<T>((node as JsonObjectWrapper).node, T::class.java)

fun <T : Any> parseJson(node: JsonObject, klass: KClass<T>): T =
    jackson.treeToValue(node.node(), klass.java)

/**
 * Unknown or ignored properties never fail deserialization. With ACCEPT_SINGLE_VALUE_AS_ARRAY, a
 * single value can fill a collection, so "a" read into a List<String> gives ["a"]. NON_NULL leaves
 * null properties out of the output. The module named "ids" adds the UID, JsonObject and JsonArray
 * (de)serializers, so wrapper fields inside data classes read and write as plain JSON.
 */
fun ObjectMapper.configureJackson(): ObjectMapper =
    this
        .registerKotlinModule()
        .configure(DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES, false)
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true)
        .setSerializationInclusion(JsonInclude.Include.NON_NULL)
        .registerModule(JodaModule())
        .registerModule(SimpleModule("ids")
            .addSerializer(UID::class.java, UIDSerializer)
            .addDeserializer(UID::class.java, UIDDeserializer)
            .addSerializer(JsonObject::class.java, JsonObjectSerializer)
            .addDeserializer(JsonObject::class.java, JsonObjectDeserializer)
            .addSerializer(JsonArray::class.java, JsonArraySerializer)
            .addDeserializer(JsonArray::class.java, JsonArrayDeserializer)
        )

@Suppress("NOTHING_TO_INLINE")
inline fun KType.parsePrimitive(node: JsonNode): Any {
    // Removing the trailing '?' lets nullable types match the same cases. The as* conversions are
    // lenient, so asInt gives 12 for the text "12" and 0 for "x".
    return when (this.toString().trimEnd('?')) {
        "kotlin.String" -> node.asText()
        "kotlin.Int" -> node.asInt()
        "kotlin.Long" -> node.asLong()
        "kotlin.Boolean" -> node.asBoolean()
        else -> {
            // The catch swallows every failure in this branch: a class name that cannot be loaded,
            // a non-enum class, or an enum with no constant of that name. Each of these ends in
            // the error below.
            try {
                val c = Class.forName(this.toString().trimEnd('?'))
                if (c.isEnum) {
                    return c.enumConstants.first { node.asText() == (it as Enum<*>).name }
                } else throw RuntimeException("Unknown class ${this.toString().trimEnd('?')}")

            } catch (e: Exception) {
            }
            error("Can't parse type $this")
        }
    }
}

/**
 * NullNode is a ValueNode, so a JSON null becomes a JsonValueWrapper; node kinds that match none
 * of the three branches throw.
 */
fun wrap(node: JsonNode): JsonElement =
    when (node) {
        is ArrayNode -> JsonArrayWrapper(node)
        is ValueNode -> JsonValueWrapper(node)
        is ObjectNode -> JsonObjectWrapper(node)
        else -> error("Unsupported node type ${node.nodeType}")
    }

fun unwrap(element: JsonElement): JsonNode =
    when (element) {
        is JsonArrayWrapper -> element.node
        is JsonValueWrapper -> element.node
        is JsonObjectWrapper -> element.node
        else -> error("Unsupported wrapper type ${element::class.simpleName}")
    }

/**
 * The bytes are written verbatim, without validation, and decoded with the platform default
 * charset at write time. Both the plain and the typed serialization paths emit the same raw text,
 * so the caller must supply well-formed JSON.
 */
fun JsonBuilderContext.putRaw(key: String, element: ByteArray) {
    (this as JsonBuilderContextImpl).node.putRawValue(
        key,
        object :
            RawValue(element, true) {
            override fun _serialize(gen: JsonGenerator) {
                gen.writeRawValue(String(element, Charset.defaultCharset()))
            }

            override fun serializeWithType(
                gen: JsonGenerator,
                serializers: SerializerProvider?,
                typeSer: TypeSerializer?
            ) {
                gen.writeRawValue(String(element, Charset.defaultCharset()))
            }

        })
}

/**
 * The string form is written verbatim in both serialization paths, without escaping or checks.
 */
fun JsonBuilderContext.putRaw(key: String, element: String) {
    (this as JsonBuilderContextImpl).node.putRawValue(
        key,
        object :
            RawValue(element, true) {
            override fun _serialize(gen: JsonGenerator) {
                gen.writeRawValue(element)
            }

            override fun serializeWithType(
                gen: JsonGenerator,
                serializers: SerializerProvider?,
                typeSer: TypeSerializer?
            ) {
                gen.writeRawValue(element)
            }

        })
}


fun JsonElement.isValue(): Boolean = this is JsonValue

/**
 * asValue, asObject and asArray are plain casts that throw ClassCastException when the matching
 * is* check would be false.
 */
fun JsonElement.asValue(): JsonValue = this as JsonValue

fun JsonElement.isObject(): Boolean = this is JsonObject

fun JsonElement.asObject(): JsonObject = this as JsonObject

fun JsonElement.isArray(): Boolean = this is JsonArray

fun JsonElement.asArray(): JsonArray = this as JsonArray


/**
 * Returns null both for a missing key and for an explicit JSON null, so callers cannot tell these
 * two cases apart here.
 */
@Suppress("NOTHING_TO_INLINE")
inline operator fun JsonObject.get(key: String): JsonElement? =
    this.node().get(key)?.takeIf { it !is NullNode }?.let { wrap(it) }

/**
 * toSet keeps the field order of the node.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun JsonObject.fieldNames(): Set<String> =
    this.node().fieldNames().asSequence().toSet()


/**
 * Only a text node counts here; a number stringValue still returns its text form, for example "3".
 */
@Suppress("NOTHING_TO_INLINE")
inline fun JsonValue.isStringValue(): Boolean = this.node() is TextNode

@Suppress("NOTHING_TO_INLINE")
inline fun JsonValue.stringValue(): String = this.node().asText()

/**
 * asInt, asLong and asDouble parse text nodes, giving 42 for "42" and 0 for "abc"; asBoolean gives
 * true for the text "true".
 */
@Suppress("NOTHING_TO_INLINE")
inline fun JsonValue.intValue(): Int = this.node().asInt()

@Suppress("NOTHING_TO_INLINE")
inline fun JsonValue.longValue(): Long = this.node().asLong()

@Suppress("NOTHING_TO_INLINE")
inline fun JsonValue.doubleValue(): Double = this.node().asDouble()

@Suppress("NOTHING_TO_INLINE")
inline fun JsonValue.boolValue(): Boolean = this.node().asBoolean()

/**
 * Each child node is wrapped directly rather than copied, so changes made through a returned
 * element show up in this array.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun JsonArray.elements(): Array<JsonElement> =
    this.node().elements().asSequence().map { wrap(it) }.toList().toTypedArray()

/**
 * The reviver is never called; parsing is identical to parseJson(text).
 */
inline fun <reified T : Any> parseJson(text: String, @Suppress("UNUSED_PARAMETER") reviver: (String, Any?) -> Any?): T =
    parseJson(text, T::class)
