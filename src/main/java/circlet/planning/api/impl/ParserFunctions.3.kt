package circlet.planning.api.impl

import circlet.client.api.CPrincipal
import circlet.client.api.CPrincipalDetails
import circlet.planning.Checklist
import circlet.planning.Issue
import circlet.planning.IssueStatusData
import circlet.planning.PlanningTag
import circlet.platform.api.CallContext
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.elements
import runtime.json.get
import runtime.json.stringValue

// Top-level functions that convert planning and principal values to and from JSON:
// the Ref tag serializer, the issue status parsers and serializers, and the
// serializers for checklists, principals and issues.

public fun Ref<PlanningTag>.jsonify_Ref_PlanningTag(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    // A tag reference is written as its bare selector string, not as a nested object.
    __builder.value(this.selector())
}

/**
 * existingId is optional: a missing key, or a value that asValue() cannot read, both give null.
 * The other three keys are required, and a missing one throws a NullPointerException from `!!`.
 */
public fun JsonElement.parse_IssueStatusData(context: CallContext): IssueStatusData {
    val asObject = this.asObject()
    val existingId : String?
    val existingElement = asObject.get("existingId")
    if (existingElement != null) {
        val existingIdValue = existingElement.asValue()
        existingId = existingIdValue?.stringValue()
    } else {
        existingId = null
    }
    val name = asObject.get("name")!!.asValue().stringValue()
    val resolved = asObject.get("resolved")!!.asValue().boolValue()
    val color = asObject.get("color")!!.asValue().stringValue()
    return IssueStatusData(existingId, name, resolved, color)
}

public fun JsonElement.parse_List_IssueStatusData(context: CallContext): List<IssueStatusData> {
    val elements = this.asArray().elements()
    return elements.map({ it.parse_IssueStatusData(context) })
}

/**
 * Optional keys are left out rather than written as null. parse_IssueStatusData reads a missing
 * existingId back as null, so the round trip keeps it.
 */
public fun IssueStatusData.jsonify_IssueStatusData(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("color", this.color)
    val existingId = this.existingId
    if (existingId != null) {
        __builder.put("existingId", existingId)
    }
    __builder.put("name", this.name)
    __builder.put("resolved", this.resolved)
}

public fun List<IssueStatusData>.jsonify_List_IssueStatusData(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    val statusList = this
    __builder.array {
        for (status in statusList) {
            push {
                status.jsonify_IssueStatusData(this, __registry)
            }
        }
    }
}

public fun KDateTime.jsonify_KDateTime(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("value", this.value)
}

public fun Checklist.jsonify_Checklist(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("archived", this.archived)
    __builder.put("arenaId", this.arenaId)
    val description = this.description
    if (description != null) {
        __builder.put("description", description)
    }
    __builder.put("doneItemsCount", this.doneItemsCount)
    __builder.put("id", this.id)
    __builder.put("name", this.name)
    val owner = this.owner
    if (owner != null) {
        __builder.put("owner", owner.selector())
    }
    val projectId = this.projectId
    if (projectId != null) {
        __builder.put("projectId", projectId)
    }
    val root = this.root
    if (root != null) {
        __builder.put("root", root.selector())
    }
    val rootTag = this.rootTag
    if (rootTag != null) {
        __builder.put("rootTag", rootTag.selector())
    }
    val temporaryId = this.temporaryId
    if (temporaryId != null) {
        __builder.put("temporaryId", temporaryId)
    }
    __builder.put("totalItemsCount", this.totalItemsCount)
    val updatedTime = this.updatedTime
    if (updatedTime != null) {
        // The time is nested as an object, for example {"updatedTime": {"value": ...}}, following
        // jsonify_KDateTime.
        __builder.putValue("updatedTime") {
            value {
                updatedTime?.jsonify_KDateTime(this, __registry)
            }
        }
    }
}

/**
 * className is written next to the registry's fields so that a reader can tell which concrete
 * details subtype to rebuild. simpleName is null for anonymous classes, and then `!!` throws.
 */
public fun CPrincipalDetails.jsonify_CPrincipalDetails(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    val className = (this::class.simpleName!!)
    __builder.put("className", className)
    __registry.serialize(this, this::class, __builder)
}

public fun CPrincipal.jsonify_CPrincipal(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    val details = this.details
    if (details != null) {
        __builder.putValue("details") {
            value {
                details?.jsonify_CPrincipalDetails(this, __registry)
            }
        }
    }
    __builder.put("name", this.name)
}

public fun Issue.jsonify_Issue(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("archived", this.archived)
    __builder.put("arenaId", this.arenaId)
    val assignee = this.assignee
    if (assignee != null) {
        __builder.put("assignee", assignee.selector())
    }
    // Unlike the optional fields, createdBy and creationTime are always given a key, even when the
    // value inside is null.
    __builder.putValue("createdBy") {
        value {
            this@jsonify_Issue.createdBy?.jsonify_CPrincipal(this, __registry)
        }
    }
    __builder.putValue("creationTime") {
        value {
            this@jsonify_Issue.creationTime?.jsonify_KDateTime(this, __registry)
        }
    }
    __builder.put("id", this.id)
    __builder.put("number", this.number)
    __builder.put("projectId", this.projectId)
    // status always gets a key, holding a null selector when there is no status.
    __builder.put("status", this.status?.selector())
    // Tags are written in list order as an array of selector strings.
    __builder.putArray("tags") {
        for (ref in this@jsonify_Issue.tags) {
            push(ref.selector())
        }
    }
    val temporaryId = this.temporaryId
    if (temporaryId != null) {
        __builder.put("temporaryId", temporaryId)
    }
    __builder.put("title", this.title)
}
