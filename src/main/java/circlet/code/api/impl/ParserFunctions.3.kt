package circlet.code.api.impl

import circlet.client.api.CodeDiscussionAnchor
import circlet.client.api.CodeLine
import circlet.client.api.DiffContext
import circlet.client.api.DiffSide
import circlet.client.api.M2ChannelRecord
import circlet.platform.api.CallContext
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.code.DiffLineType
import runtime.code.SyntaxMarkup
import runtime.code.SyntaxMarkupType
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.stringValue
import runtime.text.TextRange

/**
 * Null optional fields are omitted rather than written as null.
 */
fun CodeDiscussionAnchor.jsonify_CodeDiscussionAnchor(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    val filename = this.filename
    if (filename != null) {
        __builder.put("filename", filename)
    }
    
    val interpolatedLineState = this.interpolatedLineState
    if (interpolatedLineState != null) {
        __builder.putValue("interpolatedLineState") { 
            interpolatedLineState.jsonify_InterpolatedLineState(this, __registry)
        }
    }
    
    val line = this.line
    if (line != null) {
        __builder.put("line", line)
    }
    
    val oldLine = this.oldLine
    if (oldLine != null) {
        __builder.put("oldLine", oldLine)
    }
    
    // "project" is always written, even when the project is null, so readers always find the key.
    __builder.putValue("project") { 
        value { 
            val project = this@jsonify_CodeDiscussionAnchor.project
            if (project != null) {
                project.jsonify_ProjectKey(this, __registry)
            }
        }
    }
    
    __builder.put("repository", this.repository)
    __builder.put("revision", this.revision)
}

fun JsonElement.parse_DiffSide(context: CallContext) : DiffSide {
    // A missing "className" key throws NullPointerException here; any other name reaches the
    // IllegalStateException branch.
    val type = asObject().get("className")!!.asValue().stringValue()
    return when (type) {
        "Empty" -> {
            val revision = asObject().get("revision")!!.asValue().stringValue()
            DiffSide.Empty(revision)
        }
        "NonEmpty" -> {
            val revision = asObject().get("revision")!!.asValue().stringValue()
            val path = asObject().get("path")!!.asValue().stringValue()
            DiffSide.NonEmpty(revision, path)
        }
        else -> {
            throw IllegalStateException("Class name is not found")
        }
    }
}

fun JsonElement.parse_DiffContext(context: CallContext) : DiffContext {
    // "left" is optional and parses to null when absent; "right" must be present.
    val left = asObject().get("left")?.let { it.parse_DiffSide(context) }
    val right = asObject().get("right")!!.let { it.parse_DiffSide(context) }
    return DiffContext(left, right)
}

fun DiffSide.jsonify_DiffSide(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // The simple class name is the discriminator that parse_DiffSide switches on, so renaming
    // Empty or NonEmpty changes the wire format and breaks reading.
    __builder.put("className", this::class.simpleName!!)
    when (this) {
        is DiffSide.Empty -> {
            // Empty writes path only when it is present; parse_DiffSide reads only revision for
            // Empty.
            path?.let { __builder.put("path", it) }
            __builder.put("revision", revision)
        }
        is DiffSide.NonEmpty -> {
            __builder.put("path", path)
            __builder.put("revision", revision)
        }
        else -> {}
    }
}

fun DiffContext.jsonify_DiffContext(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    left?.let { left ->
        __builder.putValue("left") {
            value {
                left.jsonify_DiffSide(this, __registry)
            }
        }
    }
    // "right" is always written, because parse_DiffContext requires that key; a null right leaves
    // its value block empty.
    __builder.putValue("right") {
        value {
            this@jsonify_DiffContext.right?.let { right ->
                right.jsonify_DiffSide(this, __registry)
            }
        }
    }
}

fun JsonElement.parse_KDateTime(context: CallContext) : KDateTime {
    val value = asObject().get("value")!!.asValue().stringValue()
    return KDateTime(value)
}

fun JsonElement.parse_Ref_M2ChannelRecord(context: CallContext) : Ref<M2ChannelRecord> = context.registry.deserializeRef(this, context, JsonElement::parse_M2ChannelRecord)

/**
 * valueOf needs the exact constant name and throws IllegalArgumentException otherwise.
 */
fun JsonElement.parse_SyntaxMarkupType(context: CallContext) : SyntaxMarkupType = SyntaxMarkupType.valueOf(asValue().stringValue())

fun JsonElement.parse_TextRange(context: CallContext) : TextRange {
    // Both keys are required; {"start":4,"length":3} gives TextRange(4, 3).
    val start = asObject().get("start")!!.asValue().intValue()
    val length = asObject().get("length")!!.asValue().intValue()
    return TextRange(start, length)
}

fun JsonElement.parse_SyntaxMarkup(context: CallContext) : SyntaxMarkup {
    val type = asObject().get("type")!!.let { it.parse_SyntaxMarkupType(context) }
    val range = asObject().get("range")!!.let { it.parse_TextRange(context) }
    return SyntaxMarkup(type, range)
}

fun JsonElement.parse_ListNullable_SyntaxMarkup(context: CallContext) : List<SyntaxMarkup> = asArray().elements().map { it.parse_SyntaxMarkup(context) }

fun JsonElement.parse_CodeLine(context: CallContext) : CodeLine {
    val text = asObject().get("text")!!.asValue().stringValue()
    val offset = asObject().get("offset")!!.asValue().intValue()
    // An absent "syntax" key gives null, not an empty list.
    val syntax = asObject().get("syntax")?.let { it.parse_ListNullable_SyntaxMarkup(context) }
    return CodeLine(text, offset, syntax)
}

fun JsonElement.parse_List_CodeLine(context: CallContext) : List<CodeLine> = asArray().elements().map { it.parse_CodeLine(context) }

/**
 * Like parse_SyntaxMarkupType, an unknown or differently cased name throws.
 */
fun JsonElement.parse_DiffLineType(context: CallContext) : DiffLineType = DiffLineType.valueOf(asValue().stringValue())

fun JsonElement.parse_ListNullable_TextRange(context: CallContext) : List<TextRange> = asArray().elements().map { it.parse_TextRange(context) }
