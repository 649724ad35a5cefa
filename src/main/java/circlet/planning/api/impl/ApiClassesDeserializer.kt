/*
 * Connects the planning API's data classes to an ExtendableSerializationRegistry so they can be
 * read from and written to JSON. The class keeps only the registry it is given. Its one method
 * registers a parse function and a jsonify function for the same eighteen classes, in the same
 * order. Construction registers nothing, so registerDeserializers must run before the registry
 * handles any of these types.
 */
package circlet.planning.api.impl

import circlet.planning.Checklist
import circlet.planning.Issue
import circlet.planning.IssueAssigneeChangedDetails
import circlet.planning.IssueAttachmentsChangedDetails
import circlet.planning.IssueChannelType
import circlet.planning.IssueContent
import circlet.planning.IssueCreatedDetails
import circlet.planning.IssueDeletedDetails
import circlet.planning.IssueDescriptionChangedDetails
import circlet.planning.IssueStatus
import circlet.planning.IssueStatusChangedDetails
import circlet.planning.IssueTagsChangedDetails
import circlet.planning.IssueTitleChangedDetails
import circlet.planning.M2ChannelIssueInfo
import circlet.planning.PlanItem
import circlet.planning.PlanItemChildren
import circlet.planning.PlanModification
import circlet.planning.PlanningTag
import circlet.platform.api.serialization.ExtendableSerializationRegistry

/**
 * The registry comes from the caller and is exposed as a public val; this class adds entries to it
 * and keeps no state of its own.
 */
public class ApiClassesDeserializer(val registry: ExtendableSerializationRegistry) {

    /**
     * Registers both directions: the first block reads each class from JSON, and the second writes
     * the same class out.
     */
    fun registerDeserializers() {
        // with makes the registry the implicit receiver, so each bare register call below goes to
        // it.
        with(registry) {
            // Each lambda forwards the JSON value and the context to the matching parse function
            // and returns whatever that function builds.
            register(Checklist::class, { json, context -> json.parse_Checklist(context) })
            register(Issue::class, { json, context -> json.parse_Issue(context) })
            // For this entry and the next two, the JSON value is passed as an ordinary first
            // argument rather than being the receiver of the call.
            register(IssueAssigneeChangedDetails::class, { json, context -> parse_IssueAssigneeChangedDetails(json, context) })
            register(IssueAttachmentsChangedDetails::class, { json, context -> parse_IssueAttachmentsChangedDetails(json, context) })
            register(IssueChannelType::class, { json, context -> parse_IssueChannelType(json, context) })
            register(IssueContent::class, { json, context -> json.parse_IssueContent(context) })
            register(IssueCreatedDetails::class, { json, context -> json.parse_IssueCreatedDetails(context) })
            register(IssueDeletedDetails::class, { json, context -> json.parse_IssueDeletedDetails(context) })
            register(IssueDescriptionChangedDetails::class, { json, context -> json.parse_IssueDescriptionChangedDetails(context) })
            register(IssueStatus::class, { json, context -> json.parse_IssueStatus(context) })
            register(IssueStatusChangedDetails::class, { json, context -> json.parse_IssueStatusChangedDetails(context) })
            register(IssueTagsChangedDetails::class, { json, context -> json.parse_IssueTagsChangedDetails(context) })
            register(IssueTitleChangedDetails::class, { json, context -> json.parse_IssueTitleChangedDetails(context) })
            register(M2ChannelIssueInfo::class, { json, context -> json.parse_M2ChannelIssueInfo(context) })
            register(PlanItem::class, { json, context -> json.parse_PlanItem(context) })
            register(PlanItemChildren::class, { json, context -> json.parse_PlanItemChildren(context) })
            register(PlanModification::class, { json, context -> json.parse_PlanModification(context) })
            // The class lists in the two blocks match one for one. A class added to one block
            // needs an entry in the other before it can be both read and written through this
            // registry.
            register(PlanningTag::class, { json, context -> json.parse_PlanningTag(context) })
        }
        // Serializer lambdas take the serialized value as their receiver
        with(registry) {
            registerSerializer(Checklist::class, { b, r -> this.jsonify_Checklist(b, r) })
            registerSerializer(Issue::class, { b, r -> this.jsonify_Issue(b, r) })
            // As in the parsing block, these two pass the object as the first argument.
            // IssueChannelType, unlike its parse entry, uses the receiver form here.
            registerSerializer(IssueAssigneeChangedDetails::class, { b, r -> jsonify_IssueAssigneeChangedDetails(this, b, r) })
            registerSerializer(IssueAttachmentsChangedDetails::class, { b, r -> jsonify_IssueAttachmentsChangedDetails(this, b, r) })
            registerSerializer(IssueChannelType::class, { b, r -> this.jsonify_IssueChannelType(b, r) })
            registerSerializer(IssueContent::class, { b, r -> this.jsonify_IssueContent(b, r) })
            registerSerializer(IssueCreatedDetails::class, { b, r -> this.jsonify_IssueCreatedDetails(b, r) })
            registerSerializer(IssueDeletedDetails::class, { b, r -> this.jsonify_IssueDeletedDetails(b, r) })
            registerSerializer(IssueDescriptionChangedDetails::class, { b, r -> this.jsonify_IssueDescriptionChangedDetails(b, r) })
            registerSerializer(IssueStatus::class, { b, r -> this.jsonify_IssueStatus(b, r) })
            registerSerializer(IssueStatusChangedDetails::class, { b, r -> this.jsonify_IssueStatusChangedDetails(b, r) })
            registerSerializer(IssueTagsChangedDetails::class, { b, r -> this.jsonify_IssueTagsChangedDetails(b, r) })
            registerSerializer(IssueTitleChangedDetails::class, { b, r -> this.jsonify_IssueTitleChangedDetails(b, r) })
            registerSerializer(M2ChannelIssueInfo::class, { b, r -> this.jsonify_M2ChannelIssueInfo(b, r) })
            registerSerializer(PlanItem::class, { b, r -> this.jsonify_PlanItem(b, r) })
            registerSerializer(PlanItemChildren::class, { b, r -> this.jsonify_PlanItemChildren(b, r) })
            registerSerializer(PlanModification::class, { b, r -> this.jsonify_PlanModification(b, r) })
            // This is the last serializer entry. The method returns nothing; its only effect is
            // the set of entries left in the registry.
            registerSerializer(PlanningTag::class, { b, r -> this.jsonify_PlanningTag(b, r) })
        }
    }
}
