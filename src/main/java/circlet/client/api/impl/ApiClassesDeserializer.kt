package circlet.client.api.impl

import circlet.client.api.AbsenceReasonRecord
import circlet.client.api.AbsenceRecord
import circlet.client.api.AllReactionsToItemRecord
import circlet.client.api.ArticleChannelRecord
import circlet.client.api.ArticleChannelType
import circlet.client.api.ArticleContentRecord
import circlet.client.api.ArticleDetailsRecord
import circlet.client.api.ArticleEditAccessRecord
import circlet.client.api.ArticleReactions
import circlet.client.api.ArticleRecord
import circlet.client.api.AttachmentInfo
import circlet.client.api.CBuiltInServicePrincipalDetails
import circlet.client.api.CExternalServicePrincipalDetails
import circlet.client.api.CPrincipal
import circlet.client.api.CUserPrincipalDetails
import circlet.client.api.CUserWithEmailPrincipalDetails
import circlet.client.api.CalendarEventOccurrence
import circlet.client.api.CalendarEventRef
import circlet.client.api.CertainReactionToItemRecord
import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChannelItemSnapshot
import circlet.client.api.ChannelPreferences
import circlet.client.api.ChannelSpecificDefaults
import circlet.client.api.ChannelSubscribersCounter
import circlet.client.api.ChannelType
import circlet.client.api.ChannelTypeCodeDiscussion
import circlet.client.api.ChannelTypeCodeReview
import circlet.client.api.ChannelTypeLocation
import circlet.client.api.ChannelTypeMention
import circlet.client.api.ChannelTypeNamedPrivate
import circlet.client.api.ChannelTypeObsolete
import circlet.client.api.ChannelTypeP2P
import circlet.client.api.ChannelTypeReviewDiscussion
import circlet.client.api.ChannelTypeShared
import circlet.client.api.ChannelTypeTeam
import circlet.client.api.ChannelTypeThread
import circlet.client.api.ChatMessageReactions
import circlet.client.api.ChatModification
import circlet.client.api.CountSnapshotEvent
import circlet.client.api.CountUpdateEvent
import circlet.client.api.DeleteMessage
import circlet.client.api.DeletedAttachment
import circlet.client.api.ES_Service
import circlet.client.api.ES_SshKey
import circlet.client.api.EditMessage
import circlet.client.api.FTS_Blog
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
import circlet.client.api.TD_Location
import circlet.client.api.TD_LocationEquipmentType
import circlet.client.api.TD_LocationMap
import circlet.client.api.TD_LocationMapPoint
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Membership
import circlet.client.api.TD_Role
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
import circlet.client.api.auth.modules.ES_AuthModule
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
import circlet.platform.api.customFields.ExtendedType
import circlet.platform.api.httpApi.HA_Dto
import circlet.platform.api.httpApi.HA_Enum
import circlet.platform.api.httpApi.HA_PathSegment
import circlet.platform.api.httpApi.HA_Resource
import circlet.platform.api.httpApi.HA_Type
import circlet.platform.api.serialization.ExtendableSerializationRegistry

/**
 * Registers a deserializer and a serializer for each API class listed below. Keys are KClass
 * objects, so an entry only covers the exact class written before "::class".
 */
class ApiClassesDeserializer(val registry: ExtendableSerializationRegistry) {
    /**
     * Despite its name, this method registers serializers as well. The first block adds
     * deserializers and the second adds serializers, for the same classes in the same order. Every
     * class appears once in each block. A new class needs a line in both blocks, or it can be read
     * and not written, or the other way round.
     */
    fun registerDeserializers() {
        // Entries are grouped by the package they are imported from and sorted by class name
        // within each group. The sort is case-sensitive, with capitals before lower case. The
        // value for each class is its name with the first letter lowered plus "Deserializer", e.g.
        // AbsenceReasonRecord -> absenceReasonRecordDeserializer.
        registry.register(AbsenceReasonRecord::class, absenceReasonRecordDeserializer)
        registry.register(AbsenceRecord::class, absenceRecordDeserializer)
        registry.register(AllReactionsToItemRecord::class, allReactionsToItemRecordDeserializer)
        registry.register(ArticleChannelRecord::class, articleChannelRecordDeserializer)
        registry.register(ArticleChannelType::class, articleChannelTypeDeserializer)
        registry.register(ArticleContentRecord::class, articleContentRecordDeserializer)
        registry.register(ArticleDetailsRecord::class, articleDetailsRecordDeserializer)
        registry.register(ArticleEditAccessRecord::class, articleEditAccessRecordDeserializer)
        registry.register(ArticleReactions::class, articleReactionsDeserializer)
        registry.register(ArticleRecord::class, articleRecordDeserializer)
        registry.register(AttachmentInfo::class, attachmentInfoDeserializer)
        // Case-sensitive sorting puts the C-prefixed classes (CBuiltIn..., CPrincipal, CUser...)
        // before CalendarEventOccurrence, because 'B', 'P' and 'U' sort before 'a'. New entries
        // should follow the same rule so the two blocks stay easy to compare line by line.
        registry.register(CBuiltInServicePrincipalDetails::class, cBuiltInServicePrincipalDetailsDeserializer)
        registry.register(CExternalServicePrincipalDetails::class, cExternalServicePrincipalDetailsDeserializer)
        registry.register(CPrincipal::class, cPrincipalDeserializer)
        registry.register(CUserPrincipalDetails::class, cUserPrincipalDetailsDeserializer)
        registry.register(CUserWithEmailPrincipalDetails::class, cUserWithEmailPrincipalDetailsDeserializer)
        registry.register(CalendarEventOccurrence::class, calendarEventOccurrenceDeserializer)
        registry.register(CalendarEventRef::class, calendarEventRefDeserializer)
        registry.register(CertainReactionToItemRecord::class, certainReactionToItemRecordDeserializer)
        registry.register(ChannelItemRecord::class, channelItemRecordDeserializer)
        registry.register(ChannelItemSnapshot::class, channelItemSnapshotDeserializer)
        registry.register(ChannelPreferences::class, channelPreferencesDeserializer)
        registry.register(ChannelSpecificDefaults::class, channelSpecificDefaultsDeserializer)
        registry.register(ChannelSubscribersCounter::class, channelSubscribersCounterDeserializer)
        // ChannelType has its own entry, and so does each ChannelType-prefixed class that follows.
        // Registering one does not stand in for the others here.
        registry.register(ChannelType::class, channelTypeDeserializer)
        registry.register(ChannelTypeCodeDiscussion::class, channelTypeCodeDiscussionDeserializer)
        registry.register(ChannelTypeCodeReview::class, channelTypeCodeReviewDeserializer)
        registry.register(ChannelTypeLocation::class, channelTypeLocationDeserializer)
        registry.register(ChannelTypeMention::class, channelTypeMentionDeserializer)
        registry.register(ChannelTypeNamedPrivate::class, channelTypeNamedPrivateDeserializer)
        registry.register(ChannelTypeObsolete::class, channelTypeObsoleteDeserializer)
        registry.register(ChannelTypeP2P::class, channelTypeP2PDeserializer)
        registry.register(ChannelTypeReviewDiscussion::class, channelTypeReviewDiscussionDeserializer)
        registry.register(ChannelTypeShared::class, channelTypeSharedDeserializer)
        registry.register(ChannelTypeTeam::class, channelTypeTeamDeserializer)
        registry.register(ChannelTypeThread::class, channelTypeThreadDeserializer)
        registry.register(ChatMessageReactions::class, chatMessageReactionsDeserializer)
        registry.register(ChatModification::class, chatModificationDeserializer)
        registry.register(CountSnapshotEvent::class, countSnapshotEventDeserializer)
        registry.register(CountUpdateEvent::class, countUpdateEventDeserializer)
        registry.register(DeleteMessage::class, deleteMessageDeserializer)
        registry.register(DeletedAttachment::class, deletedAttachmentDeserializer)
        // Only the first character is lowered when deriving the value name, so ES_Service becomes
        // eS_ServiceDeserializer and not es_ServiceDeserializer. The same rule gives fTS_Blog...,
        // tD_... and hA_... below.
        registry.register(ES_Service::class, eS_ServiceDeserializer)
        registry.register(ES_SshKey::class, eS_SshKeyDeserializer)
        registry.register(EditMessage::class, editMessageDeserializer)
        registry.register(FTS_Blog::class, fTS_BlogDeserializer)
        registry.register(FTS_Draft::class, fTS_DraftDeserializer)
        registry.register(FileAttachment::class, fileAttachmentDeserializer)
        registry.register(GeneralPageHtmlMetadata::class, generalPageHtmlMetadataDeserializer)
        registry.register(GoToEverythingChannelData::class, goToEverythingChannelDataDeserializer)
        registry.register(GoToEverythingChannelReaderData::class, goToEverythingChannelReaderDataDeserializer)
        registry.register(GoToEverythingContactData::class, goToEverythingContactDataDeserializer)
        registry.register(GoToEverythingItemProjectDetails::class, goToEverythingItemProjectDetailsDeserializer)
        registry.register(GoToEverythingPackageRepositoryData::class, goToEverythingPackageRepositoryDataDeserializer)
        registry.register(GoToEverythingProfileData::class, goToEverythingProfileDataDeserializer)
        registry.register(GoToEverythingServiceDetails::class, goToEverythingServiceDetailsDeserializer)
        registry.register(GoToEverythingTeamData::class, goToEverythingTeamDataDeserializer)
        registry.register(ImageAttachment::class, imageAttachmentDeserializer)
        registry.register(Implementation::class, implementationDeserializer)
        // The M2-prefixed classes sort before MeasuredEvent because '2' comes before 'e'. They run
        // from M2AbsenceItemApproveDeletedContent to M2UserLeftChannel.
        registry.register(M2AbsenceItemApproveDeletedContent::class, m2AbsenceItemApproveDeletedContentDeserializer)
        registry.register(M2AbsenceItemApprovedContent::class, m2AbsenceItemApprovedContentDeserializer)
        registry.register(M2AbsenceItemContent::class, m2AbsenceItemContentDeserializer)
        registry.register(M2AbsenceItemDeletedContent::class, m2AbsenceItemDeletedContentDeserializer)
        registry.register(M2AbsenceItemUpdatedContent::class, m2AbsenceItemUpdatedContentDeserializer)
        registry.register(M2ChannelArchivedItemDetails::class, m2ChannelArchivedItemDetailsDeserializer)
        registry.register(M2ChannelContactObsolete::class, m2ChannelContactObsoleteDeserializer)
        registry.register(M2ChannelContactQuickInfoDefault::class, m2ChannelContactQuickInfoDefaultDeserializer)
        registry.register(M2ChannelContactThread::class, m2ChannelContactThreadDeserializer)
        registry.register(M2ChannelContentArticle::class, m2ChannelContentArticleDeserializer)
        registry.register(M2ChannelContentLocation::class, m2ChannelContentLocationDeserializer)
        registry.register(M2ChannelContentMember::class, m2ChannelContentMemberDeserializer)
        registry.register(M2ChannelContentMembership::class, m2ChannelContentMembershipDeserializer)
        registry.register(M2ChannelContentMention::class, m2ChannelContentMentionDeserializer)
        registry.register(M2ChannelContentNamedPrivateChannel::class, m2ChannelContentNamedPrivateChannelDeserializer)
        // M2ChannelContentRecord is registered separately from each M2ChannelContent-prefixed
        // class around it.
        registry.register(M2ChannelContentRecord::class, m2ChannelContentRecordDeserializer)
        registry.register(M2ChannelContentTeam::class, m2ChannelContentTeamDeserializer)
        registry.register(M2ChannelContentThread::class, m2ChannelContentThreadDeserializer)
        registry.register(M2ChannelCreatedItemDetails::class, m2ChannelCreatedItemDetailsDeserializer)
        registry.register(M2ChannelFeedIntroItemDetails::class, m2ChannelFeedIntroItemDetailsDeserializer)
        registry.register(M2ChannelRecord::class, m2ChannelRecordDeserializer)
        registry.register(M2ChannelRestoredItemDetails::class, m2ChannelRestoredItemDetailsDeserializer)
        registry.register(M2ChatReader::class, m2ChatReaderDeserializer)
        registry.register(M2DraftEditorAddedItemContent::class, m2DraftEditorAddedItemContentDeserializer)
        registry.register(M2DraftEditorTeamAddedItemContent::class, m2DraftEditorTeamAddedItemContentDeserializer)
        registry.register(M2ExternalStatusFailureItemContent::class, m2ExternalStatusFailureItemContentDeserializer)
        registry.register(M2ExternalStatusSucceedItemContent::class, m2ExternalStatusSucceedItemContentDeserializer)
        registry.register(M2MaintenanceActionContent::class, m2MaintenanceActionContentDeserializer)
        registry.register(M2PollContent::class, m2PollContentDeserializer)
        registry.register(M2PrivateChannelRecord::class, m2PrivateChannelRecordDeserializer)
        registry.register(M2PublicChannelRecord::class, m2PublicChannelRecordDeserializer)
        registry.register(M2SharedChannelContent::class, m2SharedChannelContentDeserializer)
        registry.register(M2TaskExecutionFailureItemContent::class, m2TaskExecutionFailureItemContentDeserializer)
        registry.register(M2TaskExecutionSucceedItemContent::class, m2TaskExecutionSucceedItemContentDeserializer)
        registry.register(M2TextItemContent::class, m2TextItemContentDeserializer)
        registry.register(M2UnreadStatus::class, m2UnreadStatusDeserializer)
        registry.register(M2UserLeftChannel::class, m2UserLeftChannelDeserializer)
        registry.register(MeasuredEvent::class, measuredEventDeserializer)
        registry.register(MeetingRecord::class, meetingRecordDeserializer)
        registry.register(MembersAddedItemDetails::class, membersAddedItemDetailsDeserializer)
        registry.register(MessageInfo::class, messageInfoDeserializer)
        registry.register(NewMessage::class, newMessageDeserializer)
        // Open1, Open2 and Open3 are registered as three separate classes, each with its own pair
        // of deserializer and serializer.
        registry.register(Open1::class, open1Deserializer)
        registry.register(Open2::class, open2Deserializer)
        registry.register(Open3::class, open3Deserializer)
        registry.register(OpenGraph::class, openGraphDeserializer)
        registry.register(OpenGraphAudio::class, openGraphAudioDeserializer)
        registry.register(OpenGraphImage::class, openGraphImageDeserializer)
        registry.register(OpenGraphVideo::class, openGraphVideoDeserializer)
        registry.register(OpenGraphWebsite::class, openGraphWebsiteDeserializer)
        registry.register(OpenRefData::class, openRefDataDeserializer)
        registry.register(OrganizationContactsRecord::class, organizationContactsRecordDeserializer)
        registry.register(OrganizationRecord::class, organizationRecordDeserializer)
        registry.register(PollRecord::class, pollRecordDeserializer)
        registry.register(ProfileAbsencesRecord::class, profileAbsencesRecordDeserializer)
        registry.register(ProfileContactsRecord::class, profileContactsRecordDeserializer)
        registry.register(ProfileLinkPreview::class, profileLinkPreviewDeserializer)
        registry.register(ProfileLocationsRecord::class, profileLocationsRecordDeserializer)
        registry.register(ProfileManagersRecord::class, profileManagersRecordDeserializer)
        registry.register(ProfileMembershipHistoryRecord::class, profileMembershipHistoryRecordDeserializer)
        registry.register(ProfileMembershipRecord::class, profileMembershipRecordDeserializer)
        registry.register(ProfileSensitiveDataRecord::class, profileSensitiveDataRecordDeserializer)
        registry.register(ProfileSetting::class, profileSettingDeserializer)
        registry.register(PublicHoliday::class, publicHolidayDeserializer)
        registry.register(PublicHolidayCalendarRecord::class, publicHolidayCalendarRecordDeserializer)
        registry.register(PublicHolidayShort::class, publicHolidayShortDeserializer)
        // The naming rule lowers only the leading 'Q', giving qRCodeDeserializer. The value name
        // is not fully camel-cased.
        registry.register(QRCode::class, qRCodeDeserializer)
        registry.register(ReactionTypeRecord::class, reactionTypeRecordDeserializer)
        registry.register(ReactionsGroup::class, reactionsGroupDeserializer)
        registry.register(RepositoryCommitRecord::class, repositoryCommitRecordDeserializer)
        // SBoolean, SInt, SLong, SM2NotificationType and SNotificationFilter sort before
        // SampleArenaRecord because their second letter is a capital.
        registry.register(SBoolean::class, sBooleanDeserializer)
        registry.register(SInt::class, sIntDeserializer)
        registry.register(SLong::class, sLongDeserializer)
        registry.register(SM2NotificationType::class, sM2NotificationTypeDeserializer)
        registry.register(SNotificationFilter::class, sNotificationFilterDeserializer)
        registry.register(SampleArenaRecord::class, sampleArenaRecordDeserializer)
        registry.register(SerializableDescriptor::class, serializableDescriptorDeserializer)
        registry.register(Setting::class, settingDeserializer)
        registry.register(SettingFieldDescription::class, settingFieldDescriptionDeserializer)
        registry.register(StarRecord::class, starRecordDeserializer)
        // The TD_-prefixed classes sort before TeamAddedItemDetails because 'D' comes before 'e'.
        registry.register(TD_Language::class, tD_LanguageDeserializer)
        registry.register(TD_Location::class, tD_LocationDeserializer)
        registry.register(TD_LocationEquipmentType::class, tD_LocationEquipmentTypeDeserializer)
        registry.register(TD_LocationMap::class, tD_LocationMapDeserializer)
        registry.register(TD_LocationMapPoint::class, tD_LocationMapPointDeserializer)
        registry.register(TD_MemberProfile::class, tD_MemberProfileDeserializer)
        registry.register(TD_Membership::class, tD_MembershipDeserializer)
        registry.register(TD_Role::class, tD_RoleDeserializer)
        registry.register(TD_Team::class, tD_TeamDeserializer)
        registry.register(TeamAddedItemDetails::class, teamAddedItemDetailsDeserializer)
        registry.register(TeamMembershipsRecord::class, teamMembershipsRecordDeserializer)
        registry.register(TwitterPlayerCard::class, twitterPlayerCardDeserializer)
        registry.register(TwitterSummaryCard::class, twitterSummaryCardDeserializer)
        registry.register(UnfurlAttachment::class, unfurlAttachmentDeserializer)
        registry.register(UnfurlDetailsDraft::class, unfurlDetailsDraftDeserializer)
        registry.register(UnfurlDetailsProfile::class, unfurlDetailsProfileDeserializer)
        registry.register(UnfurlDetailsTeam::class, unfurlDetailsTeamDeserializer)
        registry.register(VoteGroup::class, voteGroupDeserializer)
        registry.register(WithPeopleArena::class, withPeopleArenaDeserializer)
        registry.register(YoutubeOEmbed::class, youtubeOEmbedDeserializer)
        // Entries from here on come from subpackages and other modules. This order follows the
        // import list, not the alphabet, so Invitation follows YoutubeOEmbed.
        registry.register(Invitation::class, invitationDeserializer)
        registry.register(AuthModuleUsage::class, authModuleUsageDeserializer)
        // ES_AuthModuleSettings has an entry, and so do each of the four ES_*AuthModuleSettings
        // classes after it. The same holds for ES_ProfileLoginDetails and
        // ES_DefaultProfileLoginDetails.
        registry.register(ES_AuthModule::class, eS_AuthModuleDeserializer)
        registry.register(ES_AuthModuleSettings::class, eS_AuthModuleSettingsDeserializer)
        registry.register(ES_DefaultProfileLoginDetails::class, eS_DefaultProfileLoginDetailsDeserializer)
        registry.register(ES_ExternalPasswordAuthModuleSettings::class, eS_ExternalPasswordAuthModuleSettingsDeserializer)
        registry.register(ES_FederatedAuthModuleSettings::class, eS_FederatedAuthModuleSettingsDeserializer)
        registry.register(ES_HiddenAuthModuleSettings::class, eS_HiddenAuthModuleSettingsDeserializer)
        registry.register(ES_OAuth2AuthModuleSettings::class, eS_OAuth2AuthModuleSettingsDeserializer)
        registry.register(ES_PasswordAuthModuleSettings::class, eS_PasswordAuthModuleSettingsDeserializer)
        registry.register(ES_ProfileLogin::class, eS_ProfileLoginDeserializer)
        registry.register(ES_ProfileLoginDetails::class, eS_ProfileLoginDetailsDeserializer)
        registry.register(ES_TeamMapping::class, eS_TeamMappingDeserializer)
        registry.register(ProfileLoginsRecord::class, profileLoginsRecordDeserializer)
        // CFConstraint, CFType and CFValue each get an entry, alongside the concrete classes from
        // fields.type below.
        registry.register(CFConstraint::class, cFConstraintDeserializer)
        registry.register(CFTag::class, cFTagDeserializer)
        registry.register(CFType::class, cFTypeDeserializer)
        registry.register(CFValue::class, cFValueDeserializer)
        registry.register(CustomField::class, customFieldDeserializer)
        registry.register(CustomFieldsRecord::class, customFieldsRecordDeserializer)
        // Each kind in fields.type registers a CFType and a CFValue class. Only Date, Int and
        // String also have a CFConstraint class. Boolean, Enum, EnumList, IntList, Profile,
        // ProfileList, StringList and Url have no constraint entry in this list.
        registry.register(BooleanCFType::class, booleanCFTypeDeserializer)
        registry.register(BooleanCFValue::class, booleanCFValueDeserializer)
        registry.register(DateCFConstraint::class, dateCFConstraintDeserializer)
        registry.register(DateCFType::class, dateCFTypeDeserializer)
        registry.register(DateCFValue::class, dateCFValueDeserializer)
        registry.register(EnumCFType::class, enumCFTypeDeserializer)
        registry.register(EnumCFValue::class, enumCFValueDeserializer)
        registry.register(EnumListCFType::class, enumListCFTypeDeserializer)
        registry.register(EnumListCFValue::class, enumListCFValueDeserializer)
        registry.register(IntCFConstraint::class, intCFConstraintDeserializer)
        registry.register(IntCFType::class, intCFTypeDeserializer)
        registry.register(IntCFValue::class, intCFValueDeserializer)
        registry.register(IntListCFType::class, intListCFTypeDeserializer)
        registry.register(IntListCFValue::class, intListCFValueDeserializer)
        registry.register(ProfileCFType::class, profileCFTypeDeserializer)
        registry.register(ProfileCFValue::class, profileCFValueDeserializer)
        registry.register(ProfileListCFType::class, profileListCFTypeDeserializer)
        registry.register(ProfileListCFValue::class, profileListCFValueDeserializer)
        registry.register(StringCFConstraint::class, stringCFConstraintDeserializer)
        registry.register(StringCFType::class, stringCFTypeDeserializer)
        registry.register(StringCFValue::class, stringCFValueDeserializer)
        registry.register(StringListCFType::class, stringListCFTypeDeserializer)
        registry.register(StringListCFValue::class, stringListCFValueDeserializer)
        registry.register(UrlCFType::class, urlCFTypeDeserializer)
        registry.register(UrlCFValue::class, urlCFValueDeserializer)
        // The packages group is ordered by subpackage: first the packages classes themselves, then
        // packages.chat, packages.events and packages.notifications.
        registry.register(ES_PackageRepositorySettings::class, eS_PackageRepositorySettingsDeserializer)
        registry.register(PackageData::class, packageDataDeserializer)
        registry.register(PackageRepository::class, packageRepositoryDeserializer)
        registry.register(PackageType::class, packageTypeDeserializer)
        registry.register(PackageVersionData::class, packageVersionDataDeserializer)
        registry.register(RepositoryPackageStats::class, repositoryPackageStatsDeserializer)
        registry.register(M2PackageCreatedDetails::class, m2PackageCreatedDetailsDeserializer)
        registry.register(M2PackageDeletedDetails::class, m2PackageDeletedDetailsDeserializer)
        registry.register(PackageVersionInfo::class, packageVersionInfoDeserializer)
        registry.register(PackageNotification::class, packageNotificationDeserializer)
        registry.register(SupportProfileDTO::class, supportProfileDTODeserializer)
        registry.register(M2MemberJoinsContent::class, m2MemberJoinsContentDeserializer)
        registry.register(M2MemberLeavesContent::class, m2MemberLeavesContentDeserializer)
        registry.register(M2MembershipCreatedContent::class, m2MembershipCreatedContentDeserializer)
        registry.register(M2MembershipRequestedContent::class, m2MembershipRequestedContentDeserializer)
        registry.register(M2MembershipTerminatedContent::class, m2MembershipTerminatedContentDeserializer)
        // The push payload classes come from circlet.client.push, outside circlet.client.api. The
        // entries after them come from circlet.common and circlet.platform.api.
        registry.register(PushChatChannelReadPayload::class, pushChatChannelReadPayloadDeserializer)
        registry.register(PushChatMessagePostedPayload::class, pushChatMessagePostedPayloadDeserializer)
        registry.register(PushNotificationInfo::class, pushNotificationInfoDeserializer)
        registry.register(PushNotificationPayload::class, pushNotificationPayloadDeserializer)
        registry.register(ProjectGoToContextDef::class, projectGoToContextDefDeserializer)
        registry.register(TopLevelGotoContextDef::class, topLevelGotoContextDefDeserializer)
        // ExtendedType and the HA_ classes come from the platform API packages. They are
        // registered through this same registry as the client API classes.
        registry.register(ExtendedType::class, extendedTypeDeserializer)
        // HA_Type is registered separately from HA_Dto, HA_Enum, HA_PathSegment and HA_Resource.
        // It sorts last because 'T' comes after 'R'.
        registry.register(HA_Dto::class, hA_DtoDeserializer)
        registry.register(HA_Enum::class, hA_EnumDeserializer)
        registry.register(HA_PathSegment::class, hA_PathSegmentDeserializer)
        registry.register(HA_Resource::class, hA_ResourceDeserializer)
        registry.register(HA_Type::class, hA_TypeDeserializer)

        // Serializer block: same classes and order as the deserializer block above, with values
        // named by the same rule plus "Serializer", e.g. AbsenceReasonRecord ->
        // absenceReasonRecordSerializer. All deserializers are registered before any serializer.
        registry.registerSerializer(AbsenceReasonRecord::class, absenceReasonRecordSerializer)
        registry.registerSerializer(AbsenceRecord::class, absenceRecordSerializer)
        registry.registerSerializer(AllReactionsToItemRecord::class, allReactionsToItemRecordSerializer)
        registry.registerSerializer(ArticleChannelRecord::class, articleChannelRecordSerializer)
        registry.registerSerializer(ArticleChannelType::class, articleChannelTypeSerializer)
        registry.registerSerializer(ArticleContentRecord::class, articleContentRecordSerializer)
        registry.registerSerializer(ArticleDetailsRecord::class, articleDetailsRecordSerializer)
        registry.registerSerializer(ArticleEditAccessRecord::class, articleEditAccessRecordSerializer)
        registry.registerSerializer(ArticleReactions::class, articleReactionsSerializer)
        registry.registerSerializer(ArticleRecord::class, articleRecordSerializer)
        registry.registerSerializer(AttachmentInfo::class, attachmentInfoSerializer)
        registry.registerSerializer(CBuiltInServicePrincipalDetails::class, cBuiltInServicePrincipalDetailsSerializer)
        registry.registerSerializer(CExternalServicePrincipalDetails::class, cExternalServicePrincipalDetailsSerializer)
        registry.registerSerializer(CPrincipal::class, cPrincipalSerializer)
        registry.registerSerializer(CUserPrincipalDetails::class, cUserPrincipalDetailsSerializer)
        registry.registerSerializer(CUserWithEmailPrincipalDetails::class, cUserWithEmailPrincipalDetailsSerializer)
        registry.registerSerializer(CalendarEventOccurrence::class, calendarEventOccurrenceSerializer)
        registry.registerSerializer(CalendarEventRef::class, calendarEventRefSerializer)
        registry.registerSerializer(CertainReactionToItemRecord::class, certainReactionToItemRecordSerializer)
        registry.registerSerializer(ChannelItemRecord::class, channelItemRecordSerializer)
        registry.registerSerializer(ChannelItemSnapshot::class, channelItemSnapshotSerializer)
        registry.registerSerializer(ChannelPreferences::class, channelPreferencesSerializer)
        registry.registerSerializer(ChannelSpecificDefaults::class, channelSpecificDefaultsSerializer)
        registry.registerSerializer(ChannelSubscribersCounter::class, channelSubscribersCounterSerializer)
        registry.registerSerializer(ChannelType::class, channelTypeSerializer)
        registry.registerSerializer(ChannelTypeCodeDiscussion::class, channelTypeCodeDiscussionSerializer)
        registry.registerSerializer(ChannelTypeCodeReview::class, channelTypeCodeReviewSerializer)
        registry.registerSerializer(ChannelTypeLocation::class, channelTypeLocationSerializer)
        registry.registerSerializer(ChannelTypeMention::class, channelTypeMentionSerializer)
        registry.registerSerializer(ChannelTypeNamedPrivate::class, channelTypeNamedPrivateSerializer)
        registry.registerSerializer(ChannelTypeObsolete::class, channelTypeObsoleteSerializer)
        registry.registerSerializer(ChannelTypeP2P::class, channelTypeP2PSerializer)
        // Calls split across several lines are the same single call as the one-line entries. The
        // split only reflects line length, not any difference in registration.
        registry.registerSerializer(
            ChannelTypeReviewDiscussion::class,
            channelTypeReviewDiscussionSerializer
        )
        registry.registerSerializer(ChannelTypeShared::class, channelTypeSharedSerializer)
        registry.registerSerializer(ChannelTypeTeam::class, channelTypeTeamSerializer)
        registry.registerSerializer(ChannelTypeThread::class, channelTypeThreadSerializer)
        registry.registerSerializer(ChatMessageReactions::class, chatMessageReactionsSerializer)
        registry.registerSerializer(ChatModification::class, chatModificationSerializer)
        registry.registerSerializer(CountSnapshotEvent::class, countSnapshotEventSerializer)
        registry.registerSerializer(CountUpdateEvent::class, countUpdateEventSerializer)
        registry.registerSerializer(DeleteMessage::class, deleteMessageSerializer)
        registry.registerSerializer(DeletedAttachment::class, deletedAttachmentSerializer)
        registry.registerSerializer(ES_Service::class, eS_ServiceSerializer)
        registry.registerSerializer(ES_SshKey::class, eS_SshKeySerializer)
        registry.registerSerializer(EditMessage::class, editMessageSerializer)
        registry.registerSerializer(FTS_Blog::class, fTS_BlogSerializer)
        registry.registerSerializer(FTS_Draft::class, fTS_DraftSerializer)
        registry.registerSerializer(FileAttachment::class, fileAttachmentSerializer)
        registry.registerSerializer(GeneralPageHtmlMetadata::class, generalPageHtmlMetadataSerializer)
        registry.registerSerializer(GoToEverythingChannelData::class, goToEverythingChannelDataSerializer)
        registry.registerSerializer(
            GoToEverythingChannelReaderData::class,
            goToEverythingChannelReaderDataSerializer
        )
        registry.registerSerializer(GoToEverythingContactData::class, goToEverythingContactDataSerializer)
        registry.registerSerializer(
            GoToEverythingItemProjectDetails::class,
            goToEverythingItemProjectDetailsSerializer
        )
        registry.registerSerializer(
            GoToEverythingPackageRepositoryData::class,
            goToEverythingPackageRepositoryDataSerializer
        )
        registry.registerSerializer(GoToEverythingProfileData::class, goToEverythingProfileDataSerializer)
        registry.registerSerializer(
            GoToEverythingServiceDetails::class,
            goToEverythingServiceDetailsSerializer
        )
        registry.registerSerializer(GoToEverythingTeamData::class, goToEverythingTeamDataSerializer)
        registry.registerSerializer(ImageAttachment::class, imageAttachmentSerializer)
        registry.registerSerializer(Implementation::class, implementationSerializer)
        registry.registerSerializer(
            M2AbsenceItemApproveDeletedContent::class,
            m2AbsenceItemApproveDeletedContentSerializer
        )
        registry.registerSerializer(M2AbsenceItemApprovedContent::class, m2AbsenceItemApprovedContentSerializer)
        registry.registerSerializer(M2AbsenceItemContent::class, m2AbsenceItemContentSerializer)
        registry.registerSerializer(M2AbsenceItemDeletedContent::class, m2AbsenceItemDeletedContentSerializer)
        registry.registerSerializer(M2AbsenceItemUpdatedContent::class, m2AbsenceItemUpdatedContentSerializer)
        registry.registerSerializer(
            M2ChannelArchivedItemDetails::class,
            m2ChannelArchivedItemDetailsSerializer
        )
        registry.registerSerializer(M2ChannelContactObsolete::class, m2ChannelContactObsoleteSerializer)
        registry.registerSerializer(
            M2ChannelContactQuickInfoDefault::class,
            m2ChannelContactQuickInfoDefaultSerializer
        )
        registry.registerSerializer(M2ChannelContactThread::class, m2ChannelContactThreadSerializer)
        registry.registerSerializer(M2ChannelContentArticle::class, m2ChannelContentArticleSerializer)
        registry.registerSerializer(M2ChannelContentLocation::class, m2ChannelContentLocationSerializer)
        registry.registerSerializer(M2ChannelContentMember::class, m2ChannelContentMemberSerializer)
        registry.registerSerializer(
            M2ChannelContentMembership::class,
            m2ChannelContentMembershipSerializer
        )
        registry.registerSerializer(M2ChannelContentMention::class, m2ChannelContentMentionSerializer)
        registry.registerSerializer(
            M2ChannelContentNamedPrivateChannel::class,
            m2ChannelContentNamedPrivateChannelSerializer
        )
        registry.registerSerializer(M2ChannelContentRecord::class, m2ChannelContentRecordSerializer)
        registry.registerSerializer(M2ChannelContentTeam::class, m2ChannelContentTeamSerializer)
        registry.registerSerializer(M2ChannelContentThread::class, m2ChannelContentThreadSerializer)
        registry.registerSerializer(M2ChannelCreatedItemDetails::class, m2ChannelCreatedItemDetailsSerializer)
        registry.registerSerializer(
            M2ChannelFeedIntroItemDetails::class,
            m2ChannelFeedIntroItemDetailsSerializer
        )
        registry.registerSerializer(M2ChannelRecord::class, m2ChannelRecordSerializer)
        registry.registerSerializer(
            M2ChannelRestoredItemDetails::class,
            m2ChannelRestoredItemDetailsSerializer
        )
        registry.registerSerializer(M2ChatReader::class, m2ChatReaderSerializer)
        registry.registerSerializer(
            M2DraftEditorAddedItemContent::class,
            m2DraftEditorAddedItemContentSerializer
        )
        registry.registerSerializer(
            M2DraftEditorTeamAddedItemContent::class,
            m2DraftEditorTeamAddedItemContentSerializer
        )
        registry.registerSerializer(
            M2ExternalStatusFailureItemContent::class,
            m2ExternalStatusFailureItemContentSerializer
        )
        registry.registerSerializer(
            M2ExternalStatusSucceedItemContent::class,
            m2ExternalStatusSucceedItemContentSerializer
        )
        registry.registerSerializer(
            M2MaintenanceActionContent::class,
            m2MaintenanceActionContentSerializer
        )
        registry.registerSerializer(M2PollContent::class, m2PollContentSerializer)
        registry.registerSerializer(M2PrivateChannelRecord::class, m2PrivateChannelRecordSerializer)
        registry.registerSerializer(M2PublicChannelRecord::class, m2PublicChannelRecordSerializer)
        registry.registerSerializer(M2SharedChannelContent::class, m2SharedChannelContentSerializer)
        registry.registerSerializer(
            M2TaskExecutionFailureItemContent::class,
            m2TaskExecutionFailureItemContentSerializer
        )
        registry.registerSerializer(
            M2TaskExecutionSucceedItemContent::class,
            m2TaskExecutionSucceedItemContentSerializer
        )
        registry.registerSerializer(M2TextItemContent::class, m2TextItemContentSerializer)
        registry.registerSerializer(M2UnreadStatus::class, m2UnreadStatusSerializer)
        registry.registerSerializer(M2UserLeftChannel::class, m2UserLeftChannelSerializer)
        registry.registerSerializer(MeasuredEvent::class, measuredEventSerializer)
        registry.registerSerializer(MeetingRecord::class, meetingRecordSerializer)
        registry.registerSerializer(MembersAddedItemDetails::class, membersAddedItemDetailsSerializer)
        registry.registerSerializer(MessageInfo::class, messageInfoSerializer)
        registry.registerSerializer(NewMessage::class, newMessageSerializer)
        registry.registerSerializer(Open1::class, open1Serializer)
        registry.registerSerializer(Open2::class, open2Serializer)
        registry.registerSerializer(Open3::class, open3Serializer)
        registry.registerSerializer(OpenGraph::class, openGraphSerializer)
        registry.registerSerializer(OpenGraphAudio::class, openGraphAudioSerializer)
        registry.registerSerializer(OpenGraphImage::class, openGraphImageSerializer)
        registry.registerSerializer(OpenGraphVideo::class, openGraphVideoSerializer)
        registry.registerSerializer(OpenGraphWebsite::class, openGraphWebsiteSerializer)
        registry.registerSerializer(OpenRefData::class, openRefDataSerializer)
        registry.registerSerializer(
            OrganizationContactsRecord::class,
            organizationContactsRecordSerializer
        )
        registry.registerSerializer(OrganizationRecord::class, organizationRecordSerializer)
        registry.registerSerializer(PollRecord::class, pollRecordSerializer)
        registry.registerSerializer(ProfileAbsencesRecord::class, profileAbsencesRecordSerializer)
        registry.registerSerializer(ProfileContactsRecord::class, profileContactsRecordSerializer)
        registry.registerSerializer(ProfileLinkPreview::class, profileLinkPreviewSerializer)
        registry.registerSerializer(ProfileLocationsRecord::class, profileLocationsRecordSerializer)
        registry.registerSerializer(ProfileManagersRecord::class, profileManagersRecordSerializer)
        registry.registerSerializer(
            ProfileMembershipHistoryRecord::class,
            profileMembershipHistoryRecordSerializer
        )
        registry.registerSerializer(ProfileMembershipRecord::class, profileMembershipRecordSerializer)
        registry.registerSerializer(ProfileSensitiveDataRecord::class, profileSensitiveDataRecordSerializer)
        registry.registerSerializer(ProfileSetting::class, profileSettingSerializer)
        registry.registerSerializer(PublicHoliday::class, publicHolidaySerializer)
        registry.registerSerializer(PublicHolidayCalendarRecord::class, publicHolidayCalendarRecordSerializer)
        registry.registerSerializer(PublicHolidayShort::class, publicHolidayShortSerializer)
        registry.registerSerializer(QRCode::class, qRCodeSerializer)
        registry.registerSerializer(ReactionTypeRecord::class, reactionTypeRecordSerializer)
        registry.registerSerializer(ReactionsGroup::class, reactionsGroupSerializer)
        registry.registerSerializer(RepositoryCommitRecord::class, repositoryCommitRecordSerializer)
        registry.registerSerializer(SBoolean::class, sBooleanSerializer)
        registry.registerSerializer(SInt::class, sIntSerializer)
        registry.registerSerializer(SLong::class, sLongSerializer)
        registry.registerSerializer(SM2NotificationType::class, sM2NotificationTypeSerializer)
        registry.registerSerializer(SNotificationFilter::class, sNotificationFilterSerializer)
        registry.registerSerializer(SampleArenaRecord::class, sampleArenaRecordSerializer)
        registry.registerSerializer(SerializableDescriptor::class, serializableDescriptorSerializer)
        registry.registerSerializer(Setting::class, settingSerializer)
        registry.registerSerializer(SettingFieldDescription::class, settingFieldDescriptionSerializer)
        registry.registerSerializer(StarRecord::class, starRecordSerializer)
        registry.registerSerializer(TD_Language::class, tD_LanguageSerializer)
        registry.registerSerializer(TD_Location::class, tD_LocationSerializer)
        registry.registerSerializer(TD_LocationEquipmentType::class, tD_LocationEquipmentTypeSerializer)
        registry.registerSerializer(TD_LocationMap::class, tD_LocationMapSerializer)
        registry.registerSerializer(TD_LocationMapPoint::class, tD_LocationMapPointSerializer)
        registry.registerSerializer(TD_MemberProfile::class, tD_MemberProfileSerializer)
        registry.registerSerializer(TD_Membership::class, tD_MembershipSerializer)
        registry.registerSerializer(TD_Role::class, tD_RoleSerializer)
        registry.registerSerializer(TD_Team::class, tD_TeamSerializer)
        registry.registerSerializer(TeamAddedItemDetails::class, teamAddedItemDetailsSerializer)
        registry.registerSerializer(TeamMembershipsRecord::class, teamMembershipsRecordSerializer)
        registry.registerSerializer(TwitterPlayerCard::class, twitterPlayerCardSerializer)
        registry.registerSerializer(TwitterSummaryCard::class, twitterSummaryCardSerializer)
        registry.registerSerializer(UnfurlAttachment::class, unfurlAttachmentSerializer)
        registry.registerSerializer(UnfurlDetailsDraft::class, unfurlDetailsDraftSerializer)
        registry.registerSerializer(UnfurlDetailsProfile::class, unfurlDetailsProfileSerializer)
        registry.registerSerializer(UnfurlDetailsTeam::class, unfurlDetailsTeamSerializer)
        registry.registerSerializer(VoteGroup::class, voteGroupSerializer)
        registry.registerSerializer(WithPeopleArena::class, withPeopleArenaSerializer)
        registry.registerSerializer(YoutubeOEmbed::class, youtubeOEmbedSerializer)
        // From here on the order again follows the import list, matching the deserializer block
        // from Invitation onward.
        registry.registerSerializer(Invitation::class, invitationSerializer)
        registry.registerSerializer(AuthModuleUsage::class, authModuleUsageSerializer)
        registry.registerSerializer(ES_AuthModule::class, eS_AuthModuleSerializer)
        registry.registerSerializer(ES_AuthModuleSettings::class, eS_AuthModuleSettingsSerializer)
        registry.registerSerializer(
            ES_DefaultProfileLoginDetails::class,
            eS_DefaultProfileLoginDetailsSerializer
        )
        registry.registerSerializer(
            ES_ExternalPasswordAuthModuleSettings::class,
            eS_ExternalPasswordAuthModuleSettingsSerializer
        )
        registry.registerSerializer(
            ES_FederatedAuthModuleSettings::class,
            eS_FederatedAuthModuleSettingsSerializer
        )
        registry.registerSerializer(
            ES_HiddenAuthModuleSettings::class,
            eS_HiddenAuthModuleSettingsSerializer
        )
        registry.registerSerializer(
            ES_OAuth2AuthModuleSettings::class,
            eS_OAuth2AuthModuleSettingsSerializer
        )
        registry.registerSerializer(
            ES_PasswordAuthModuleSettings::class,
            eS_PasswordAuthModuleSettingsSerializer
        )
        registry.registerSerializer(ES_ProfileLogin::class, eS_ProfileLoginSerializer)
        registry.registerSerializer(ES_ProfileLoginDetails::class, eS_ProfileLoginDetailsSerializer)
        registry.registerSerializer(ES_TeamMapping::class, eS_TeamMappingSerializer)
        registry.registerSerializer(ProfileLoginsRecord::class, profileLoginsRecordSerializer)
        registry.registerSerializer(CFConstraint::class, cFConstraintSerializer)
        registry.registerSerializer(CFTag::class, cFTagSerializer)
        // CFType and CFValue are registered for writing as well as reading, next to the concrete
        // fields.type classes that follow.
        registry.registerSerializer(CFType::class, cFTypeSerializer)
        registry.registerSerializer(CFValue::class, cFValueSerializer)
        registry.registerSerializer(CustomField::class, customFieldSerializer)
        registry.registerSerializer(CustomFieldsRecord::class, customFieldsRecordSerializer)
        registry.registerSerializer(BooleanCFType::class, booleanCFTypeSerializer)
        registry.registerSerializer(BooleanCFValue::class, booleanCFValueSerializer)
        registry.registerSerializer(DateCFConstraint::class, dateCFConstraintSerializer)
        registry.registerSerializer(DateCFType::class, dateCFTypeSerializer)
        registry.registerSerializer(DateCFValue::class, dateCFValueSerializer)
        registry.registerSerializer(EnumCFType::class, enumCFTypeSerializer)
        registry.registerSerializer(EnumCFValue::class, enumCFValueSerializer)
        registry.registerSerializer(EnumListCFType::class, enumListCFTypeSerializer)
        registry.registerSerializer(EnumListCFValue::class, enumListCFValueSerializer)
        registry.registerSerializer(IntCFConstraint::class, intCFConstraintSerializer)
        registry.registerSerializer(IntCFType::class, intCFTypeSerializer)
        registry.registerSerializer(IntCFValue::class, intCFValueSerializer)
        registry.registerSerializer(IntListCFType::class, intListCFTypeSerializer)
        registry.registerSerializer(IntListCFValue::class, intListCFValueSerializer)
        registry.registerSerializer(ProfileCFType::class, profileCFTypeSerializer)
        registry.registerSerializer(ProfileCFValue::class, profileCFValueSerializer)
        registry.registerSerializer(ProfileListCFType::class, profileListCFTypeSerializer)
        registry.registerSerializer(ProfileListCFValue::class, profileListCFValueSerializer)
        registry.registerSerializer(StringCFConstraint::class, stringCFConstraintSerializer)
        registry.registerSerializer(StringCFType::class, stringCFTypeSerializer)
        registry.registerSerializer(StringCFValue::class, stringCFValueSerializer)
        registry.registerSerializer(StringListCFType::class, stringListCFTypeSerializer)
        registry.registerSerializer(StringListCFValue::class, stringListCFValueSerializer)
        registry.registerSerializer(UrlCFType::class, urlCFTypeSerializer)
        registry.registerSerializer(UrlCFValue::class, urlCFValueSerializer)
        registry.registerSerializer(
            ES_PackageRepositorySettings::class,
            eS_PackageRepositorySettingsSerializer
        )
        registry.registerSerializer(PackageData::class, packageDataSerializer)
        registry.registerSerializer(PackageRepository::class, packageRepositorySerializer)
        registry.registerSerializer(PackageType::class, packageTypeSerializer)
        registry.registerSerializer(PackageVersionData::class, packageVersionDataSerializer)
        registry.registerSerializer(RepositoryPackageStats::class, repositoryPackageStatsSerializer)
        registry.registerSerializer(
            M2PackageCreatedDetails::class,
            m2PackageCreatedDetailsSerializer
        )
        registry.registerSerializer(
            M2PackageDeletedDetails::class,
            m2PackageDeletedDetailsSerializer
        )
        registry.registerSerializer(PackageVersionInfo::class, packageVersionInfoSerializer)
        registry.registerSerializer(PackageNotification::class, packageNotificationSerializer)
        registry.registerSerializer(SupportProfileDTO::class, supportProfileDTOSerializer)
        registry.registerSerializer(M2MemberJoinsContent::class, m2MemberJoinsContentSerializer)
        registry.registerSerializer(M2MemberLeavesContent::class, m2MemberLeavesContentSerializer)
        registry.registerSerializer(
            M2MembershipCreatedContent::class,
            m2MembershipCreatedContentSerializer
        )
        registry.registerSerializer(
            M2MembershipRequestedContent::class,
            m2MembershipRequestedContentSerializer
        )
        registry.registerSerializer(
            M2MembershipTerminatedContent::class,
            m2MembershipTerminatedContentSerializer
        )
        // Push payload serializers, in the same order as their deserializers above.
        registry.registerSerializer(
            PushChatChannelReadPayload::class,
            pushChatChannelReadPayloadSerializer
        )
        registry.registerSerializer(
            PushChatMessagePostedPayload::class,
            pushChatMessagePostedPayloadSerializer
        )
        registry.registerSerializer(PushNotificationInfo::class, pushNotificationInfoSerializer)
        registry.registerSerializer(PushNotificationPayload::class, pushNotificationPayloadSerializer)
        registry.registerSerializer(ProjectGoToContextDef::class, projectGoToContextDefSerializer)
        registry.registerSerializer(TopLevelGotoContextDef::class, topLevelGotoContextDefSerializer)
        registry.registerSerializer(ExtendedType::class, extendedTypeSerializer)
        registry.registerSerializer(HA_Dto::class, hA_DtoSerializer)
        registry.registerSerializer(HA_Enum::class, hA_EnumSerializer)
        registry.registerSerializer(HA_PathSegment::class, hA_PathSegmentSerializer)
        registry.registerSerializer(HA_Resource::class, hA_ResourceSerializer)
        // Last entry of both blocks. When a class is removed, delete it from both blocks so no
        // class is left with only one direction registered.
        registry.registerSerializer(HA_Type::class, hA_TypeSerializer)

    }

}
