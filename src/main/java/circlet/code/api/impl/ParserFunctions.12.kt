package circlet.code.api.impl

import circlet.client.api.CodeDiscussionRecord
import circlet.client.api.CodeDiscussionSnippet
import circlet.client.api.CodeReviewDiscussionRecord
import circlet.platform.api.CallContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.code.InlineDiffLine
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.get
import runtime.json.stringValue

@Suppress("FunctionName")
fun jsonify_InlineDiffLine(value: InlineDiffLine, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    // Null lists are left out entirely rather than written as empty arrays, so a reader can tell
    // "absent" from "no entries". The same holds for inserts and syntax.
    value.deletes?.let {
        builder.putArray("deletes") {
            for (c in it) {
                jsonifyInlineDiffLineDeletes(c, builder, value, registry)
            }
        }
    }
    value.inserts?.let {
        builder.putArray("inserts") {
            for (c in it) {
                jsonifyInlineDiffLineInserts(c, builder, value, registry)
            }
        }
    }
    // Offsets and text are always written. Line numbers and type appear only when non-null.
    builder.put("newFileOffset", value.newFileOffset)
    value.newLineNum?.let { builder.put("newLineNum", it) }
    builder.put("oldFileOffset", value.oldFileOffset)
    value.oldLineNum?.let { builder.put("oldLineNum", it) }
    value.syntax?.let {
        builder.putArray("syntax") {
            for (c in it) {
                jsonifyInlineDiffLineSyntax(c, builder, value, registry)
            }
        }
    }
    builder.put("text", value.text)
    value.type?.let {
        builder.putValue("type") {
            jsonify_DiffLineType(it, this, registry)
        }
    }
}

@Suppress("FunctionName")
fun jsonify_CodeDiscussionSnippet(value: CodeDiscussionSnippet, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    // simpleName is null for anonymous or local classes, so this throws for any snippet that is
    // not a named subclass. The "className" key records which subtype was written.
    val className = value::class.simpleName!!
    builder.put("className", className)
    when (value) {
        is CodeDiscussionSnippet.PlainSnippet -> {
            builder.putArray("lines") {
                jsonifyPlainSnippetLines(value, registry)
            }

        }

        is CodeDiscussionSnippet.InlineDiffSnippet -> {
            builder.putArray("lines") {
                jsonifyInlineDiffSnippetLines(value, registry)
            }
        }
    }
}

@Suppress("FunctionName")
fun jsonify_CodeDiscussionRecord(value: CodeDiscussionRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    // The "anchor" key is always emitted, even when anchor is null. "snippet" and "review" are
    // instead left out when null.
    builder.putValue("anchor") {
        value {
            value.anchor?.let { jsonify_CodeDiscussionAnchor(it, this, registry) }
        }
    }
    builder.put("archived", value.archived)
    builder.put("arenaId", value.arenaId)
    builder.put("channel", value.channel?.selector())
    builder.putValue("created") {
        value {
            value.created?.let { jsonify_KDateTime(it, this, registry) }
        }
    }
    builder.put("id", value.id)
    builder.put("projectId", value.projectId)
    builder.put("resolved", value.resolved)
    value.review?.let {
        builder.put("review", it.selector())
    }
    value.reviews?.let {
        builder.putArray("reviews") {
            for (c in it) {
                push(c.selector())
            }
        }
    }
    value.snippet?.let {
        builder.putValue("snippet") {
            value {
                it.let { jsonify_CodeDiscussionSnippet(it, this, registry) }
            }
        }
    }
    value.temporaryId?.let { builder.put("temporaryId", it) }
}

@Suppress("FunctionName", "DuplicatedCode")
fun parse_CodeReviewDiscussionRecord(json: JsonElement, context: CallContext, ): CodeReviewDiscussionRecord {
    val id = json.asObject()["id"]!!.asValue().stringValue()
    val review = json.asObject()["review"]!!.let { el -> parse_Ref_CodeReviewRecord(el, context) }
    val created = json.asObject()["created"]!!.let { el -> parse_KDateTime(el, context) }
    val channel = json.asObject()["channel"]!!.let { el -> parse_Ref_M2ChannelRecord(el, context) }
    val resolved = json.asObject()["resolved"]!!.asValue().boolValue()
    val temporaryId = json.asObject()["temporaryId"]?.asValue()?.stringValue()
    // Arguments are positional, so this order must match the constructor's parameter order.
    return CodeReviewDiscussionRecord(id, review, created, channel, resolved, temporaryId)
}

@Suppress("FunctionName")
fun jsonify_CodeReviewDiscussionRecord(value: CodeReviewDiscussionRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    // parse_CodeReviewDiscussionRecord reads neither archived nor arenaId, so these two fields do
    // not survive a round trip through it.
    builder.put("archived", value.archived)
    builder.put("arenaId", value.arenaId)
    builder.put("channel", value.channel?.selector())
    builder.putValue("created") {
        value {
            value.created?.let { jsonify_KDateTime(it, this, registry) }
        }
    }
    builder.put("id", value.id)
    builder.put("resolved", value.resolved)
    builder.put("review", value.review?.selector())
    value.temporaryId?.let { builder.put("temporaryId", it) }
}
