/*
 * Holds top-level function values of two shapes: readers typed (JsonElement, CallContext) -> T,
 * and writers typed as extensions on T that take a JsonBuilderContext and an
 * ExtendableSerializationRegistry and return Unit. Each value captures nothing, and its body makes
 * exactly one call with its own arguments, so it adds no checks, defaults or state. Every type
 * that has a writer here also has a reader here; fourteen types have both: the package types,
 * SupportProfileDTO, UrlCFValue and four chat content types. The readers form two runs, one before
 * the writers and one after them.
 */
package circlet.client.api.impl

import circlet.client.api.ArticleChannelType
import circlet.client.api.ArticleContentRecord
import circlet.client.api.ArticleDetailsRecord
import circlet.client.api.ArticleEditAccessRecord
import circlet.client.api.ArticleReactions
import circlet.client.api.AttachmentInfo
import circlet.client.api.CBuiltInServicePrincipalDetails
import circlet.client.api.CExternalServicePrincipalDetails
import circlet.client.api.CPrincipal
import circlet.client.api.CUserPrincipalDetails
import circlet.client.api.CUserWithEmailPrincipalDetails
import circlet.client.api.CalendarEventOccurrence
import circlet.client.api.CalendarEventRef
import circlet.client.api.CertainReactionToItemRecord
import circlet.client.api.ChannelItemSnapshot
import circlet.client.api.ChannelPreferences
import circlet.client.api.ChannelSpecificDefaults
import circlet.client.api.ES_SshKey
import circlet.client.api.EditMessage
import circlet.client.api.FTS_Draft
import circlet.client.api.FileAttachment
import circlet.client.api.GeneralPageHtmlMetadata
import circlet.client.api.GoToEverythingChannelData
import circlet.client.api.GoToEverythingChannelReaderData
import circlet.client.api.GoToEverythingContactData
import circlet.client.api.GoToEverythingItemProjectDetails
import circlet.client.api.GoToEverythingPackageRepositoryData
import circlet.client.api.GoToEverythingProfileData
import circlet.client.api.GoToEverythingServiceDetails
import circlet.client.api.GoToEverythingTeamData
import circlet.client.api.ImageAttachment
import circlet.client.api.Implementation
import circlet.client.api.M2AbsenceItemApproveDeletedContent
import circlet.client.api.M2AbsenceItemApprovedContent
import circlet.client.api.M2AbsenceItemContent
import circlet.client.api.M2AbsenceItemDeletedContent
import circlet.client.api.M2AbsenceItemUpdatedContent
import circlet.client.api.M2ChannelArchivedItemDetails
import circlet.client.api.M2ChannelContactObsolete
import circlet.client.api.M2ChannelContactQuickInfoDefault
import circlet.client.api.M2ChannelContactThread
import circlet.client.api.M2ChannelContentArticle
import circlet.client.api.M2ChannelContentLocation
import circlet.client.api.M2ChannelContentMember
import circlet.client.api.M2ChannelContentMembership
import circlet.client.api.M2ChannelContentMention
import circlet.client.api.M2ChannelContentNamedPrivateChannel
import circlet.client.api.M2ChannelContentRecord
import circlet.client.api.M2ChannelContentTeam
import circlet.client.api.M2ChannelContentThread
import circlet.client.api.M2ChannelCreatedItemDetails
import circlet.client.api.M2ChannelFeedIntroItemDetails
import circlet.client.api.M2ChannelRecord
import circlet.client.api.M2ChannelRestoredItemDetails
import circlet.client.api.M2ChatReader
import circlet.client.api.M2DraftEditorAddedItemContent
import circlet.client.api.M2DraftEditorTeamAddedItemContent
import circlet.client.api.M2ExternalStatusFailureItemContent
import circlet.client.api.M2ExternalStatusSucceedItemContent
import circlet.client.api.M2MaintenanceActionContent
import circlet.client.api.M2PollContent
import circlet.client.api.M2PrivateChannelRecord
import circlet.client.api.M2PublicChannelRecord
import circlet.client.api.M2SharedChannelContent
import circlet.client.api.M2TaskExecutionFailureItemContent
import circlet.client.api.M2TaskExecutionSucceedItemContent
import circlet.client.api.M2TextItemContent
import circlet.client.api.M2UnreadStatus
import circlet.client.api.M2UserLeftChannel
import circlet.client.api.MeasuredEvent
import circlet.client.api.MeetingRecord
import circlet.client.api.MembersAddedItemDetails
import circlet.client.api.MessageInfo
import circlet.client.api.NewMessage
import circlet.client.api.Open1
import circlet.client.api.Open2
import circlet.client.api.Open3
import circlet.client.api.OpenGraph
import circlet.client.api.OpenGraphAudio
import circlet.client.api.OpenGraphImage
import circlet.client.api.OpenGraphVideo
import circlet.client.api.OpenGraphWebsite
import circlet.client.api.OpenRefData
import circlet.client.api.OrganizationContactsRecord
import circlet.client.api.OrganizationRecord
import circlet.client.api.PollRecord
import circlet.client.api.ProfileAbsencesRecord
import circlet.client.api.ProfileContactsRecord
import circlet.client.api.ProfileLinkPreview
import circlet.client.api.ProfileLocationsRecord
import circlet.client.api.ProfileManagersRecord
import circlet.client.api.ProfileMembershipHistoryRecord
import circlet.client.api.ProfileMembershipRecord
import circlet.client.api.ProfileSensitiveDataRecord
import circlet.client.api.ProfileSetting
import circlet.client.api.PublicHoliday
import circlet.client.api.PublicHolidayCalendarRecord
import circlet.client.api.PublicHolidayShort
import circlet.client.api.QRCode
import circlet.client.api.ReactionTypeRecord
import circlet.client.api.ReactionsGroup
import circlet.client.api.RepositoryCommitRecord
import circlet.client.api.SBoolean
import circlet.client.api.SInt
import circlet.client.api.SLong
import circlet.client.api.SM2NotificationType
import circlet.client.api.SNotificationFilter
import circlet.client.api.SampleArenaRecord
import circlet.client.api.SerializableDescriptor
import circlet.client.api.Setting
import circlet.client.api.SettingFieldDescription
import circlet.client.api.StarRecord
import circlet.client.api.TD_Language
import circlet.client.api.TD_LocationEquipmentType
import circlet.client.api.TD_LocationMap
import circlet.client.api.TD_LocationMapPoint
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Membership
import circlet.client.api.TD_Team
import circlet.client.api.TeamAddedItemDetails
import circlet.client.api.TeamMembershipsRecord
import circlet.client.api.TwitterPlayerCard
import circlet.client.api.TwitterSummaryCard
import circlet.client.api.UnfurlAttachment
import circlet.client.api.UnfurlDetailsDraft
import circlet.client.api.UnfurlDetailsProfile
import circlet.client.api.UnfurlDetailsTeam
import circlet.client.api.VoteGroup
import circlet.client.api.WithPeopleArena
import circlet.client.api.YoutubeOEmbed
import circlet.client.api.auth.invite.Invitation
import circlet.client.api.auth.modules.AuthModuleUsage
import circlet.client.api.auth.modules.ES_AuthModuleSettings
import circlet.client.api.auth.modules.ES_DefaultProfileLoginDetails
import circlet.client.api.auth.modules.ES_ExternalPasswordAuthModuleSettings
import circlet.client.api.auth.modules.ES_FederatedAuthModuleSettings
import circlet.client.api.auth.modules.ES_HiddenAuthModuleSettings
import circlet.client.api.auth.modules.ES_OAuth2AuthModuleSettings
import circlet.client.api.auth.modules.ES_PasswordAuthModuleSettings
import circlet.client.api.auth.modules.ES_ProfileLogin
import circlet.client.api.auth.modules.ES_ProfileLoginDetails
import circlet.client.api.auth.modules.ES_TeamMapping
import circlet.client.api.auth.modules.ProfileLoginsRecord
import circlet.client.api.fields.CFConstraint
import circlet.client.api.fields.CFTag
import circlet.client.api.fields.CFType
import circlet.client.api.fields.CFValue
import circlet.client.api.fields.CustomField
import circlet.client.api.fields.CustomFieldsRecord
import circlet.client.api.fields.type.BooleanCFType
import circlet.client.api.fields.type.BooleanCFValue
import circlet.client.api.fields.type.DateCFConstraint
import circlet.client.api.fields.type.DateCFType
import circlet.client.api.fields.type.DateCFValue
import circlet.client.api.fields.type.EnumCFType
import circlet.client.api.fields.type.EnumCFValue
import circlet.client.api.fields.type.EnumListCFType
import circlet.client.api.fields.type.EnumListCFValue
import circlet.client.api.fields.type.IntCFConstraint
import circlet.client.api.fields.type.IntCFType
import circlet.client.api.fields.type.IntCFValue
import circlet.client.api.fields.type.IntListCFType
import circlet.client.api.fields.type.IntListCFValue
import circlet.client.api.fields.type.ProfileCFType
import circlet.client.api.fields.type.ProfileCFValue
import circlet.client.api.fields.type.ProfileListCFType
import circlet.client.api.fields.type.ProfileListCFValue
import circlet.client.api.fields.type.StringCFConstraint
import circlet.client.api.fields.type.StringCFType
import circlet.client.api.fields.type.StringCFValue
import circlet.client.api.fields.type.StringListCFType
import circlet.client.api.fields.type.StringListCFValue
import circlet.client.api.fields.type.UrlCFType
import circlet.client.api.fields.type.UrlCFValue
import circlet.client.api.packages.ES_PackageRepositorySettings
import circlet.client.api.packages.PackageData
import circlet.client.api.packages.PackageRepository
import circlet.client.api.packages.PackageType
import circlet.client.api.packages.PackageVersionData
import circlet.client.api.packages.RepositoryPackageStats
import circlet.client.api.packages.chat.M2PackageCreatedDetails
import circlet.client.api.packages.chat.M2PackageDeletedDetails
import circlet.client.api.packages.events.PackageVersionInfo
import circlet.client.api.packages.notifications.PackageNotification
import circlet.client.api.support.SupportProfileDTO
import circlet.client.api.td.M2MemberJoinsContent
import circlet.client.api.td.M2MemberLeavesContent
import circlet.client.api.td.M2MembershipCreatedContent
import circlet.client.api.td.M2MembershipRequestedContent
import circlet.client.api.td.M2MembershipTerminatedContent
import circlet.client.push.PushChatChannelReadPayload
import circlet.client.push.PushChatMessagePostedPayload
import circlet.client.push.PushNotificationInfo
import circlet.client.push.PushNotificationPayload
import circlet.common.ProjectGoToContextDef
import circlet.common.TopLevelGotoContextDef
import circlet.platform.api.CallContext
import circlet.platform.api.customFields.ExtendedType
import circlet.platform.api.httpApi.HA_Dto
import circlet.platform.api.httpApi.HA_Enum
import circlet.platform.api.httpApi.HA_PathSegment
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement

/*
 * The values that ApiClassesDeserializer registers for the classes that have no parser or
 * jsonifier object of their own: each forwards to the generated parse_X or jsonify_X.
 */

internal val articleChannelTypeDeserializer: (JsonElement, CallContext) -> ArticleChannelType = { json, context -> parse_ArticleChannelType(json, context) }
/**
 * Like every reader in this file, this lambda is built once when the file's class initializes and
 * holds nothing. Each call hands both arguments straight on, so the parse result and any exception
 * it throws reach the caller unchanged.
 */
internal val articleContentRecordDeserializer: (JsonElement, CallContext) -> ArticleContentRecord = { json, context -> parse_ArticleContentRecord(json, context) }
internal val articleDetailsRecordDeserializer: (JsonElement, CallContext) -> ArticleDetailsRecord = { json, context -> parse_ArticleDetailsRecord(json, context) }
internal val articleEditAccessRecordDeserializer: (JsonElement, CallContext) -> ArticleEditAccessRecord = { json, context -> parse_ArticleEditAccessRecord(json, context) }
internal val articleReactionsDeserializer: (JsonElement, CallContext) -> ArticleReactions = { json, context -> parse_ArticleReactions(json, context) }
/**
 * The declared function type fixes the result as AttachmentInfo, so the lambda can return any
 * instance of that type or of its subtypes, as function results are covariant.
 */
internal val attachmentInfoDeserializer: (JsonElement, CallContext) -> AttachmentInfo = { json, context -> parse_AttachmentInfo(json, context) }
/**
 * The next five readers cover CPrincipal and its details. The external-service, user and
 * user-with-email details all implement CPrincipalDetails, the type of a CPrincipal's details
 * field.
 */
internal val cBuiltInServicePrincipalDetailsDeserializer: (JsonElement, CallContext) -> CBuiltInServicePrincipalDetails = { json, context -> parse_CBuiltInServicePrincipalDetails(json, context) }
/**
 * The result holds a single Ref<ES_Service>. As a data class, two results are equal exactly when
 * their service values are equal.
 */
internal val cExternalServicePrincipalDetailsDeserializer: (JsonElement, CallContext) -> CExternalServicePrincipalDetails = { json, context -> parse_CExternalServicePrincipalDetails(json, context) }
/**
 * The result's details may be null. When they are present, they are an instance of some class that
 * implements CPrincipalDetails, because an interface has no instances of its own.
 */
internal val cPrincipalDeserializer: (JsonElement, CallContext) -> CPrincipal = { json, context -> parse_CPrincipal(json, context) }
/**
 * The result holds only a Ref<TD_MemberProfile>, not the profile itself;
 * tD_MemberProfileDeserializer further down reads whole profiles.
 */
internal val cUserPrincipalDetailsDeserializer: (JsonElement, CallContext) -> CUserPrincipalDetails = { json, context -> parse_CUserPrincipalDetails(json, context) }
/**
 * The result holds just a name string and, unlike the user details above, no Ref to a profile.
 */
internal val cUserWithEmailPrincipalDetailsDeserializer: (JsonElement, CallContext) -> CUserWithEmailPrincipalDetails = { json, context -> parse_CUserWithEmailPrincipalDetails(json, context) }
internal val calendarEventOccurrenceDeserializer: (JsonElement, CallContext) -> CalendarEventOccurrence = { json, context -> parse_CalendarEventOccurrence(json, context) }
/**
 * The CallContext passes through untouched, so whatever parse_CalendarEventRef draws from it comes
 * from the caller's context.
 */
internal val calendarEventRefDeserializer: (JsonElement, CallContext) -> CalendarEventRef = { json, context -> parse_CalendarEventRef(json, context) }
internal val certainReactionToItemRecordDeserializer: (JsonElement, CallContext) -> CertainReactionToItemRecord = { json, context -> parse_CertainReactionToItemRecord(json, context) }
internal val channelPreferencesDeserializer: (JsonElement, CallContext) -> ChannelPreferences = { json, context -> parse_ChannelPreferences(json, context) }
internal val channelSpecificDefaultsDeserializer: (JsonElement, CallContext) -> ChannelSpecificDefaults = { json, context -> parse_ChannelSpecificDefaults(json, context) }
internal val eS_SshKeyDeserializer: (JsonElement, CallContext) -> ES_SshKey = { json, context -> parse_ES_SshKey(json, context) }
internal val editMessageDeserializer: (JsonElement, CallContext) -> EditMessage = { json, context -> parse_EditMessage(json, context) }
internal val fTS_DraftDeserializer: (JsonElement, CallContext) -> FTS_Draft = { json, context -> parse_FTS_Draft(json, context) }
/**
 * FileAttachment and ImageAttachment each have their own reader, separate from the AttachmentInfo
 * reader above.
 */
internal val fileAttachmentDeserializer: (JsonElement, CallContext) -> FileAttachment = { json, context -> parse_FileAttachment(json, context) }
internal val generalPageHtmlMetadataDeserializer: (JsonElement, CallContext) -> GeneralPageHtmlMetadata = { json, context -> parse_GeneralPageHtmlMetadata(json, context) }
/**
 * Readers for go-to-everything results are split. These five sit in this run, while the channel,
 * channel-reader and profile data readers sit in the second run, after the writers.
 */
internal val goToEverythingContactDataDeserializer: (JsonElement, CallContext) -> GoToEverythingContactData = { json, context -> parse_GoToEverythingContactData(json, context) }
internal val goToEverythingItemProjectDetailsDeserializer: (JsonElement, CallContext) -> GoToEverythingItemProjectDetails = { json, context -> parse_GoToEverythingItemProjectDetails(json, context) }
internal val goToEverythingPackageRepositoryDataDeserializer: (JsonElement, CallContext) -> GoToEverythingPackageRepositoryData = { json, context -> parse_GoToEverythingPackageRepositoryData(json, context) }
internal val goToEverythingServiceDetailsDeserializer: (JsonElement, CallContext) -> GoToEverythingServiceDetails = { json, context -> parse_GoToEverythingServiceDetails(json, context) }
internal val goToEverythingTeamDataDeserializer: (JsonElement, CallContext) -> GoToEverythingTeamData = { json, context -> parse_GoToEverythingTeamData(json, context) }
internal val imageAttachmentDeserializer: (JsonElement, CallContext) -> ImageAttachment = { json, context -> parse_ImageAttachment(json, context) }
internal val implementationDeserializer: (JsonElement, CallContext) -> Implementation = { json, context -> parse_Implementation(json, context) }
/**
 * This is the only M2ChannelContent reader in this run; the other channel content readers come in
 * the second run.
 */
internal val m2ChannelContentArticleDeserializer: (JsonElement, CallContext) -> M2ChannelContentArticle = { json, context -> parse_M2ChannelContentArticle(json, context) }
internal val measuredEventDeserializer: (JsonElement, CallContext) -> MeasuredEvent = { json, context -> parse_MeasuredEvent(json, context) }
internal val meetingRecordDeserializer: (JsonElement, CallContext) -> MeetingRecord = { json, context -> parse_MeetingRecord(json, context) }
internal val messageInfoDeserializer: (JsonElement, CallContext) -> MessageInfo = { json, context -> parse_MessageInfo(json, context) }
internal val newMessageDeserializer: (JsonElement, CallContext) -> NewMessage = { json, context -> parse_NewMessage(json, context) }
internal val open1Deserializer: (JsonElement, CallContext) -> Open1 = { json, context -> parse_Open1(json, context) }
internal val open2Deserializer: (JsonElement, CallContext) -> Open2 = { json, context -> parse_Open2(json, context) }
internal val open3Deserializer: (JsonElement, CallContext) -> Open3 = { json, context -> parse_Open3(json, context) }
internal val openGraphDeserializer: (JsonElement, CallContext) -> OpenGraph = { json, context -> parse_OpenGraph(json, context) }
internal val openGraphAudioDeserializer: (JsonElement, CallContext) -> OpenGraphAudio = { json, context -> parse_OpenGraphAudio(json, context) }
internal val openGraphImageDeserializer: (JsonElement, CallContext) -> OpenGraphImage = { json, context -> parse_OpenGraphImage(json, context) }
internal val openGraphVideoDeserializer: (JsonElement, CallContext) -> OpenGraphVideo = { json, context -> parse_OpenGraphVideo(json, context) }
internal val openGraphWebsiteDeserializer: (JsonElement, CallContext) -> OpenGraphWebsite = { json, context -> parse_OpenGraphWebsite(json, context) }
internal val openRefDataDeserializer: (JsonElement, CallContext) -> OpenRefData = { json, context -> parse_OpenRefData(json, context) }
internal val organizationContactsRecordDeserializer: (JsonElement, CallContext) -> OrganizationContactsRecord = { json, context -> parse_OrganizationContactsRecord(json, context) }
internal val organizationRecordDeserializer: (JsonElement, CallContext) -> OrganizationRecord = { json, context -> parse_OrganizationRecord(json, context) }
internal val pollRecordDeserializer: (JsonElement, CallContext) -> PollRecord = { json, context -> parse_PollRecord(json, context) }
internal val profileContactsRecordDeserializer: (JsonElement, CallContext) -> ProfileContactsRecord = { json, context -> parse_ProfileContactsRecord(json, context) }
internal val profileLinkPreviewDeserializer: (JsonElement, CallContext) -> ProfileLinkPreview = { json, context -> parse_ProfileLinkPreview(json, context) }
internal val profileLocationsRecordDeserializer: (JsonElement, CallContext) -> ProfileLocationsRecord = { json, context -> parse_ProfileLocationsRecord(json, context) }
internal val profileManagersRecordDeserializer: (JsonElement, CallContext) -> ProfileManagersRecord = { json, context -> parse_ProfileManagersRecord(json, context) }
internal val profileMembershipHistoryRecordDeserializer: (JsonElement, CallContext) -> ProfileMembershipHistoryRecord = { json, context -> parse_ProfileMembershipHistoryRecord(json, context) }
internal val profileMembershipRecordDeserializer: (JsonElement, CallContext) -> ProfileMembershipRecord = { json, context -> parse_ProfileMembershipRecord(json, context) }
internal val profileSensitiveDataRecordDeserializer: (JsonElement, CallContext) -> ProfileSensitiveDataRecord = { json, context -> parse_ProfileSensitiveDataRecord(json, context) }
internal val profileSettingDeserializer: (JsonElement, CallContext) -> ProfileSetting = { json, context -> parse_ProfileSetting(json, context) }
internal val publicHolidayDeserializer: (JsonElement, CallContext) -> PublicHoliday = { json, context -> parse_PublicHoliday(json, context) }
internal val publicHolidayCalendarRecordDeserializer: (JsonElement, CallContext) -> PublicHolidayCalendarRecord = { json, context -> parse_PublicHolidayCalendarRecord(json, context) }
internal val publicHolidayShortDeserializer: (JsonElement, CallContext) -> PublicHolidayShort = { json, context -> parse_PublicHolidayShort(json, context) }
internal val qRCodeDeserializer: (JsonElement, CallContext) -> QRCode = { json, context -> parse_QRCode(json, context) }
internal val reactionTypeRecordDeserializer: (JsonElement, CallContext) -> ReactionTypeRecord = { json, context -> parse_ReactionTypeRecord(json, context) }
internal val reactionsGroupDeserializer: (JsonElement, CallContext) -> ReactionsGroup = { json, context -> parse_ReactionsGroup(json, context) }
internal val repositoryCommitRecordDeserializer: (JsonElement, CallContext) -> RepositoryCommitRecord = { json, context -> parse_RepositoryCommitRecord(json, context) }
/**
 * The five readers starting here take the S-prefixed types as they are named; none of them has a
 * writer in this file.
 */
internal val sBooleanDeserializer: (JsonElement, CallContext) -> SBoolean = { json, context -> parse_SBoolean(json, context) }
internal val sIntDeserializer: (JsonElement, CallContext) -> SInt = { json, context -> parse_SInt(json, context) }
internal val sLongDeserializer: (JsonElement, CallContext) -> SLong = { json, context -> parse_SLong(json, context) }
internal val sM2NotificationTypeDeserializer: (JsonElement, CallContext) -> SM2NotificationType = { json, context -> parse_SM2NotificationType(json, context) }
internal val sNotificationFilterDeserializer: (JsonElement, CallContext) -> SNotificationFilter = { json, context -> parse_SNotificationFilter(json, context) }
internal val sampleArenaRecordDeserializer: (JsonElement, CallContext) -> SampleArenaRecord = { json, context -> parse_SampleArenaRecord(json, context) }
internal val serializableDescriptorDeserializer: (JsonElement, CallContext) -> SerializableDescriptor = { json, context -> parse_SerializableDescriptor(json, context) }
internal val settingDeserializer: (JsonElement, CallContext) -> Setting = { json, context -> parse_Setting(json, context) }
internal val settingFieldDescriptionDeserializer: (JsonElement, CallContext) -> SettingFieldDescription = { json, context -> parse_SettingFieldDescription(json, context) }
internal val starRecordDeserializer: (JsonElement, CallContext) -> StarRecord = { json, context -> parse_StarRecord(json, context) }
internal val tD_LanguageDeserializer: (JsonElement, CallContext) -> TD_Language = { json, context -> parse_TD_Language(json, context) }
internal val tD_LocationEquipmentTypeDeserializer: (JsonElement, CallContext) -> TD_LocationEquipmentType = { json, context -> parse_TD_LocationEquipmentType(json, context) }
internal val tD_LocationMapDeserializer: (JsonElement, CallContext) -> TD_LocationMap = { json, context -> parse_TD_LocationMap(json, context) }
internal val tD_LocationMapPointDeserializer: (JsonElement, CallContext) -> TD_LocationMapPoint = { json, context -> parse_TD_LocationMapPoint(json, context) }
/**
 * TD_MemberProfile is the type that CUserPrincipalDetails and M2Typing point at through a Ref.
 * This reader returns the profile object itself.
 */
internal val tD_MemberProfileDeserializer: (JsonElement, CallContext) -> TD_MemberProfile = { json, context -> parse_TD_MemberProfile(json, context) }
internal val tD_MembershipDeserializer: (JsonElement, CallContext) -> TD_Membership = { json, context -> parse_TD_Membership(json, context) }
internal val tD_TeamDeserializer: (JsonElement, CallContext) -> TD_Team = { json, context -> parse_TD_Team(json, context) }
internal val teamMembershipsRecordDeserializer: (JsonElement, CallContext) -> TeamMembershipsRecord = { json, context -> parse_TeamMembershipsRecord(json, context) }
internal val twitterPlayerCardDeserializer: (JsonElement, CallContext) -> TwitterPlayerCard = { json, context -> parse_TwitterPlayerCard(json, context) }
internal val twitterSummaryCardDeserializer: (JsonElement, CallContext) -> TwitterSummaryCard = { json, context -> parse_TwitterSummaryCard(json, context) }
internal val unfurlAttachmentDeserializer: (JsonElement, CallContext) -> UnfurlAttachment = { json, context -> parse_UnfurlAttachment(json, context) }
internal val unfurlDetailsDraftDeserializer: (JsonElement, CallContext) -> UnfurlDetailsDraft = { json, context -> parse_UnfurlDetailsDraft(json, context) }
internal val unfurlDetailsProfileDeserializer: (JsonElement, CallContext) -> UnfurlDetailsProfile = { json, context -> parse_UnfurlDetailsProfile(json, context) }
internal val unfurlDetailsTeamDeserializer: (JsonElement, CallContext) -> UnfurlDetailsTeam = { json, context -> parse_UnfurlDetailsTeam(json, context) }
internal val voteGroupDeserializer: (JsonElement, CallContext) -> VoteGroup = { json, context -> parse_VoteGroup(json, context) }
internal val withPeopleArenaDeserializer: (JsonElement, CallContext) -> WithPeopleArena = { json, context -> parse_WithPeopleArena(json, context) }
internal val youtubeOEmbedDeserializer: (JsonElement, CallContext) -> YoutubeOEmbed = { json, context -> parse_YoutubeOEmbed(json, context) }
/**
 * From here on, the readers come from packages outside circlet.client.api, grouped in this order:
 * auth invite, auth modules, custom fields, field types, packages, support, push, then the
 * platform API types.
 */
internal val invitationDeserializer: (JsonElement, CallContext) -> Invitation = { json, context -> parse_Invitation(json, context) }
internal val authModuleUsageDeserializer: (JsonElement, CallContext) -> AuthModuleUsage = { json, context -> parse_AuthModuleUsage(json, context) }
/**
 * ES_FederatedAuthModuleSettings and ES_PasswordAuthModuleSettings both extend this class, so the
 * runtime class of a result here can belong to either branch.
 */
internal val eS_AuthModuleSettingsDeserializer: (JsonElement, CallContext) -> ES_AuthModuleSettings = { json, context -> parse_ES_AuthModuleSettings(json, context) }
internal val eS_DefaultProfileLoginDetailsDeserializer: (JsonElement, CallContext) -> ES_DefaultProfileLoginDetails = { json, context -> parse_ES_DefaultProfileLoginDetails(json, context) }
internal val eS_ExternalPasswordAuthModuleSettingsDeserializer: (JsonElement, CallContext) -> ES_ExternalPasswordAuthModuleSettings = { json, context -> parse_ES_ExternalPasswordAuthModuleSettings(json, context) }
/**
 * The class is abstract, so any result this lambda returns is an instance of a concrete subclass.
 */
internal val eS_FederatedAuthModuleSettingsDeserializer: (JsonElement, CallContext) -> ES_FederatedAuthModuleSettings = { json, context -> parse_ES_FederatedAuthModuleSettings(json, context) }
internal val eS_HiddenAuthModuleSettingsDeserializer: (JsonElement, CallContext) -> ES_HiddenAuthModuleSettings = { json, context -> parse_ES_HiddenAuthModuleSettings(json, context) }
internal val eS_OAuth2AuthModuleSettingsDeserializer: (JsonElement, CallContext) -> ES_OAuth2AuthModuleSettings = { json, context -> parse_ES_OAuth2AuthModuleSettings(json, context) }
/**
 * As with the federated settings, this class is abstract, so any result is an instance of a
 * concrete subclass.
 */
internal val eS_PasswordAuthModuleSettingsDeserializer: (JsonElement, CallContext) -> ES_PasswordAuthModuleSettings = { json, context -> parse_ES_PasswordAuthModuleSettings(json, context) }
internal val eS_ProfileLoginDeserializer: (JsonElement, CallContext) -> ES_ProfileLogin = { json, context -> parse_ES_ProfileLogin(json, context) }
internal val eS_ProfileLoginDetailsDeserializer: (JsonElement, CallContext) -> ES_ProfileLoginDetails = { json, context -> parse_ES_ProfileLoginDetails(json, context) }
internal val eS_TeamMappingDeserializer: (JsonElement, CallContext) -> ES_TeamMapping = { json, context -> parse_ES_TeamMapping(json, context) }
internal val profileLoginsRecordDeserializer: (JsonElement, CallContext) -> ProfileLoginsRecord = { json, context -> parse_ProfileLoginsRecord(json, context) }
internal val cFConstraintDeserializer: (JsonElement, CallContext) -> CFConstraint = { json, context -> parse_CFConstraint(json, context) }
/**
 * A CFTag holds one tag string naming a kind of custom field. Being a data class, two results with
 * the same tag are equal.
 */
internal val cFTagDeserializer: (JsonElement, CallContext) -> CFTag = { json, context -> parse_CFTag(json, context) }
internal val cFTypeDeserializer: (JsonElement, CallContext) -> CFType = { json, context -> parse_CFType(json, context) }
internal val cFValueDeserializer: (JsonElement, CallContext) -> CFValue = { json, context -> parse_CFValue(json, context) }
internal val customFieldDeserializer: (JsonElement, CallContext) -> CustomField = { json, context -> parse_CustomField(json, context) }
internal val customFieldsRecordDeserializer: (JsonElement, CallContext) -> CustomFieldsRecord = { json, context -> parse_CustomFieldsRecord(json, context) }
/**
 * Each of the eleven field kinds below has a type reader and a value reader, named <Kind>CFType
 * and <Kind>CFValue. Only the date, int and string kinds also have a constraint reader.
 */
internal val booleanCFTypeDeserializer: (JsonElement, CallContext) -> BooleanCFType = { json, context -> parse_BooleanCFType(json, context) }
internal val booleanCFValueDeserializer: (JsonElement, CallContext) -> BooleanCFValue = { json, context -> parse_BooleanCFValue(json, context) }
/**
 * One of the three constraint readers, next to the date type and value readers.
 */
internal val dateCFConstraintDeserializer: (JsonElement, CallContext) -> DateCFConstraint = { json, context -> parse_DateCFConstraint(json, context) }
internal val dateCFTypeDeserializer: (JsonElement, CallContext) -> DateCFType = { json, context -> parse_DateCFType(json, context) }
internal val dateCFValueDeserializer: (JsonElement, CallContext) -> DateCFValue = { json, context -> parse_DateCFValue(json, context) }
internal val enumCFTypeDeserializer: (JsonElement, CallContext) -> EnumCFType = { json, context -> parse_EnumCFType(json, context) }
internal val enumCFValueDeserializer: (JsonElement, CallContext) -> EnumCFValue = { json, context -> parse_EnumCFValue(json, context) }
internal val enumListCFTypeDeserializer: (JsonElement, CallContext) -> EnumListCFType = { json, context -> parse_EnumListCFType(json, context) }
internal val enumListCFValueDeserializer: (JsonElement, CallContext) -> EnumListCFValue = { json, context -> parse_EnumListCFValue(json, context) }
/**
 * The int kind's constraint reader, alongside its type and value readers.
 */
internal val intCFConstraintDeserializer: (JsonElement, CallContext) -> IntCFConstraint = { json, context -> parse_IntCFConstraint(json, context) }
internal val intCFTypeDeserializer: (JsonElement, CallContext) -> IntCFType = { json, context -> parse_IntCFType(json, context) }
internal val intCFValueDeserializer: (JsonElement, CallContext) -> IntCFValue = { json, context -> parse_IntCFValue(json, context) }
internal val intListCFTypeDeserializer: (JsonElement, CallContext) -> IntListCFType = { json, context -> parse_IntListCFType(json, context) }
internal val intListCFValueDeserializer: (JsonElement, CallContext) -> IntListCFValue = { json, context -> parse_IntListCFValue(json, context) }
internal val profileCFTypeDeserializer: (JsonElement, CallContext) -> ProfileCFType = { json, context -> parse_ProfileCFType(json, context) }
internal val profileCFValueDeserializer: (JsonElement, CallContext) -> ProfileCFValue = { json, context -> parse_ProfileCFValue(json, context) }
internal val profileListCFTypeDeserializer: (JsonElement, CallContext) -> ProfileListCFType = { json, context -> parse_ProfileListCFType(json, context) }
internal val profileListCFValueDeserializer: (JsonElement, CallContext) -> ProfileListCFValue = { json, context -> parse_ProfileListCFValue(json, context) }
/**
 * The string kind's constraint reader, the last of the three.
 */
internal val stringCFConstraintDeserializer: (JsonElement, CallContext) -> StringCFConstraint = { json, context -> parse_StringCFConstraint(json, context) }
internal val stringCFTypeDeserializer: (JsonElement, CallContext) -> StringCFType = { json, context -> parse_StringCFType(json, context) }
internal val stringCFValueDeserializer: (JsonElement, CallContext) -> StringCFValue = { json, context -> parse_StringCFValue(json, context) }
internal val stringListCFTypeDeserializer: (JsonElement, CallContext) -> StringListCFType = { json, context -> parse_StringListCFType(json, context) }
internal val stringListCFValueDeserializer: (JsonElement, CallContext) -> StringListCFValue = { json, context -> parse_StringListCFValue(json, context) }
internal val urlCFTypeDeserializer: (JsonElement, CallContext) -> UrlCFType = { json, context -> parse_UrlCFType(json, context) }
/**
 * UrlCFValue is the only field-type class with a writer as well; that writer opens the writer
 * block further down.
 */
internal val urlCFValueDeserializer: (JsonElement, CallContext) -> UrlCFValue = { json, context -> parse_UrlCFValue(json, context) }
/**
 * Each of the nine types from here through SupportProfileDTO also has a writer in the block below,
 * so they can be both read and written through values in this file.
 */
internal val eS_PackageRepositorySettingsDeserializer: (JsonElement, CallContext) -> ES_PackageRepositorySettings = { json, context -> parse_ES_PackageRepositorySettings(json, context) }
internal val packageDataDeserializer: (JsonElement, CallContext) -> PackageData = { json, context -> parse_PackageData(json, context) }
internal val packageRepositoryDeserializer: (JsonElement, CallContext) -> PackageRepository = { json, context -> parse_PackageRepository(json, context) }
internal val packageTypeDeserializer: (JsonElement, CallContext) -> PackageType = { json, context -> parse_PackageType(json, context) }
internal val packageVersionDataDeserializer: (JsonElement, CallContext) -> PackageVersionData = { json, context -> parse_PackageVersionData(json, context) }
internal val repositoryPackageStatsDeserializer: (JsonElement, CallContext) -> RepositoryPackageStats = { json, context -> parse_RepositoryPackageStats(json, context) }
internal val packageVersionInfoDeserializer: (JsonElement, CallContext) -> PackageVersionInfo = { json, context -> parse_PackageVersionInfo(json, context) }
internal val packageNotificationDeserializer: (JsonElement, CallContext) -> PackageNotification = { json, context -> parse_PackageNotification(json, context) }
/**
 * SupportProfileDTO is the only type from the support package here, and it has both a reader and a
 * writer.
 */
internal val supportProfileDTODeserializer: (JsonElement, CallContext) -> SupportProfileDTO = { json, context -> parse_SupportProfileDTO(json, context) }
/**
 * The four push readers have no writers in this file.
 */
internal val pushChatChannelReadPayloadDeserializer: (JsonElement, CallContext) -> PushChatChannelReadPayload = { json, context -> parse_PushChatChannelReadPayload(json, context) }
internal val pushChatMessagePostedPayloadDeserializer: (JsonElement, CallContext) -> PushChatMessagePostedPayload = { json, context -> parse_PushChatMessagePostedPayload(json, context) }
internal val pushNotificationInfoDeserializer: (JsonElement, CallContext) -> PushNotificationInfo = { json, context -> parse_PushNotificationInfo(json, context) }
internal val pushNotificationPayloadDeserializer: (JsonElement, CallContext) -> PushNotificationPayload = { json, context -> parse_PushNotificationPayload(json, context) }
/**
 * The four platform API readers that close this run come from two packages: customFields and
 * httpApi.
 */
internal val extendedTypeDeserializer: (JsonElement, CallContext) -> ExtendedType = { json, context -> parse_ExtendedType(json, context) }
internal val hA_DtoDeserializer: (JsonElement, CallContext) -> HA_Dto = { json, context -> parse_HA_Dto(json, context) }
internal val hA_EnumDeserializer: (JsonElement, CallContext) -> HA_Enum = { json, context -> parse_HA_Enum(json, context) }
internal val hA_PathSegmentDeserializer: (JsonElement, CallContext) -> HA_PathSegment = { json, context -> parse_HA_PathSegment(json, context) }
/**
 * Writers are extension lambdas: call one as value.urlCFValueSerializer(builder, registry) or as
 * urlCFValueSerializer(value, builder, registry). Inside, this is the value being written. Output
 * goes into the builder, and the registry is handed on unchanged.
 */
internal val urlCFValueSerializer: UrlCFValue.(JsonBuilderContext, ExtendableSerializationRegistry) -> Unit =
    { builder, registry -> jsonify_UrlCFValue(this, builder, registry) }
/**
 * The writers from here follow the order of their readers above, except
 * ES_PackageRepositorySettings: its reader comes first there, and its writer comes last here.
 */
internal val packageDataSerializer: PackageData.(JsonBuilderContext, ExtendableSerializationRegistry) -> Unit =
    { builder, registry -> jsonify_PackageData(this, builder, registry) }
internal val packageRepositorySerializer: PackageRepository.(JsonBuilderContext, ExtendableSerializationRegistry) -> Unit =
    { builder, registry -> jsonify_PackageRepository(this, builder, registry) }
internal val packageTypeSerializer: PackageType.(JsonBuilderContext, ExtendableSerializationRegistry) -> Unit =
    { builder, registry -> jsonify_PackageType(this, builder, registry) }
internal val packageVersionDataSerializer: PackageVersionData.(JsonBuilderContext, ExtendableSerializationRegistry) -> Unit =
    { builder, registry -> jsonify_PackageVersionData(this, builder, registry) }
internal val repositoryPackageStatsSerializer: RepositoryPackageStats.(JsonBuilderContext, ExtendableSerializationRegistry) -> Unit =
    { builder, registry -> jsonify_RepositoryPackageStats(this, builder, registry) }
internal val packageVersionInfoSerializer: PackageVersionInfo.(JsonBuilderContext, ExtendableSerializationRegistry) -> Unit =
    { builder, registry -> jsonify_PackageVersionInfo(this, builder, registry) }
internal val packageNotificationSerializer: PackageNotification.(JsonBuilderContext, ExtendableSerializationRegistry) -> Unit =
    { builder, registry -> jsonify_PackageNotification(this, builder, registry) }
/**
 * Like the package writers, this passes the receiver as the first argument, so
 * jsonify_SupportProfileDTO gets the object to write explicitly.
 */
internal val supportProfileDTOSerializer: SupportProfileDTO.(JsonBuilderContext, ExtendableSerializationRegistry) -> Unit =
    { builder, registry -> jsonify_SupportProfileDTO(this, builder, registry) }
/**
 * This last writer of the block closes the pairing with the ES_PackageRepositorySettings reader
 * that opens the packages group.
 */
internal val eS_PackageRepositorySettingsSerializer: ES_PackageRepositorySettings.(JsonBuilderContext, ExtendableSerializationRegistry) -> Unit =
    { builder, registry -> jsonify_ES_PackageRepositorySettings(this, builder, registry) }
/**
 * A second run of readers starts here. It runs alphabetically across packages through
 * TeamAddedItemDetails, and the two goto context readers from circlet.common come after that.
 */
internal val channelItemSnapshotDeserializer: (JsonElement, CallContext) -> ChannelItemSnapshot = { json, context -> parse_ChannelItemSnapshot(json, context) }
internal val goToEverythingChannelDataDeserializer: (JsonElement, CallContext) -> GoToEverythingChannelData = { json, context -> parse_GoToEverythingChannelData(json, context) }
internal val goToEverythingChannelReaderDataDeserializer: (JsonElement, CallContext) -> GoToEverythingChannelReaderData = { json, context -> parse_GoToEverythingChannelReaderData(json, context) }
internal val goToEverythingProfileDataDeserializer: (JsonElement, CallContext) -> GoToEverythingProfileData = { json, context -> parse_GoToEverythingProfileData(json, context) }
/**
 * Five absence item content readers come in a row: approve-deleted, approved, plain, deleted and
 * updated.
 */
internal val m2AbsenceItemApproveDeletedContentDeserializer: (JsonElement, CallContext) -> M2AbsenceItemApproveDeletedContent = { json, context -> parse_M2AbsenceItemApproveDeletedContent(json, context) }
internal val m2AbsenceItemApprovedContentDeserializer: (JsonElement, CallContext) -> M2AbsenceItemApprovedContent = { json, context -> parse_M2AbsenceItemApprovedContent(json, context) }
internal val m2AbsenceItemContentDeserializer: (JsonElement, CallContext) -> M2AbsenceItemContent = { json, context -> parse_M2AbsenceItemContent(json, context) }
internal val m2AbsenceItemDeletedContentDeserializer: (JsonElement, CallContext) -> M2AbsenceItemDeletedContent = { json, context -> parse_M2AbsenceItemDeletedContent(json, context) }
internal val m2AbsenceItemUpdatedContentDeserializer: (JsonElement, CallContext) -> M2AbsenceItemUpdatedContent = { json, context -> parse_M2AbsenceItemUpdatedContent(json, context) }
internal val m2ChannelArchivedItemDetailsDeserializer: (JsonElement, CallContext) -> M2ChannelArchivedItemDetails = { json, context -> parse_M2ChannelArchivedItemDetails(json, context) }
/**
 * The three M2ChannelContact readers sit before the M2ChannelContent ones, as the alphabetical
 * order demands.
 */
internal val m2ChannelContactObsoleteDeserializer: (JsonElement, CallContext) -> M2ChannelContactObsolete = { json, context -> parse_M2ChannelContactObsolete(json, context) }
internal val m2ChannelContactQuickInfoDefaultDeserializer: (JsonElement, CallContext) -> M2ChannelContactQuickInfoDefault = { json, context -> parse_M2ChannelContactQuickInfoDefault(json, context) }
internal val m2ChannelContactThreadDeserializer: (JsonElement, CallContext) -> M2ChannelContactThread = { json, context -> parse_M2ChannelContactThread(json, context) }
internal val m2ChannelContentLocationDeserializer: (JsonElement, CallContext) -> M2ChannelContentLocation = { json, context -> parse_M2ChannelContentLocation(json, context) }
internal val m2ChannelContentMemberDeserializer: (JsonElement, CallContext) -> M2ChannelContentMember = { json, context -> parse_M2ChannelContentMember(json, context) }
/**
 * The class has no fields and is not a data class, so equals falls back to identity, and two
 * results never compare equal.
 */
internal val m2ChannelContentMembershipDeserializer: (JsonElement, CallContext) -> M2ChannelContentMembership = { json, context -> parse_M2ChannelContentMembership(json, context) }
internal val m2ChannelContentMentionDeserializer: (JsonElement, CallContext) -> M2ChannelContentMention = { json, context -> parse_M2ChannelContentMention(json, context) }
internal val m2ChannelContentNamedPrivateChannelDeserializer: (JsonElement, CallContext) -> M2ChannelContentNamedPrivateChannel = { json, context -> parse_M2ChannelContentNamedPrivateChannel(json, context) }
/**
 * M2ChannelContentRecord sits among the channel content readers because of its name.
 */
internal val m2ChannelContentRecordDeserializer: (JsonElement, CallContext) -> M2ChannelContentRecord = { json, context -> parse_M2ChannelContentRecord(json, context) }
internal val m2ChannelContentTeamDeserializer: (JsonElement, CallContext) -> M2ChannelContentTeam = { json, context -> parse_M2ChannelContentTeam(json, context) }
internal val m2ChannelContentThreadDeserializer: (JsonElement, CallContext) -> M2ChannelContentThread = { json, context -> parse_M2ChannelContentThread(json, context) }
internal val m2ChannelCreatedItemDetailsDeserializer: (JsonElement, CallContext) -> M2ChannelCreatedItemDetails = { json, context -> parse_M2ChannelCreatedItemDetails(json, context) }
internal val m2ChannelFeedIntroItemDetailsDeserializer: (JsonElement, CallContext) -> M2ChannelFeedIntroItemDetails = { json, context -> parse_M2ChannelFeedIntroItemDetails(json, context) }
internal val m2ChannelRecordDeserializer: (JsonElement, CallContext) -> M2ChannelRecord = { json, context -> parse_M2ChannelRecord(json, context) }
internal val m2ChannelRestoredItemDetailsDeserializer: (JsonElement, CallContext) -> M2ChannelRestoredItemDetails = { json, context -> parse_M2ChannelRestoredItemDetails(json, context) }
internal val m2ChatReaderDeserializer: (JsonElement, CallContext) -> M2ChatReader = { json, context -> parse_M2ChatReader(json, context) }
internal val m2DraftEditorAddedItemContentDeserializer: (JsonElement, CallContext) -> M2DraftEditorAddedItemContent = { json, context -> parse_M2DraftEditorAddedItemContent(json, context) }
internal val m2DraftEditorTeamAddedItemContentDeserializer: (JsonElement, CallContext) -> M2DraftEditorTeamAddedItemContent = { json, context -> parse_M2DraftEditorTeamAddedItemContent(json, context) }
internal val m2ExternalStatusFailureItemContentDeserializer: (JsonElement, CallContext) -> M2ExternalStatusFailureItemContent = { json, context -> parse_M2ExternalStatusFailureItemContent(json, context) }
internal val m2ExternalStatusSucceedItemContentDeserializer: (JsonElement, CallContext) -> M2ExternalStatusSucceedItemContent = { json, context -> parse_M2ExternalStatusSucceedItemContent(json, context) }
internal val m2MaintenanceActionContentDeserializer: (JsonElement, CallContext) -> M2MaintenanceActionContent = { json, context -> parse_M2MaintenanceActionContent(json, context) }
/**
 * In this run, four types get a writer right after their reader: member joins, member leaves,
 * package created and package deleted.
 */
internal val m2MemberJoinsContentDeserializer: (JsonElement, CallContext) -> M2MemberJoinsContent = { json, context -> parse_M2MemberJoinsContent(json, context) }
/**
 * The writer for the reader just above. It passes the receiver and both arguments on in the same
 * order as every other writer here.
 */
internal val m2MemberJoinsContentSerializer: M2MemberJoinsContent.(JsonBuilderContext, ExtendableSerializationRegistry) -> Unit =
    { builder, registry -> jsonify_M2MemberJoinsContent(this, builder, registry) }
internal val m2MemberLeavesContentDeserializer: (JsonElement, CallContext) -> M2MemberLeavesContent = { json, context -> parse_M2MemberLeavesContent(json, context) }
/**
 * The member-leaves writer, paired with the reader directly above it like the joins pair.
 */
internal val m2MemberLeavesContentSerializer: M2MemberLeavesContent.(JsonBuilderContext, ExtendableSerializationRegistry) -> Unit =
    { builder, registry -> jsonify_M2MemberLeavesContent(this, builder, registry) }
/**
 * The three membership content readers that follow have no writers.
 */
internal val m2MembershipCreatedContentDeserializer: (JsonElement, CallContext) -> M2MembershipCreatedContent = { json, context -> parse_M2MembershipCreatedContent(json, context) }
internal val m2MembershipRequestedContentDeserializer: (JsonElement, CallContext) -> M2MembershipRequestedContent = { json, context -> parse_M2MembershipRequestedContent(json, context) }
internal val m2MembershipTerminatedContentDeserializer: (JsonElement, CallContext) -> M2MembershipTerminatedContent = { json, context -> parse_M2MembershipTerminatedContent(json, context) }
/**
 * The package-created and package-deleted chat details come from packages.chat, yet sort here by
 * class name, each with its writer.
 */
internal val m2PackageCreatedDetailsDeserializer: (JsonElement, CallContext) -> M2PackageCreatedDetails = { json, context -> parse_M2PackageCreatedDetails(json, context) }
internal val m2PackageCreatedDetailsSerializer: M2PackageCreatedDetails.(JsonBuilderContext, ExtendableSerializationRegistry) -> Unit =
    { builder, registry -> jsonify_M2PackageCreatedDetails(this, builder, registry) }
internal val m2PackageDeletedDetailsDeserializer: (JsonElement, CallContext) -> M2PackageDeletedDetails = { json, context -> parse_M2PackageDeletedDetails(json, context) }
internal val m2PackageDeletedDetailsSerializer: M2PackageDeletedDetails.(JsonBuilderContext, ExtendableSerializationRegistry) -> Unit =
    { builder, registry -> jsonify_M2PackageDeletedDetails(this, builder, registry) }
internal val m2PollContentDeserializer: (JsonElement, CallContext) -> M2PollContent = { json, context -> parse_M2PollContent(json, context) }
internal val m2PrivateChannelRecordDeserializer: (JsonElement, CallContext) -> M2PrivateChannelRecord = { json, context -> parse_M2PrivateChannelRecord(json, context) }
internal val m2PublicChannelRecordDeserializer: (JsonElement, CallContext) -> M2PublicChannelRecord = { json, context -> parse_M2PublicChannelRecord(json, context) }
internal val m2SharedChannelContentDeserializer: (JsonElement, CallContext) -> M2SharedChannelContent = { json, context -> parse_M2SharedChannelContent(json, context) }
/**
 * A class with no fields and no data modifier, so its results compare only by identity, and the
 * type alone carries the meaning.
 */
internal val m2TaskExecutionFailureItemContentDeserializer: (JsonElement, CallContext) -> M2TaskExecutionFailureItemContent = { json, context -> parse_M2TaskExecutionFailureItemContent(json, context) }
/**
 * The same holds for the succeed content: it has no fields, and results compare by identity.
 */
internal val m2TaskExecutionSucceedItemContentDeserializer: (JsonElement, CallContext) -> M2TaskExecutionSucceedItemContent = { json, context -> parse_M2TaskExecutionSucceedItemContent(json, context) }
/**
 * Only markdown comes from the constructor. canDelete, canEdit, canQuote, canStartThread,
 * canAddReaction and canCopyLink return true for every result, whatever the JSON holds.
 */
internal val m2TextItemContentDeserializer: (JsonElement, CallContext) -> M2TextItemContent = { json, context -> parse_M2TextItemContent(json, context) }
/**
 * Only unread and counter are constructor values. id, temporaryId, arenaId and archived are fixed
 * getters, so no JSON input can change them on the result.
 */
internal val m2UnreadStatusDeserializer: (JsonElement, CallContext) -> M2UnreadStatus = { json, context -> parse_M2UnreadStatus(json, context) }
/**
 * Another fieldless, non-data class: the type tells the whole story, and results compare by
 * identity.
 */
internal val m2UserLeftChannelDeserializer: (JsonElement, CallContext) -> M2UserLeftChannel = { json, context -> parse_M2UserLeftChannel(json, context) }
internal val membersAddedItemDetailsDeserializer: (JsonElement, CallContext) -> MembersAddedItemDetails = { json, context -> parse_MembersAddedItemDetails(json, context) }
internal val profileAbsencesRecordDeserializer: (JsonElement, CallContext) -> ProfileAbsencesRecord = { json, context -> parse_ProfileAbsencesRecord(json, context) }
internal val teamAddedItemDetailsDeserializer: (JsonElement, CallContext) -> TeamAddedItemDetails = { json, context -> parse_TeamAddedItemDetails(json, context) }
/**
 * These two goto context readers come from circlet.common and are placed after the alphabetical
 * run rather than inside it.
 */
internal val projectGoToContextDefDeserializer: (JsonElement, CallContext) -> ProjectGoToContextDef = { json, context -> parse_ProjectGoToContextDef(json, context) }
internal val topLevelGotoContextDefDeserializer: (JsonElement, CallContext) -> TopLevelGotoContextDef = { json, context -> parse_TopLevelGotoContextDef(json, context) }
