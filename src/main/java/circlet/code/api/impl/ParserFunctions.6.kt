package circlet.code.api.impl

import circlet.client.api.Counter
import circlet.client.api.FileWithCount
import circlet.client.api.GitCommitChange
import circlet.client.api.GitDiffSize
import circlet.client.api.GitFile
import circlet.client.api.GitMergedFile
import circlet.client.api.RevisionDiscussionsCounter
import circlet.platform.api.CallContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.stringValue

fun GitFile.jsonify_GitFile(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("blob", this.blob)
    __builder.put("commit", this.commit)
    __builder.put("path", this.path)
    __builder.putValue("type") {
        val value = this@jsonify_GitFile.type
        // A null type still writes the "type" key, with nothing put into its value.
        if (value == null) {
        }
        else {
            value.jsonify_GitEntryType(this, __registry)
        }
    }
}

fun GitCommitChange.jsonify_GitCommitChange(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("changeType") {
        val value = this@jsonify_GitCommitChange.changeType
        if (value == null) {
        }
        else {
            value.jsonify_GitCommitChangeType(this, __registry)
        }
    }
    // Unlike "changeType", the "new" and "old" keys are left out entirely when null.
    this.new?.let { new ->
        __builder.putValue("new") {
            value {
                new?.let { it.jsonify_GitFile(this, __registry) }
            }
        }
    }
    this.old?.let { old ->
        __builder.putValue("old") {
            value {
                old?.let { it.jsonify_GitFile(this, __registry) }
            }
        }
    }
    __builder.put("revision", this.revision)
}

fun JsonElement.parse_RevisionDiscussionsCounter(context: CallContext): RevisionDiscussionsCounter {
    // Both "revision" and "filesWithCounts" are required. A missing key fails the `!!` with a
    // NullPointerException rather than giving a default.
    return RevisionDiscussionsCounter(asObject()["revision"]!!.asValue().stringValue(), asObject()["filesWithCounts"]!!.parse_List_FileWithCount(context))
}

fun JsonElement.parse_List_RevisionDiscussionsCounter(context: CallContext): List<RevisionDiscussionsCounter> {
    return asArray().elements().map { it.parse_RevisionDiscussionsCounter(context) }
}

fun Counter.jsonify_Counter(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("resolved", this.resolved)
    __builder.put("total", this.total)
    __builder.put("unresolved", this.unresolved)
}

fun FileWithCount.jsonify_FileWithCount(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // "count" is always written, even when null, while "name" is left out when null.
    __builder.putValue("count") {
        value {
            this@jsonify_FileWithCount.count?.let { it.jsonify_Counter(this, __registry) }
        }
    }

    this.name?.let { __builder.put("name", it) }
}

fun RevisionDiscussionsCounter.jsonify_RevisionDiscussionsCounter(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // Entries keep list order, and an empty list is written as an empty array.
    __builder.putArray("filesWithCounts") {
        this@jsonify_RevisionDiscussionsCounter.filesWithCounts.forEach { fileWithCount ->
            value {
                fileWithCount.jsonify_FileWithCount(this, __registry)
            }
        }
    }
    __builder.put("revision", this.revision)
}

fun List<RevisionDiscussionsCounter>.jsonify_List_RevisionDiscussionsCounter(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        this@jsonify_List_RevisionDiscussionsCounter.forEach { counter ->
            value {
                counter.jsonify_RevisionDiscussionsCounter(this, __registry)
            }
        }
    }
}

fun JsonElement.parse_GitDiffSize(context: CallContext): GitDiffSize {
    // Both counts are required and read as ints, so a missing key fails the `!!`.
    return GitDiffSize(asObject()["added"]!!.asValue().intValue(), asObject()["deleted"]!!.asValue().intValue())
}

fun JsonElement.parse_GitMergedFile(context: CallContext): GitMergedFile {
    // Only "name" is required. Every other key may be absent and then parses to null, which
    // matches the writer below leaving null fields out.
    return GitMergedFile(asObject()["name"]!!.asValue().stringValue(), (asObject()["oldName"])?.asValue()?.stringValue(), (asObject()["baseId"])?.asValue()?.stringValue(), (asObject()["sourceId"])?.asValue()?.stringValue(), (asObject()["targetId"])?.asValue()?.stringValue(), (asObject()["diffSize"])?.parse_GitDiffSize(context))
}

fun GitDiffSize.jsonify_GitDiffSize(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("added", this.added)
    __builder.put("deleted", this.deleted)
}

fun GitMergedFile.jsonify_GitMergedFile(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // Null optional fields are left out rather than written, so parse_GitMergedFile reads them
    // back as null.
    this.baseId?.let { __builder.put("baseId", it) }
    this.diffSize?.let { diffSize ->
        __builder.putValue("diffSize") {
            value {
                diffSize?.let { it.jsonify_GitDiffSize(this, __registry) }
            }
        }
    }

    __builder.put("name", this.name)
    this.oldName?.let { __builder.put("oldName", it) }
    this.sourceId?.let { __builder.put("sourceId", it) }
    this.targetId?.let { __builder.put("targetId", it) }
}
