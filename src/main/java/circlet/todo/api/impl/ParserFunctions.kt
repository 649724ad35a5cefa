package circlet.todo.api.impl

import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.aDateTime
import circlet.platform.api.millis
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.todo.TodoAnchor
import circlet.todo.TodoItemContent
import circlet.todo.TodoItemContentMdText
import circlet.todo.TodoItemContentText
import circlet.todo.TodoItemRecord
import circlet.todo.TodoListRecord
import circlet.todo.TodoModification
import circlet.todo.TodoStatus

import platform.common.MdMarkup
import platform.common.Unfurl
import platform.common.UnfurlDetails

import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.longValue
import runtime.json.stringValue

/**
 * A missing "id" gives a null id, but "tempId" must be present.
 */
fun JsonElement.parse_TodoAnchor(context: CallContext): TodoAnchor {
    return TodoAnchor(get(asObject(), "id")?.asValue()?.stringValue(),
        (get(asObject(), "tempId")!!.asValue().stringValue()))
}

/**
 * Leaves out the "id" key when id is null, which parse_TodoAnchor reads back as null.
 */
fun TodoAnchor.jsonify_TodoAnchor(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    id?.let {
        __builder.put("id", it)
    }

    __builder.put("tempId", tempId)
}

@Suppress("UNCHECKED_CAST")
fun JsonElement.parse_TodoModification(context: CallContext): TodoModification {
    // The discriminator is read before any branch, so an object without "className" throws
    // NullPointerException before any field is read.
    val className = get(asObject(), "className")!!.asValue().stringValue()
    when (className) {
        "DeleteItem" -> {
            return TodoModification.DeleteItem((get(asObject(), "id")!!.parse_TodoAnchor(context)))
        }
        "EditItemText" -> {
            return TodoModification.EditItemText((get(asObject(), "id")!!.parse_TodoAnchor(context)),
                (get(asObject(), "text")!!.asValue().stringValue()))
        }
        "MoveItemUp" -> {
            return TodoModification.MoveItemUp((get(asObject(), "id")!!.parse_TodoAnchor(context)))
        }
        "MoveItemDown" -> {
            return TodoModification.MoveItemDown((get(asObject(), "id")!!.parse_TodoAnchor(context)))
        }
        "AddNewItem" -> {
            // An absent "afterItemId" becomes null, while "tempId" and "text" are required.
            return TodoModification.AddNewItem((get(asObject(), "tempId")!!.asValue().stringValue()),
                (get(asObject(), "afterItemId")?.parse_TodoAnchor(context)),
                (get(asObject(), "text")!!.asValue().stringValue()))
        }
        "ToggleItemDone" -> {
            return TodoModification.ToggleItemDone((get(asObject(), "id")!!.parse_TodoAnchor(context)),
                (get(asObject(), "done")!!.asValue().boolValue()))
        }
    }

    // Reached only when className matches no branch, for example "RenameItem", and it throws
    // IllegalStateException.
    error("Class name is not found")
}

@Suppress("UNCHECKED_CAST")
fun TodoModification.jsonify_TodoModification(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // simpleName of a nested class is its short name, such as "MoveItemUp", which is the label
    // parse_TodoModification switches on. The !! throws for classes that have no simple name.
    __builder.put("className", this::class.simpleName!!)
    when(this) {
        is TodoModification.AddNewItem -> {
            // Written only when non-null, which mirrors the ?. read in parse_TodoModification.
            afterItemId?.let {
                __builder.putValue("afterItemId") {
                    value {
                        it.jsonify_TodoAnchor(this, __registry)
                    }
                }
            }
            __builder.put("tempId", tempId)
            __builder.put("text", text)
        }
        is TodoModification.EditItemText -> {
            // The nested anchor is written as a JSON object under "id". Inside the value lambda,
            // this means the builder, so the receiver's id needs the qualified
            // this@jsonify_TodoModification.
            __builder.putValue("id") {
                value {
                    this@jsonify_TodoModification.id?.jsonify_TodoAnchor(this, __registry)
                }
            }
            __builder.put("text", text)
        }
        is TodoModification.ToggleItemDone -> {
            // Key order differs between branches, but parsing looks keys up by name, so order has
            // no effect.
            __builder.put("done", done)
            __builder.putValue("id") {
                value {
                    this@jsonify_TodoModification.id?.jsonify_TodoAnchor(this, __registry)
                }
            }
        }
        is TodoModification.DeleteItem -> {
            __builder.putValue("id") {
                value {
                    this@jsonify_TodoModification.id?.jsonify_TodoAnchor(this, __registry)
                }
            }
        }
        is TodoModification.MoveItemUp -> {
            __builder.putValue("id") {
                value {
                    this@jsonify_TodoModification.id?.jsonify_TodoAnchor(this, __registry)
                }
            }
        }
        is TodoModification.MoveItemDown -> {
            __builder.putValue("id") {
                value {
                    this@jsonify_TodoModification.id?.jsonify_TodoAnchor(this, __registry)
                }
            }
        }
    }
}

/**
 * Maps array elements in order, so an empty array gives an empty list. Any element with an unknown
 * className makes the whole call throw.
 */
fun JsonElement.parse_List_TodoModification(context: CallContext): List<TodoModification> {
    return asArray().elements().map {
        it.parse_TodoModification(context)
    }
}

/**
 * Pushes each modification as an object element, giving the array shape that
 * parse_List_TodoModification expects.
 */
fun List<TodoModification>.jsonify_List_TodoModification(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        forEach { elem ->
            pushValue {
                value {
                    elem.jsonify_TodoModification(this, __registry)
                }
            }
        }
    }
}

/**
 * Plain string values are read and written directly, with no wrapping object.
 */
fun JsonElement.parse_String(context: CallContext): String = this.asValue().stringValue()

fun String.jsonify_String(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this)
}

fun JsonElement.parse_TodoItemContent(context: CallContext): TodoItemContent {
    return context.registry.deserialize(asObject(), context)
}

fun JsonElement.parse_TodoItemRecord(context: CallContext): TodoItemRecord {
    // "created" and "updated" hold epoch milliseconds as longs and are wrapped with aDateTime.
    // jsonify_TodoItemRecord writes the same values through millis.
    return TodoItemRecord(get(asObject(), "id")!!.asValue().stringValue(),
        (get(asObject(), "temporaryId")!!.asValue().stringValue()),
        (get(asObject(), "archived")!!.asValue().boolValue()),
        (aDateTime(get(asObject(), "created")!!.asValue().longValue())),
        (aDateTime(get(asObject(), "updated")!!.asValue().longValue())), (get(asObject(), "content")!!.parse_TodoItemContent(context)),
        (get(asObject(), "_status")!!.asValue().stringValue()))
}

fun JsonElement.parse_Ref_TodoItemRecord(context: CallContext): Ref<TodoItemRecord> {
    // Passes parse_TodoItemRecord as the function the registry uses to read a record body.
    return context.registry.deserializeRef(this, context, JsonElement::parse_TodoItemRecord)
}

fun JsonElement.parse_List_Ref_TodoItemRecord(context: CallContext): List<Ref<TodoItemRecord>> {
    return asArray().elements().map {
        it.parse_Ref_TodoItemRecord(context)
    }
}

/**
 * Writes only each reference's selector(), not the record itself, so reading back goes through
 * deserializeRef.
 */
fun List<Ref<TodoItemRecord>>.jsonify_List_Ref_TodoItemRecord(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        forEach { elem ->
            push(elem.selector())
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun TodoItemContent.jsonify_TodoItemContent(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // "className" is put before the registry writes the remaining fields.
    __builder.put("className", this::class.simpleName!!)
    __registry.serialize(this, this::class, __builder)
}

/**
 * The registry result is cast to UnfurlDetails?, so a null result stays null. A non-null value of
 * another type would throw ClassCastException.
 */
fun JsonElement.parse_UnfurlDetailsNullable(context: CallContext): UnfurlDetails? = context.registry.tryDeserialize(asObject(), context) as UnfurlDetails?

fun JsonElement.parse_Unfurl(context: CallContext): Unfurl {
    // "title", "link" and "text" are required. Every other field may be absent and then becomes
    // null, and the dimension fields are read as ints.
    return Unfurl(get(asObject(), "title")!!.asValue().stringValue(),
        (get(asObject(), "link")!!.asValue().stringValue()),
        (get(asObject(), "text")!!.asValue().stringValue()),
        (get(asObject(), "details")?.parse_UnfurlDetailsNullable(context)),
        (get(asObject(), "sitename")?.asValue()?.stringValue()),
        (get(asObject(), "image")?.asValue()?.stringValue()),
        (get(asObject(), "imageMime")?.asValue()?.stringValue()),
        (get(asObject(), "imageWidth")?.asValue()?.intValue()),
        (get(asObject(), "imageHeight")?.asValue()?.intValue()),
        (get(asObject(), "video")?.asValue()?.stringValue()),
        (get(asObject(), "videoMime")?.asValue()?.stringValue()),
        (get(asObject(), "videoHeight")?.asValue()?.intValue()),
        (get(asObject(), "videoWidth")?.asValue()?.intValue()),
        (get(asObject(), "favicon")?.asValue()?.stringValue()))
}

fun JsonElement.parse_List_Unfurl(context: CallContext): List<Unfurl> {
    return asArray().elements().map {
        it.parse_Unfurl(context)
    }
}

fun JsonElement.parse_MdMarkup(context: CallContext): MdMarkup {
    // "unfurl" must be present, but it may be an empty array.
    return MdMarkup((get(asObject(), "unfurl")!!.parse_List_Unfurl(context)))
}

fun JsonElement.parse_TodoItemContentMdText(context: CallContext): TodoItemContentMdText {
    // Both "text" and "mdMarkup" are required here.
    return TodoItemContentMdText(get(asObject(), "text")!!.asValue().stringValue(),
        (get(asObject(), "mdMarkup")!!.parse_MdMarkup(context)))
}

@Suppress("UNCHECKED_CAST")
fun UnfurlDetails.jsonify_UnfurlDetails(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", this::class.simpleName!!)
    __registry.serialize(this, this::class, __builder)
}

fun Unfurl.jsonify_Unfurl(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // Each optional field is written only when non-null, which matches the ?. reads in
    // parse_Unfurl.
    details?.let {
        __builder.putValue("details") {
            value {
                it.jsonify_UnfurlDetails(this, __registry)
            }
        }
    }
    favicon?.let {
        __builder.put("favicon", it)
    }
    image?.let {
        __builder.put("image", it)
    }
    imageHeight?.let {
        __builder.put("imageHeight", it)
    }
    imageMime?.let {
        __builder.put("imageMime", it)
    }
    imageWidth?.let {
        __builder.put("imageWidth", it)
    }
    __builder.put("link", link)
    sitename?.let {
        __builder.put("sitename", it)
    }
    __builder.put("text", text)
    __builder.put("title", title)
    video?.let {
        __builder.put("video", it)
    }
    videoHeight?.let {
        __builder.put("videoHeight", it)
    }
    videoMime?.let {
        __builder.put("videoMime", it)
    }
    videoWidth?.let {
        __builder.put("videoWidth", it)
    }
}

fun MdMarkup.jsonify_MdMarkup(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // Each unfurl becomes one object element of the "unfurl" array, the shape that
    // parse_List_Unfurl reads.
    __builder.putArray("unfurl") {
        this@jsonify_MdMarkup.unfurl.forEach { elem ->
            pushValue {
                value {
                    elem.jsonify_Unfurl(this, __registry)
                }
            }
        }
    }
}

fun TodoItemContentMdText.jsonify_TodoItemContentMdText(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("mdMarkup") {
        value {
            // The qualified receiver is needed because this inside value refers to the builder.
            this@jsonify_TodoItemContentMdText.mdMarkup?.jsonify_MdMarkup(this, __registry)
        }
    }
    __builder.put("text", text)
}

fun JsonElement.parse_TodoItemContentText(context: CallContext): TodoItemContentText {
    // The only field is "text", which is required.
    return TodoItemContentText(get(asObject(), "text")!!.asValue().stringValue())
}

fun TodoItemContentText.jsonify_TodoItemContentText(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("text", text)
}

fun TodoStatus.jsonify_TodoStatus(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    // Writes the enum constant's name as a bare string value.
    __builder.value(name)
}

fun TodoItemRecord.jsonify_TodoItemRecord(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("_status", _status)
    __builder.put("archived", archived)
    __builder.put("arenaId", arenaId)
    __builder.putValue("content") {
        value {
            // The content object gets its own "className" from jsonify_TodoItemContent.
            this@jsonify_TodoItemRecord.content?.jsonify_TodoItemContent(this, __registry)
        }
    }
    // Both created and updated must be non-null, because ?.millis!! throws NullPointerException
    // otherwise.
    __builder.put("created", created?.millis!!)
    __builder.put("id", id)
    __builder.putValue("status") {
        // jsonify_TodoStatus takes the value context directly, so no inner value block is needed.
        status?.jsonify_TodoStatus(this, __registry)
    }
    __builder.put("temporaryId", temporaryId)
    __builder.put("updated", updated?.millis!!)
}

fun JsonElement.parse_TodoListRecord(context: CallContext): TodoListRecord {
    // "list" holds serialized references, and each one is resolved through
    // parse_Ref_TodoItemRecord.
    return TodoListRecord(get(asObject(), "id")!!.asValue().stringValue(),
        (get(asObject(), "list")!!.parse_List_Ref_TodoItemRecord(context)))
}

fun TodoListRecord.jsonify_TodoListRecord(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("archived", archived)
    __builder.put("arenaId", arenaId)
    __builder.put("id", id)
    // Stores the selectors of the item references, as jsonify_List_Ref_TodoItemRecord does.
    __builder.putArray("list") {
        list.forEach { elem ->
            push(elem.selector())
        }
    }
    // Omitted when null, so the key is absent rather than null.
    temporaryId?.let {
        __builder.put("temporaryId", it)
    }
}
