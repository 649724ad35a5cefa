@file:JvmName("ParserFunctionsKt")

package circlet.code.api.impl

import circlet.client.api.CodeLine
import circlet.client.api.CodeReviewWithCount
import circlet.client.api.GitMergeResult
import circlet.code.api.GitCommitWithGraph
import circlet.code.api.GitCommitWithReviewNumber
import circlet.platform.api.Batch
import circlet.platform.api.CallContext
import circlet.platform.api.KDateTime
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.code.DiffLineType
import runtime.code.SyntaxMarkup
import runtime.code.SyntaxMarkupType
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
import runtime.json.stringValue
import runtime.text.TextRange

fun CodeReviewWithCount.jsonify_CodeReviewWithCount(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("authors") {
        for (__item in authors) {
            // Each author is written through selector() rather than serialised in full.
            push(__item.selector())
        }
    }
    __builder.put("messagesCount", messagesCount)
    __builder.put("review", review?.selector())
}
fun Batch<CodeReviewWithCount>.jsonify_Batch_CodeReviewWithCount(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("data") {
        for (__item in data) {
            __item.let { push { it.jsonify_CodeReviewWithCount(this, __registry) } }
        }
    }
    __builder.put("next", next)
    // The key is left out entirely when totalCount is null, rather than written as null.
    totalCount?.let { __builder.put("totalCount", it.toInt()) }
}
@Suppress("UNUSED_PARAMETER")fun JsonElement.parse_Boolean(context: CallContext): Boolean = asValue().boolValue()
@Suppress("UNUSED_PARAMETER")fun Boolean.jsonify_Boolean(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this)
}
/**
 * Input that is not a JSON array fails in asArray before any element is parsed.
 */
fun JsonElement.parse_List_GitMergeResult(context: CallContext): List<GitMergeResult> = (asArray().elements().map { it.parse_GitMergeResult(context) })
@Suppress("UNUSED_PARAMETER")fun List<GitMergeResult>.jsonify_List_GitMergeResult(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        for (__item in this@jsonify_List_GitMergeResult) {
            __item.let { push { it.jsonify_GitMergeResult(this, __registry) } }
        }
    }
}
/**
 * Both commit and reviews must be present, or the !! assertion throws before anything is built.
 */
fun JsonElement.parse_GitCommitWithReviewNumber(context: CallContext): GitCommitWithReviewNumber = GitCommitWithReviewNumber(asObject()["commit"]!!.parse_GitCommitInfo(context), asObject()["reviews"]!!.parse_List_Ref_CodeReviewRecord(context))
fun GitCommitWithReviewNumber.jsonify_GitCommitWithReviewNumber(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("commit") { value { this@jsonify_GitCommitWithReviewNumber.commit?.let { it.jsonify_GitCommitInfo(this, __registry) } } }
    __builder.putArray("reviews") {
        for (__item in reviews) {
            push(__item.selector())
        }
    }
}
/**
 * The next and data keys are required, and a missing one throws at the !! assertion; totalCount is
 * optional and parses to null when absent.
 */
fun JsonElement.parse_Batch_GitCommitWithGraph(context: CallContext): Batch<GitCommitWithGraph> = Batch(asObject()["next"]!!.asValue().stringValue(), (asObject()["totalCount"]?.asValue()?.intValue()), asObject()["data"]!!.parse_List_GitCommitWithGraph(context))
fun Batch<GitCommitWithGraph>.jsonify_Batch_GitCommitWithGraph(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("data") {
        for (__item in data) {
            __item.let { push { it.jsonify_GitCommitWithGraph(this, __registry) } }
        }
    }
    __builder.put("next", next)
    // The key is left out entirely when totalCount is null, matching the CodeReviewWithCount batch
    // writer.
    totalCount?.let { __builder.put("totalCount", it.toInt()) }
}
@Suppress("UNUSED_PARAMETER")fun KDateTime.jsonify_KDateTime(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("value", value)
}
@Suppress("UNUSED_PARAMETER")fun TextRange.jsonify_TextRange(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("length", length)
    __builder.put("start", start)
}
@Suppress("UNUSED_PARAMETER")fun SyntaxMarkupType.jsonify_SyntaxMarkupType(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    // Enum constants are written by name, so renaming a constant changes the JSON and breaks
    // readers of the old text.
    __builder.value(name)
}
@Suppress("UNUSED_PARAMETER")fun SyntaxMarkup.jsonify_SyntaxMarkup(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("range") { value { this@jsonify_SyntaxMarkup.range?.let { it.jsonify_TextRange(this, __registry) } } }
    // The type is written as a bare string value, while range is written as a nested object.
    __builder.putValue("type") { this@jsonify_SyntaxMarkup.type?.let { it.jsonify_SyntaxMarkupType(this, __registry) } }
}
@Suppress("UNUSED_PARAMETER")fun CodeLine.jsonify_CodeLine(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("offset", offset)
    // The syntax key is omitted when syntax is null, while an empty list still produces an empty
    // array.
    syntax?.let { syntax -> __builder.putArray("syntax") {
        for (markup in syntax) {
            push {
                markup.jsonify_SyntaxMarkup(this, __registry)
            }
        }
    } }
    __builder.put("text", text)
}
@Suppress("UNUSED_PARAMETER")fun DiffLineType.jsonify_DiffLineType(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}
