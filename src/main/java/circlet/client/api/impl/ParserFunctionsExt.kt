/*
 * Gives each serializer and parser for the client API types a receiver-style entry point, and each
 * body passes its work straight to the same-named function that takes the value or element as its
 * first argument. The jsonify_ half starts from a model value, passes it a builder context and a
 * serialization registry, and returns nothing, so all output lands in the caller's builder. The
 * parse_ half starts from a JsonElement plus a CallContext and returns the decoded object. No
 * state is kept and no call order is needed; behaviour, results and errors all come from the
 * functions being called.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import circlet.platform.api.aDate
import circlet.platform.api.aDateTime
import circlet.platform.api.kDate
import circlet.platform.api.millis
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.doubleValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.longValue
import runtime.json.stringValue

/*
 * Receiver forms of the functions in ParserFunctions*.kt, for the call sites that call them on the
 * element or on the value.
 */
public fun circlet.client.api.Attachment.jsonify_Attachment(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_Attachment(this, __builder, __registry)

/**
 * The call passes three arguments while this extension declares only two parameters, so Kotlin
 * cannot select the extension itself here. It binds to the three-parameter function of the same
 * name, which is why the body does not recurse. Reusing the name stays harmless only while that
 * overload keeps its value-first parameter list.
 */
public fun circlet.client.api.AttachmentInfo.jsonify_AttachmentInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_AttachmentInfo(this, __builder, __registry)

/**
 * The receiver becomes the first argument, followed by the builder and the registry in the order
 * they arrive. The function being called therefore gets exactly what the caller passed, and
 * nothing on the way checks, replaces or defaults a value.
 */
public fun circlet.client.api.auth.modules.AuthModuleUsage.jsonify_AuthModuleUsage(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_AuthModuleUsage(this, __builder, __registry)

/**
 * Receiver types are written fully qualified, as with this circlet.platform.api type among
 * neighbours from circlet.client.api. The extensions therefore need no imports, and two types that
 * share a simple name in different packages could not collide in this file.
 */
public fun circlet.platform.api.BatchInfo.jsonify_BatchInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_BatchInfo(this, __builder, __registry)

/**
 * The declared Unit return gives the caller nothing to check. Success shows only in what the
 * called function writes into the builder, and any exception it throws passes through unchanged.
 */
public fun circlet.client.api.CPrincipal.jsonify_CPrincipal(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_CPrincipal(this, __builder, __registry)

public fun circlet.client.api.ChannelParticipant.jsonify_ChannelParticipant(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_ChannelParticipant(this, __builder, __registry)

/**
 * Types from sub-packages such as fields and auth.modules get their receiver forms in this same
 * package as well. A call site imports from this one place whatever package the model type lives
 * in.
 */
public fun circlet.client.api.fields.CustomFieldValue.jsonify_CustomFieldValue(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_CustomFieldValue(this, __builder, __registry)

public fun circlet.client.api.DR_DraftHeader.jsonify_DR_DraftHeader(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_DR_DraftHeader(this, __builder, __registry)

/**
 * DTO_ProfileRights and DTO_TeamRights also have parse_ extensions further down, so both
 * directions exist in receiver form. A value written with this extension reads back through the
 * matching parse_ extension only while the two functions agree on the JSON shape.
 */
public fun circlet.client.api.DTO_ProfileRights.jsonify_DTO_ProfileRights(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_DTO_ProfileRights(this, __builder, __registry)

public fun circlet.client.api.DTO_TeamRights.jsonify_DTO_TeamRights(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_DTO_TeamRights(this, __builder, __registry)

public fun circlet.client.api.auth.modules.ES_AuthModule.jsonify_ES_AuthModule(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_ES_AuthModule(this, __builder, __registry)

/**
 * Extensions are picked by the receiver's declared type at compile time, not by its runtime class.
 * A value held in a variable of this type reaches this function even if its runtime class also has
 * one of the more specific settings extensions below. Any further dispatch on the real class is up
 * to the function called here.
 */
public fun circlet.client.api.auth.modules.ES_AuthModuleSettings.jsonify_ES_AuthModuleSettings(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_ES_AuthModuleSettings(this, __builder, __registry)

public fun circlet.client.api.auth.modules.ES_DefaultProfileLoginDetails.jsonify_ES_DefaultProfileLoginDetails(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_ES_DefaultProfileLoginDetails(this, __builder, __registry)

public fun circlet.client.api.auth.modules.ES_ExternalPasswordAuthModuleSettings.jsonify_ES_ExternalPasswordAuthModuleSettings(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_ES_ExternalPasswordAuthModuleSettings(this, __builder, __registry)

public fun circlet.client.api.auth.modules.ES_FederatedAuthModuleSettings.jsonify_ES_FederatedAuthModuleSettings(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_ES_FederatedAuthModuleSettings(this, __builder, __registry)

public fun circlet.client.api.auth.modules.ES_HiddenAuthModuleSettings.jsonify_ES_HiddenAuthModuleSettings(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_ES_HiddenAuthModuleSettings(this, __builder, __registry)

public fun circlet.client.api.auth.modules.ES_OAuth2AuthModuleSettings.jsonify_ES_OAuth2AuthModuleSettings(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_ES_OAuth2AuthModuleSettings(this, __builder, __registry)

public fun circlet.client.api.auth.modules.ES_PasswordAuthModuleSettings.jsonify_ES_PasswordAuthModuleSettings(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_ES_PasswordAuthModuleSettings(this, __builder, __registry)

public fun circlet.client.api.auth.modules.ES_ProfileLogin.jsonify_ES_ProfileLogin(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_ES_ProfileLogin(this, __builder, __registry)

public fun circlet.client.api.auth.modules.ES_ProfileLoginDetails.jsonify_ES_ProfileLoginDetails(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_ES_ProfileLoginDetails(this, __builder, __registry)

public fun circlet.client.api.ES_RefreshToken.jsonify_ES_RefreshToken(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_ES_RefreshToken(this, __builder, __registry)

public fun circlet.client.api.auth.modules.ES_TeamMapping.jsonify_ES_TeamMapping(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_ES_TeamMapping(this, __builder, __registry)

public fun circlet.client.api.fields.EnumValueData.jsonify_EnumValueData(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_EnumValueData(this, __builder, __registry)

public fun circlet.client.api.ExtensionActionArgument.jsonify_ExtensionActionArgument(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_ExtensionActionArgument(this, __builder, __registry)

public fun circlet.client.api.FTS_Blog.jsonify_FTS_Blog(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_FTS_Blog(this, __builder, __registry)

public fun circlet.client.api.FTS_Draft.jsonify_FTS_Draft(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_FTS_Draft(this, __builder, __registry)

public fun circlet.client.api.FTS_Profile.jsonify_FTS_Profile(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_FTS_Profile(this, __builder, __registry)

public fun circlet.client.api.FTS_Team.jsonify_FTS_Team(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_FTS_Team(this, __builder, __registry)

public fun circlet.client.api.GitCommitChange.jsonify_GitCommitChange(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_GitCommitChange(this, __builder, __registry)

public fun circlet.client.api.GoToEverythingChannelData.jsonify_GoToEverythingChannelData(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_GoToEverythingChannelData(this, __builder, __registry)

public fun circlet.client.api.GoToEverythingTeamData.jsonify_GoToEverythingTeamData(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_GoToEverythingTeamData(this, __builder, __registry)

public fun circlet.client.api.GotoTypeBatchInfo.jsonify_GotoTypeBatchInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_GotoTypeBatchInfo(this, __builder, __registry)

public fun circlet.platform.api.httpApi.HA_Field.jsonify_HA_Field(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_HA_Field(this, __builder, __registry)

public fun circlet.client.api.HintSetting.jsonify_HintSetting(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_HintSetting(this, __builder, __registry)

public fun circlet.client.api.ImageAttachment.jsonify_ImageAttachment(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_ImageAttachment(this, __builder, __registry)

public fun circlet.client.api.Implementation.jsonify_Implementation(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_Implementation(this, __builder, __registry)

/**
 * Receivers from runtime.code and runtime.text, such as this one and TextRange, sit outside the
 * circlet packages. The forwarding works the same way, since only the function called here reads
 * their contents.
 */
public fun runtime.code.InlineDiffLine.jsonify_InlineDiffLine(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_InlineDiffLine(this, __builder, __registry)

public fun circlet.client.api.auth.invite.Invitation.jsonify_Invitation(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_Invitation(this, __builder, __registry)

/**
 * The receiver is KOption parameterized with a nullable KDate, and the next function is its
 * nullable-String counterpart. The JVM erases type arguments, so two extensions on KOption sharing
 * one name would clash. Spelling the element type into each name lets both exist.
 */
public fun circlet.platform.api.KOption<circlet.platform.api.KDate?>.jsonify_KOption_KDateNullable(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_KOption_KDateNullable(this, __builder, __registry)

public fun circlet.platform.api.KOption<String?>.jsonify_KOption_StringNullable(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_KOption_StringNullable(this, __builder, __registry)

/**
 * This one takes a JsonValueBuilderContext rather than a JsonBuilderContext, as do the
 * OAuthServiceType and PushNotificationsPlatform forms further down, to match what its
 * three-parameter counterpart accepts. The caller must pass that kind of context.
 */
public fun circlet.client.api.ListFilesOptions.jsonify_ListFilesOptions(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_ListFilesOptions(this, __builder, __registry)

public fun circlet.client.api.M2AbsenceItemApproveDeletedContent.jsonify_M2AbsenceItemApproveDeletedContent(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_M2AbsenceItemApproveDeletedContent(this, __builder, __registry)

public fun circlet.client.api.M2AbsenceItemApprovedContent.jsonify_M2AbsenceItemApprovedContent(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_M2AbsenceItemApprovedContent(this, __builder, __registry)

public fun circlet.client.api.M2AbsenceItemContent.jsonify_M2AbsenceItemContent(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_M2AbsenceItemContent(this, __builder, __registry)

public fun circlet.client.api.M2AbsenceItemDeletedContent.jsonify_M2AbsenceItemDeletedContent(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_M2AbsenceItemDeletedContent(this, __builder, __registry)

public fun circlet.client.api.M2AbsenceItemUpdatedContent.jsonify_M2AbsenceItemUpdatedContent(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_M2AbsenceItemUpdatedContent(this, __builder, __registry)

public fun circlet.client.api.M2ChannelArchivedItemDetails.jsonify_M2ChannelArchivedItemDetails(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_M2ChannelArchivedItemDetails(this, __builder, __registry)

public fun circlet.client.api.M2ChannelContactObsolete.jsonify_M2ChannelContactObsolete(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_M2ChannelContactObsolete(this, __builder, __registry)

public fun circlet.client.api.M2ChannelContactQuickInfoDefault.jsonify_M2ChannelContactQuickInfoDefault(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_M2ChannelContactQuickInfoDefault(this, __builder, __registry)

public fun circlet.client.api.M2ChannelContactThread.jsonify_M2ChannelContactThread(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_M2ChannelContactThread(this, __builder, __registry)

public fun circlet.client.api.M2ChannelContentArticle.jsonify_M2ChannelContentArticle(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_M2ChannelContentArticle(this, __builder, __registry)

public fun circlet.client.api.M2ChannelContentLocation.jsonify_M2ChannelContentLocation(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_M2ChannelContentLocation(this, __builder, __registry)

public fun circlet.client.api.M2ChannelContentMember.jsonify_M2ChannelContentMember(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_M2ChannelContentMember(this, __builder, __registry)

public fun circlet.client.api.M2ChatReader.jsonify_M2ChatReader(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_M2ChatReader(this, __builder, __registry)

public fun circlet.client.api.MeasuredEvent.jsonify_MeasuredEvent(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_MeasuredEvent(this, __builder, __registry)

/**
 * MyFeatureFlag has a serializer here, but among the parse_ functions below it has only a list
 * parser in receiver form.
 */
public fun circlet.client.api.MyFeatureFlag.jsonify_MyFeatureFlag(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_MyFeatureFlag(this, __builder, __registry)

public fun circlet.client.api.NewMessage.jsonify_NewMessage(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_NewMessage(this, __builder, __registry)

public fun circlet.client.api.NonWorkingDays.jsonify_NonWorkingDays(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_NonWorkingDays(this, __builder, __registry)

public fun circlet.platform.api.oauth.OAuthServiceType.jsonify_OAuthServiceType(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_OAuthServiceType(this, __builder, __registry)

public fun circlet.client.api.OverallCommitStatus.jsonify_OverallCommitStatus(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_OverallCommitStatus(this, __builder, __registry)

public fun circlet.client.api.PR_Project.jsonify_PR_Project(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_PR_Project(this, __builder, __registry)

public fun circlet.client.api.PR_RepositoryInfo.jsonify_PR_RepositoryInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_PR_RepositoryInfo(this, __builder, __registry)

/**
 * The receiver is a Kotlin Pair of two Refs, and the called function receives the Pair whole, so
 * it is the one that reads first and second. The neighbouring Pair<String, GitFileContent>
 * extension has the same erased JVM receiver type. That is why the long type-spelled names are
 * needed to keep the two apart.
 */
public fun Pair<circlet.platform.api.Ref<circlet.client.api.TD_MemberProfile>, circlet.platform.api.Ref<circlet.client.api.TD_Membership>>.jsonify_Pair_Ref_TD_MemberProfile_Ref_TD_Membership(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_Pair_Ref_TD_MemberProfile_Ref_TD_Membership(this, __builder, __registry)

public fun Pair<String, circlet.client.api.GitFileContent>.jsonify_Pair_String_GitFileContent(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_Pair_String_GitFileContent(this, __builder, __registry)

public fun circlet.client.api.Participant.jsonify_Participant(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_Participant(this, __builder, __registry)

public fun circlet.client.api.auth.modules.ProfileLoginsRecord.jsonify_ProfileLoginsRecord(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_ProfileLoginsRecord(this, __builder, __registry)

public fun circlet.client.api.ProjectKey.jsonify_ProjectKey(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_ProjectKey(this, __builder, __registry)

public fun circlet.client.api.PublicHoliday.jsonify_PublicHoliday(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_PublicHoliday(this, __builder, __registry)

public fun circlet.client.api.PublicHolidayShort.jsonify_PublicHolidayShort(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_PublicHolidayShort(this, __builder, __registry)

public fun circlet.common.settings.PushNotificationsPlatform.jsonify_PushNotificationsPlatform(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_PushNotificationsPlatform(this, __builder, __registry)

public fun circlet.client.api.RevisionInfo.jsonify_RevisionInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_RevisionInfo(this, __builder, __registry)

public fun runtime.code.SyntaxMarkup.jsonify_SyntaxMarkup(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_SyntaxMarkup(this, __builder, __registry)

public fun circlet.client.api.TD_Language.jsonify_TD_Language(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_TD_Language(this, __builder, __registry)

/**
 * TD_MemberProfile has both directions in receiver form. Below, it also has separate parse_
 * entries for a single Ref to it, for a List and a Batch of such Refs, and for its place in a Pair
 * with a membership Ref. Each wrapper shape is reached through its own named function.
 */
public fun circlet.client.api.TD_MemberProfile.jsonify_TD_MemberProfile(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_TD_MemberProfile(this, __builder, __registry)

public fun circlet.client.api.TD_Membership.jsonify_TD_Membership(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_TD_Membership(this, __builder, __registry)

public fun runtime.text.TextRange.jsonify_TextRange(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_TextRange(this, __builder, __registry)

public fun circlet.client.api.TrustedCertificate.jsonify_TrustedCertificate(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_TrustedCertificate(this, __builder, __registry)

public fun circlet.client.api.WebhookDTO.jsonify_WebhookDTO(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_WebhookDTO(this, __builder, __registry)

public fun circlet.client.api.WebhookWithIdDTO.jsonify_WebhookWithIdDTO(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_WebhookWithIdDTO(this, __builder, __registry)

/**
 * This is the last serializer wrapper; everything after it reads JSON instead of writing it.
 */
public fun circlet.platform.api.WorkingDaysSpec.jsonify_WorkingDaysSpec(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = jsonify_WorkingDaysSpec(this, __builder, __registry)

/**
 * Each parse_ extension takes the JsonElement as receiver plus a CallContext and returns the
 * decoded value typed as the name spells it, so a call site can write element.parse_X(context) and
 * chain on the result. The body adds no checks of its own. A missing or mistyped element is
 * handled or rejected entirely by the function it calls.
 */
public fun JsonElement.parse_Array_ATimeZoneWithOffset(context: CallContext): Array<circlet.platform.api.ATimeZoneWithOffset> = parse_Array_ATimeZoneWithOffset(this, context)

/**
 * Every parse_ extension has the same receiver type and a single CallContext parameter, and a
 * return type takes no part in overload resolution. Only the name tells them apart, which is why
 * each name spells out its result type, down to element types such as PR_PrivateProject here.
 */
public fun JsonElement.parse_Array_PR_PrivateProject(context: CallContext): Array<circlet.client.api.PR_PrivateProject> = parse_Array_PR_PrivateProject(this, context)

/**
 * PR_Project can be read as an Array, a Batch or a single value, and it is also serialized above.
 * Pick the function whose name matches the outer JSON shape of the element at hand.
 */
public fun JsonElement.parse_Array_PR_Project(context: CallContext): Array<circlet.client.api.PR_Project> = parse_Array_PR_Project(this, context)

public fun JsonElement.parse_Array_PR_ProjectFull(context: CallContext): Array<circlet.client.api.PR_ProjectFull> = parse_Array_PR_ProjectFull(this, context)

public fun JsonElement.parse_Array_ProjectForProfilePage(context: CallContext): Array<circlet.client.api.ProjectForProfilePage> = parse_Array_ProjectForProfilePage(this, context)

/**
 * Some results come back as a Kotlin Array and others as a List, as each return type shows. Moving
 * a call site from one to the other means calling the function with the other name or converting
 * the result afterwards.
 */
public fun JsonElement.parse_Array_TD_WorkingDays(context: CallContext): Array<circlet.client.api.TD_WorkingDays> = parse_Array_TD_WorkingDays(this, context)

public fun JsonElement.parse_Array_WebhookEventType(context: CallContext): Array<circlet.client.api.WebhookEventType> = parse_Array_WebhookEventType(this, context)

public fun JsonElement.parse_Array_WebhookWithIdDTO(context: CallContext): Array<circlet.client.api.WebhookWithIdDTO> = parse_Array_WebhookWithIdDTO(this, context)

public fun JsonElement.parse_ArticleChannelRecord(context: CallContext): circlet.client.api.ArticleChannelRecord = parse_ArticleChannelRecord(this, context)

/**
 * The whole platform Batch, items included, is read from the single element passed in; the wrapper
 * does not split it up.
 */
public fun JsonElement.parse_Batch_BranchDetails(context: CallContext): circlet.platform.api.Batch<circlet.client.api.BranchDetails> = parse_Batch_BranchDetails(this, context)

public fun JsonElement.parse_Batch_PR_Project(context: CallContext): circlet.platform.api.Batch<circlet.client.api.PR_Project> = parse_Batch_PR_Project(this, context)

public fun JsonElement.parse_Batch_Ref_M2ChatReader(context: CallContext): circlet.platform.api.Batch<circlet.platform.api.Ref<circlet.client.api.M2ChatReader>> = parse_Batch_Ref_M2ChatReader(this, context)

public fun JsonElement.parse_Batch_Ref_TD_MemberProfile(context: CallContext): circlet.platform.api.Batch<circlet.platform.api.Ref<circlet.client.api.TD_MemberProfile>> = parse_Batch_Ref_TD_MemberProfile(this, context)

public fun JsonElement.parse_Batch_Ref_TD_Team(context: CallContext): circlet.platform.api.Batch<circlet.platform.api.Ref<circlet.client.api.TD_Team>> = parse_Batch_Ref_TD_Team(this, context)

/**
 * Scalar results such as Boolean use the same form. Even a plain flag goes through the
 * CallContext-taking function rather than being read off the raw JSON value at the call site.
 */
public fun JsonElement.parse_Boolean(context: CallContext): Boolean = parse_Boolean(this, context)

public fun JsonElement.parse_CountUpdateEvent(context: CallContext): circlet.client.api.CountUpdateEvent = parse_CountUpdateEvent(this, context)

public fun JsonElement.parse_DTO_ProfileRights(context: CallContext): circlet.client.api.DTO_ProfileRights = parse_DTO_ProfileRights(this, context)

public fun JsonElement.parse_DTO_TeamRights(context: CallContext): circlet.client.api.DTO_TeamRights = parse_DTO_TeamRights(this, context)

public fun JsonElement.parse_FeatureFlagSetting(context: CallContext): circlet.client.api.FeatureFlagSetting = parse_FeatureFlagSetting(this, context)

public fun JsonElement.parse_List_DTO_PushNotificationDevice(context: CallContext): List<circlet.client.api.DTO_PushNotificationDevice> = parse_List_DTO_PushNotificationDevice(this, context)

public fun JsonElement.parse_List_ES_SshKey(context: CallContext): List<circlet.client.api.ES_SshKey> = parse_List_ES_SshKey(this, context)

public fun JsonElement.parse_List_FeatureFlagSetting(context: CallContext): List<circlet.client.api.FeatureFlagSetting> = parse_List_FeatureFlagSetting(this, context)

public fun JsonElement.parse_List_MyFeatureFlag(context: CallContext): List<circlet.client.api.MyFeatureFlag> = parse_List_MyFeatureFlag(this, context)

public fun JsonElement.parse_List_OverallCommitStatus(context: CallContext): List<circlet.client.api.OverallCommitStatus> = parse_List_OverallCommitStatus(this, context)

public fun JsonElement.parse_List_PR_ProjectTags(context: CallContext): List<circlet.client.api.PR_ProjectTags> = parse_List_PR_ProjectTags(this, context)

public fun JsonElement.parse_List_PR_Tag(context: CallContext): List<circlet.client.api.PR_Tag> = parse_List_PR_Tag(this, context)

public fun JsonElement.parse_List_Ref_ChannelItemRecord(context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.ChannelItemRecord>> = parse_List_Ref_ChannelItemRecord(this, context)

public fun JsonElement.parse_List_Ref_ES_Service(context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.ES_Service>> = parse_List_Ref_ES_Service(this, context)

public fun JsonElement.parse_List_Ref_M2ChatReader(context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.M2ChatReader>> = parse_List_Ref_M2ChatReader(this, context)

public fun JsonElement.parse_List_Ref_TD_MemberProfile(context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.TD_MemberProfile>> = parse_List_Ref_TD_MemberProfile(this, context)

public fun JsonElement.parse_List_Ref_TD_Team(context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.TD_Team>> = parse_List_Ref_TD_Team(this, context)

public fun JsonElement.parse_List_String(context: CallContext): List<String> = parse_List_String(this, context)

public fun JsonElement.parse_M2ChatReader(context: CallContext): circlet.client.api.M2ChatReader = parse_M2ChatReader(this, context)

public fun JsonElement.parse_M2Typing(context: CallContext): circlet.client.api.M2Typing = parse_M2Typing(this, context)

public fun JsonElement.parse_MeInfo(context: CallContext): circlet.client.api.MeInfo = parse_MeInfo(this, context)

public fun JsonElement.parse_OverallCommitStatus(context: CallContext): circlet.client.api.OverallCommitStatus = parse_OverallCommitStatus(this, context)

public fun JsonElement.parse_PR_Project(context: CallContext): circlet.client.api.PR_Project = parse_PR_Project(this, context)

public fun JsonElement.parse_PR_ProjectFull(context: CallContext): circlet.client.api.PR_ProjectFull = parse_PR_ProjectFull(this, context)

public fun JsonElement.parse_PR_ProjectRepo(context: CallContext): circlet.client.api.PR_ProjectRepo = parse_PR_ProjectRepo(this, context)

public fun JsonElement.parse_PR_ProjectRepos(context: CallContext): circlet.client.api.PR_ProjectRepos = parse_PR_ProjectRepos(this, context)

public fun JsonElement.parse_PR_RepositoryGcStats(context: CallContext): circlet.client.api.PR_RepositoryGcStats = parse_PR_RepositoryGcStats(this, context)

public fun JsonElement.parse_PR_RepositoryInfo(context: CallContext): circlet.client.api.PR_RepositoryInfo = parse_PR_RepositoryInfo(this, context)

public fun JsonElement.parse_PR_RepositoryInfoFull(context: CallContext): circlet.client.api.PR_RepositoryInfoFull = parse_PR_RepositoryInfoFull(this, context)

/**
 * The result is a Kotlin Pair whose second part is a List of ProjectKey. ProjectKey has its own
 * jsonify_ extension above, but this parser is the receiver form for the whole Pair only.
 */
public fun JsonElement.parse_Pair_String_List_ProjectKey(context: CallContext): Pair<String, List<circlet.client.api.ProjectKey>> = parse_Pair_String_List_ProjectKey(this, context)

public fun JsonElement.parse_PushNotificationInfo(context: CallContext): circlet.client.push.PushNotificationInfo = parse_PushNotificationInfo(this, context)

public fun JsonElement.parse_PushNotificationPayload(context: CallContext): circlet.client.push.PushNotificationPayload = parse_PushNotificationPayload(this, context)

public fun JsonElement.parse_RawFileContent(context: CallContext): circlet.client.api.RawFileContent = parse_RawFileContent(this, context)

/**
 * Ref parsers return a platform Ref typed to the record it points at. This body does no lookup of
 * the referenced record, so the caller gets whatever Ref the called function builds.
 */
public fun JsonElement.parse_Ref_ChannelItemRecord(context: CallContext): circlet.platform.api.Ref<circlet.client.api.ChannelItemRecord> = parse_Ref_ChannelItemRecord(this, context)

public fun JsonElement.parse_Ref_ES_Service(context: CallContext): circlet.platform.api.Ref<circlet.client.api.ES_Service> = parse_Ref_ES_Service(this, context)

/**
 * The three channel Ref parsers differ only in the record type their result declares. Choose the
 * one matching the static type the caller needs, because these wrappers perform no cast.
 */
public fun JsonElement.parse_Ref_M2ChannelRecord(context: CallContext): circlet.platform.api.Ref<circlet.client.api.M2ChannelRecord> = parse_Ref_M2ChannelRecord(this, context)

public fun JsonElement.parse_Ref_M2PrivateChannelRecord(context: CallContext): circlet.platform.api.Ref<circlet.client.api.M2PrivateChannelRecord> = parse_Ref_M2PrivateChannelRecord(this, context)

public fun JsonElement.parse_Ref_M2PublicChannelRecord(context: CallContext): circlet.platform.api.Ref<circlet.client.api.M2PublicChannelRecord> = parse_Ref_M2PublicChannelRecord(this, context)

public fun JsonElement.parse_Ref_TD_MemberProfile(context: CallContext): circlet.platform.api.Ref<circlet.client.api.TD_MemberProfile> = parse_Ref_TD_MemberProfile(this, context)

public fun JsonElement.parse_Ref_TD_Membership(context: CallContext): circlet.platform.api.Ref<circlet.client.api.TD_Membership> = parse_Ref_TD_Membership(this, context)

public fun JsonElement.parse_Ref_TD_Team(context: CallContext): circlet.platform.api.Ref<circlet.client.api.TD_Team> = parse_Ref_TD_Team(this, context)

public fun JsonElement.parse_RepoAdminFeatures(context: CallContext): circlet.client.api.RepoAdminFeatures = parse_RepoAdminFeatures(this, context)

public fun JsonElement.parse_RepoDetails(context: CallContext): circlet.client.api.RepoDetails = parse_RepoDetails(this, context)

public fun JsonElement.parse_RepositoryFetchStatus(context: CallContext): circlet.client.api.RepositoryFetchStatus = parse_RepositoryFetchStatus(this, context)

public fun JsonElement.parse_RepositoryUrls(context: CallContext): circlet.client.api.RepositoryUrls = parse_RepositoryUrls(this, context)

public fun JsonElement.parse_SettingsValue(context: CallContext): circlet.client.api.SettingsValue = parse_SettingsValue(this, context)

public fun JsonElement.parse_SideBySideDiff(context: CallContext): circlet.client.api.SideBySideDiff = parse_SideBySideDiff(this, context)

public fun JsonElement.parse_TD_Language(context: CallContext): circlet.client.api.TD_Language = parse_TD_Language(this, context)

public fun JsonElement.parse_TD_MemberProfile(context: CallContext): circlet.client.api.TD_MemberProfile = parse_TD_MemberProfile(this, context)

public fun JsonElement.parse_TD_WorkingDays(context: CallContext): circlet.client.api.TD_WorkingDays = parse_TD_WorkingDays(this, context)

public fun JsonElement.parse_TestConnectionResult(context: CallContext): circlet.client.api.TestConnectionResult = parse_TestConnectionResult(this, context)

public fun JsonElement.parse_TotalUnread(context: CallContext): circlet.client.api.TotalUnread = parse_TotalUnread(this, context)

/**
 * Its Unit result carries no data. Calling it still passes the element and context to the other
 * function, so any error raised there reaches the caller.
 */
public fun JsonElement.parse_Unit(context: CallContext): Unit = parse_Unit(this, context)

public fun JsonElement.parse_WebhookStatsDTO(context: CallContext): circlet.client.api.WebhookStatsDTO = parse_WebhookStatsDTO(this, context)

/**
 * This entry sits after the alphabetical run. Its position in the file has no effect on how calls
 * to it resolve.
 */
public fun JsonElement.parse_InitialChannelRef(context: CallContext): circlet.client.api.InitialChannelRef = parse_InitialChannelRef(this, context)
