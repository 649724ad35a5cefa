package circlet.planning.api.impl

import circlet.client.api.ChannelSpecificDefaults
import circlet.client.api.M2EmailNotificationType
import circlet.client.api.NotificationFilter
import circlet.client.api.ProjectKey
import circlet.planning.IssueChannelType
import circlet.planning.IssueCreatedDetails
import circlet.planning.IssueDeletedDetails
import circlet.planning.M2ChannelIssueInfo
import circlet.planning.PlanItem
import circlet.planning.PlanItemChildren
import circlet.planning.PlanningTag
import circlet.platform.api.CallContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.get

fun JsonElement.parse_ChannelSpecificDefaults(context: CallContext): ChannelSpecificDefaults {
    // All three keys are required: a missing "filter", "push" or "email" throws
    // NullPointerException. "push" must also be a JSON boolean value.
    val filter = asObject().get("filter")!!.parse_NotificationFilter(context)
    val push = asObject().get("push")!!.asValue().boolValue()
    val email = asObject().get("email")!!.parse_M2EmailNotificationType(context)
    return ChannelSpecificDefaults(filter = filter, push = push, email = email)
}

fun JsonElement.parse_M2ChannelIssueInfo(context: CallContext): M2ChannelIssueInfo {
    // projectKey is optional and becomes null when the key is absent. The issue and
    // notificationDefaults keys are required, and a missing one throws NullPointerException
    // through !!.
    val projectKey = asObject().get("projectKey")?.parse_ProjectKey(context)
    val issue = asObject().get("issue")!!.parse_Ref_Issue(context)
    val notificationDefaults = asObject().get("notificationDefaults")!!.parse_ChannelSpecificDefaults(context)
    return M2ChannelIssueInfo(projectKey = projectKey, issue = issue, notificationDefaults = notificationDefaults)
}

/**
 * Enums are written by constant name, so renaming a constant changes the serialized value.
 */
fun M2EmailNotificationType.jsonify_M2EmailNotificationType(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this.name)
}

fun NotificationFilter.jsonify_NotificationFilter(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this.name)
}

fun ChannelSpecificDefaults.jsonify_ChannelSpecificDefaults(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("email") {
        email?.jsonify_M2EmailNotificationType(this, __registry)
    }
    __builder.putValue("filter") {
        filter?.jsonify_NotificationFilter(this, __registry)
    }
    __builder.put("push", push)
}

fun ProjectKey.jsonify_ProjectKey(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("key", this.key)
}

fun M2ChannelIssueInfo.jsonify_M2ChannelIssueInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // The issue is written as its selector, not as the full object.
    __builder.put("issue", this.issue?.selector())
    __builder.putValue("notificationDefaults") {
        value {
            notificationDefaults?.jsonify_ChannelSpecificDefaults(this, __registry)
        }
    }
    // When projectKey is null the key is left out entirely, which matches the parser treating it
    // as optional.
    projectKey?.let { it ->
        __builder.putValue("projectKey") {
            value {
                it.jsonify_ProjectKey(this, __registry)
            }
        }
    }
    // These two fields are only written. parse_M2ChannelIssueInfo does not read them back.
    __builder.put("canHaveThreads", this.canHaveThreads)
    __builder.put("showInContactListByDefault", this.showInContactListByDefault)
}

fun PlanItem.jsonify_PlanItem(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("archived", this.archived)
    __builder.put("arenaId", this.arenaId)
    __builder.put("checklistId", this.checklistId)
    // Nullable fields are omitted when null rather than written as explicit nulls.
    done?.let { it ->
        __builder.put("done", it)
    }
    __builder.put("hasChildren", this.hasChildren)
    __builder.put("id", this.id)
    plainText?.let { it ->
        __builder.put("plainText", it)
    }
    tag?.let { it ->
        __builder.put("tag", it.selector())
    }
    temporaryId?.let { it ->
        __builder.put("temporaryId", it)
    }
}

fun PlanItemChildren.jsonify_PlanItemChildren(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("archived", this.archived)
    __builder.put("arenaId", this.arenaId)
    __builder.put("checklistId", this.checklistId)
    // Children are written as selectors in collection order. An empty collection gives an empty
    // array.
    __builder.putArray("children") {
        for (i in this@jsonify_PlanItemChildren.children)
            push(i.selector())
    }
    __builder.put("id", this.id)
    temporaryId?.let { it ->
        __builder.put("temporaryId", it)
    }
}

fun PlanningTag.jsonify_PlanningTag(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("archived", this.archived)
    __builder.put("arenaId", this.arenaId)
    __builder.put("id", this.id)
    __builder.put("name", this.name)
    parent?.let { it ->
        __builder.put("parent", it.selector())
    }
    __builder.put("projectId", this.projectId)
    temporaryId?.let { it ->
        __builder.put("temporaryId", it)
    }
}

/**
 * This adds no fields to the builder.
 */
fun IssueChannelType.jsonify_IssueChannelType(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

fun IssueCreatedDetails.jsonify_IssueCreatedDetails(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

fun IssueDeletedDetails.jsonify_IssueDeletedDetails(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}
