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
 * Fills the given registry with a parse function and a jsonify function for each planning API
 * type. Nothing is registered when the object is constructed, so registerDeserializers must be
 * called before the registry can handle these types.
 */
public class ApiClassesDeserializer(val registry: ExtendableSerializationRegistry) {

    /**
     * Despite the name, this registers both directions: first a deserializer, then a serializer,
     * for the same eighteen types in the same order. A type added to one block needs a matching
     * entry in the other, or it can be read but not written, or the reverse.
     */
    fun registerDeserializers() {
        with(registry) {
            // Each lambda hands json and context unchanged to the matching parse_ function. The
            // class key and the function suffix must name the same type.
            register(Checklist::class, { json, context -> parse_Checklist(json, context) })
            register(Issue::class, { json, context -> parse_Issue(json, context) })
            register(IssueAssigneeChangedDetails::class, { json, context -> parse_IssueAssigneeChangedDetails(json, context) })
            register(IssueAttachmentsChangedDetails::class, { json, context -> parse_IssueAttachmentsChangedDetails(json, context) })
            register(IssueChannelType::class, { json, context -> parse_IssueChannelType(json, context) })
            register(IssueContent::class, { json, context -> parse_IssueContent(json, context) })
            register(IssueCreatedDetails::class, { json, context -> parse_IssueCreatedDetails(json, context) })
            register(IssueDeletedDetails::class, { json, context -> parse_IssueDeletedDetails(json, context) })
            register(IssueDescriptionChangedDetails::class, { json, context -> parse_IssueDescriptionChangedDetails(json, context) })
            register(IssueStatus::class, { json, context -> parse_IssueStatus(json, context) })
            register(IssueStatusChangedDetails::class, { json, context -> parse_IssueStatusChangedDetails(json, context) })
            register(IssueTagsChangedDetails::class, { json, context -> parse_IssueTagsChangedDetails(json, context) })
            register(IssueTitleChangedDetails::class, { json, context -> parse_IssueTitleChangedDetails(json, context) })
            register(M2ChannelIssueInfo::class, { json, context -> parse_M2ChannelIssueInfo(json, context) })
            register(PlanItem::class, { json, context -> parse_PlanItem(json, context) })
            register(PlanItemChildren::class, { json, context -> parse_PlanItemChildren(json, context) })
            register(PlanModification::class, { json, context -> parse_PlanModification(json, context) })
            register(PlanningTag::class, { json, context -> parse_PlanningTag(json, context) })
        }
        // Serializer lambdas take the serialized value as their receiver
        with(registry) {
            // The value, b and r are forwarded to jsonify_ in that order. The class key and the
            // function suffix must name the same type, as in the block above.
            registerSerializer(Checklist::class, { b, r -> jsonify_Checklist(this, b, r) })
            registerSerializer(Issue::class, { b, r -> jsonify_Issue(this, b, r) })
            registerSerializer(IssueAssigneeChangedDetails::class, { b, r -> jsonify_IssueAssigneeChangedDetails(this, b, r) })
            registerSerializer(IssueAttachmentsChangedDetails::class, { b, r -> jsonify_IssueAttachmentsChangedDetails(this, b, r) })
            registerSerializer(IssueChannelType::class, { b, r -> jsonify_IssueChannelType(this, b, r) })
            registerSerializer(IssueContent::class, { b, r -> jsonify_IssueContent(this, b, r) })
            registerSerializer(IssueCreatedDetails::class, { b, r -> jsonify_IssueCreatedDetails(this, b, r) })
            registerSerializer(IssueDeletedDetails::class, { b, r -> jsonify_IssueDeletedDetails(this, b, r) })
            registerSerializer(IssueDescriptionChangedDetails::class, { b, r -> jsonify_IssueDescriptionChangedDetails(this, b, r) })
            registerSerializer(IssueStatus::class, { b, r -> jsonify_IssueStatus(this, b, r) })
            registerSerializer(IssueStatusChangedDetails::class, { b, r -> jsonify_IssueStatusChangedDetails(this, b, r) })
            registerSerializer(IssueTagsChangedDetails::class, { b, r -> jsonify_IssueTagsChangedDetails(this, b, r) })
            registerSerializer(IssueTitleChangedDetails::class, { b, r -> jsonify_IssueTitleChangedDetails(this, b, r) })
            registerSerializer(M2ChannelIssueInfo::class, { b, r -> jsonify_M2ChannelIssueInfo(this, b, r) })
            registerSerializer(PlanItem::class, { b, r -> jsonify_PlanItem(this, b, r) })
            registerSerializer(PlanItemChildren::class, { b, r -> jsonify_PlanItemChildren(this, b, r) })
            registerSerializer(PlanModification::class, { b, r -> jsonify_PlanModification(this, b, r) })
            registerSerializer(PlanningTag::class, { b, r -> jsonify_PlanningTag(this, b, r) })
        }
    }
}
