/*
 * Fills a registry passed in by the caller with a reader and a writer for the client API data
 * classes, keyed by each class's KClass. The single method, registerDeserializers, makes two
 * passes. The first makes a register call for each class, and the second makes a
 * registerSerializer call for the same classes in the same order, plus two nested
 * MessagesRangePosition classes that get only a writer. Nothing is parsed or written here; the
 * registered objects do that work later, when the registry hands them out. The class keeps no
 * state other than the registry reference.
 */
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
import circlet.client.api.MessagesRangePosition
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
 * Keeps the registry it is built with as a public val and changes nothing else.
 * registerDeserializers writes into that same object, so whoever passed the registry in sees every
 * entry once the method returns. Because the property is public, other code can read the registry
 * through this instance or add to it.
 */
class ApiClassesDeserializer(val registry: ExtendableSerializationRegistry) {
    /**
     * Despite its name, this method registers writers as well as readers. It is straight-line code
     * with no branches, loops or checks, so its only effect is the sequence of calls it makes on
     * registry. What happens to a class that is already registered, or to a second run of this
     * method, is decided inside the registry, not here. If any call throws, the statements after
     * it do not run, and the registry is left with only the entries made before the throw.
     */
    fun registerDeserializers() {
        // Entries are grouped by the package they are imported from and sorted by class name
        // within each group. The sort is case-sensitive, with capitals before lower case. The
        // value for each class is its parser object, or else its name with the first letter
        // lowered plus "Deserializer", e.g. ArticleChannelType -> articleChannelTypeDeserializer.
        registry.register(AbsenceReasonRecord::class, ParseRefNullableAbsenceReasonRecord)
        // A worked case of the case-sensitive order: AbsenceReasonRecord and AbsenceRecord share
        // the prefix AbsenceRe and then compare a (97) with c (99). So the longer name comes
        // first.
        registry.register(AbsenceRecord::class, ParseRefNullableAbsenceRecord)
        // The numeric suffix on the ApiClassesDeserializerRegisterDeserializers values equals the
        // entry's 1-based position in this pass. AllReactionsToItemRecord is the third register
        // call and gets 3; ChannelType is the 25th and gets 25. Positions whose values are named
        // differently, such as 1, 2 and 4, have no numbered object.
        registry.register(AllReactionsToItemRecord::class, ApiClassesDeserializerRegisterDeserializers3)
        // ArticleChannelRecordParser uses the Parser suffix. The same suffix appears later for
        // ChannelTypeP2P, ChannelTypeReviewDiscussion, ChannelTypeShared and CountUpdateEvent, and
        // in LocationByIdParser and TeamDirectoryProxyRoleByIdParser. A search for a class's
        // reader therefore cannot rely on a single naming form.
        registry.register(ArticleChannelRecord::class, ArticleChannelRecordParser)
        registry.register(ArticleChannelType::class, articleChannelTypeDeserializer)
        registry.register(ArticleContentRecord::class, articleContentRecordDeserializer)
        registry.register(ArticleDetailsRecord::class, articleDetailsRecordDeserializer)
        registry.register(ArticleEditAccessRecord::class, articleEditAccessRecordDeserializer)
        registry.register(ArticleReactions::class, articleReactionsDeserializer)
        // ArticleReactions sorts before ArticleRecord for the same reason AbsenceReasonRecord
        // comes before AbsenceRecord: after ArticleRe, a (97) is below c (99). ArticleRecord is
        // one of the classes whose reader is a ParseRefNullable object rather than a lowered-name
        // value.
        registry.register(ArticleRecord::class, ParseRefNullableArticleRecord)
        registry.register(AttachmentInfo::class, attachmentInfoDeserializer)
        // Capitals sort before lower case. The C-prefixed principal classes precede
        // CalendarEventOccurrence because B (66), E (69), P (80) and U (85) all sort below a (97).
        // The lowered-name form changes only the first letter, which gives
        // cBuiltInServicePrincipalDetailsDeserializer.
        registry.register(CBuiltInServicePrincipalDetails::class, cBuiltInServicePrincipalDetailsDeserializer)
        registry.register(CExternalServicePrincipalDetails::class, cExternalServicePrincipalDetailsDeserializer)
        registry.register(CPrincipal::class, cPrincipalDeserializer)
        // CUserPrincipalDetails comes before CUserWithEmailPrincipalDetails because, after the
        // shared CUser, P (80) sorts below W (87).
        registry.register(CUserPrincipalDetails::class, cUserPrincipalDetailsDeserializer)
        registry.register(CUserWithEmailPrincipalDetails::class, cUserWithEmailPrincipalDetailsDeserializer)
        // CalendarEventOccurrence comes before CalendarEventRef because, after CalendarEvent, O
        // (79) is below R (82).
        registry.register(CalendarEventOccurrence::class, calendarEventOccurrenceDeserializer)
        registry.register(CalendarEventRef::class, calendarEventRefDeserializer)
        registry.register(CertainReactionToItemRecord::class, certainReactionToItemRecordDeserializer)
        // This is another ParseRefNullable reader. In this pass the classes with that form are
        // AbsenceReasonRecord, AbsenceRecord, ArticleRecord, ChannelItemRecord and ES_AuthModule.
        registry.register(ChannelItemRecord::class, ParseRefNullableChannelItemRecord)
        registry.register(ChannelItemSnapshot::class, channelItemSnapshotDeserializer)
        registry.register(ChannelPreferences::class, channelPreferencesDeserializer)
        registry.register(ChannelSpecificDefaults::class, channelSpecificDefaultsDeserializer)
        // This value starts with a capital C, unlike the lowered-name values around it, so it has
        // to be searched for under exactly this spelling.
        registry.register(ChannelSubscribersCounter::class, ChannelSubscribersCounterDeserializer)
        // ChannelType sorts ahead of ChannelTypeCodeDiscussion and the other ChannelType-prefixed
        // names because a name that is a prefix of another comes first. Its numbered value, 25,
        // matches its position in this pass.
        registry.register(ChannelType::class, ApiClassesDeserializerRegisterDeserializers25)
        registry.register(ChannelTypeCodeDiscussion::class, ApiClassesDeserializerRegisterDeserializers26)
        // The readers for the ChannelType-prefixed classes mix three naming forms: numbered
        // objects, Parse-prefixed objects (CodeReview, Obsolete) and Parser-suffixed objects (P2P,
        // ReviewDiscussion, Shared). Numbered objects resume for Team and Thread. In the writer
        // pass, CodeReview gets the numbered value 259 instead.
        registry.register(ChannelTypeCodeReview::class, ParseChannelTypeCodeReview)
        registry.register(ChannelTypeLocation::class, ApiClassesDeserializerRegisterDeserializers28)
        registry.register(ChannelTypeMention::class, ApiClassesDeserializerRegisterDeserializers29)
        registry.register(ChannelTypeNamedPrivate::class, ApiClassesDeserializerRegisterDeserializers30)
        registry.register(ChannelTypeObsolete::class, ParseChannelTypeObsolete)
        registry.register(ChannelTypeP2P::class, ChannelTypeP2PParser)
        registry.register(ChannelTypeReviewDiscussion::class, ChannelTypeReviewDiscussionParser)
        registry.register(ChannelTypeShared::class, ChannelTypeSharedParser)
        registry.register(ChannelTypeTeam::class, ApiClassesDeserializerRegisterDeserializers35)
        registry.register(ChannelTypeThread::class, ApiClassesDeserializerRegisterDeserializers36)
        // ChatMessageReactions follows the Channel names because, after Cha, n (110) sorts below t
        // (116). ChatModification then follows as Mes against Mod: e (101) before o (111).
        registry.register(ChatMessageReactions::class, ApiClassesDeserializerRegisterDeserializers37)
        registry.register(ChatModification::class, ApiClassesDeserializerRegisterDeserializers38)
        registry.register(CountSnapshotEvent::class, ApiClassesDeserializerRegisterDeserializers39)
        // CountUpdateEvent is the 40th entry, so the numbered values jump from 39 to 41 around
        // this Parser-suffixed value. CountSnapshotEvent comes first because S (83) is below U
        // (85).
        registry.register(CountUpdateEvent::class, CountUpdateEventParser)
        registry.register(DeleteMessage::class, ApiClassesDeserializerRegisterDeserializers41)
        registry.register(DeletedAttachment::class, ApiClassesDeserializerRegisterDeserializers42)
        // Two case-sensitive steps set this run. ES_Service comes before ES_SshKey because e (101)
        // is below s (115). Both come before EditMessage because S (83) is below d (100). The
        // lowered-name value keeps the underscore, as in eS_SshKeyDeserializer.
        registry.register(ES_Service::class, ApiClassesDeserializerRegisterDeserializers43)
        registry.register(ES_SshKey::class, eS_SshKeyDeserializer)
        registry.register(EditMessage::class, editMessageDeserializer)
        // FTS_Blog is entry 46 and gets the numbered value 46. FTS_Blog and FTS_Draft come before
        // FileAttachment because T (84) sorts below i (105).
        registry.register(FTS_Blog::class, ApiClassesDeserializerRegisterDeserializers46)
        registry.register(FTS_Draft::class, fTS_DraftDeserializer)
        registry.register(FileAttachment::class, fileAttachmentDeserializer)
        registry.register(GeneralPageHtmlMetadata::class, generalPageHtmlMetadataDeserializer)
        // The eight GoToEverything classes are in plain order. ChannelData comes before
        // ChannelReaderData because, after Channel, D (68) is below R (82). Then come Contact,
        // ItemProjectDetails, PackageRepositoryData, ProfileData, ServiceDetails and TeamData.
        // Each uses a lowered-name value.
        registry.register(GoToEverythingChannelData::class, goToEverythingChannelDataDeserializer)
        registry.register(GoToEverythingChannelReaderData::class, goToEverythingChannelReaderDataDeserializer)
        registry.register(GoToEverythingContactData::class, goToEverythingContactDataDeserializer)
        registry.register(GoToEverythingItemProjectDetails::class, goToEverythingItemProjectDetailsDeserializer)
        registry.register(GoToEverythingPackageRepositoryData::class, goToEverythingPackageRepositoryDataDeserializer)
        registry.register(GoToEverythingProfileData::class, goToEverythingProfileDataDeserializer)
        registry.register(GoToEverythingServiceDetails::class, goToEverythingServiceDetailsDeserializer)
        registry.register(GoToEverythingTeamData::class, goToEverythingTeamDataDeserializer)
        registry.register(ImageAttachment::class, imageAttachmentDeserializer)
        // Implementation follows ImageAttachment because, after Im, a (97) is below p (112). Both
        // use lowered-name values.
        registry.register(Implementation::class, implementationDeserializer)
        // The case-sensitive rule decides this pair. M2AbsenceItemApproveDeletedContent and
        // M2AbsenceItemApprovedContent share M2AbsenceItemApprove, then compare D (68) with d
        // (100). So the Deleted name comes first even though the Approved name is shorter.
        registry.register(M2AbsenceItemApproveDeletedContent::class, m2AbsenceItemApproveDeletedContentDeserializer)
        registry.register(M2AbsenceItemApprovedContent::class, m2AbsenceItemApprovedContentDeserializer)
        registry.register(M2AbsenceItemContent::class, m2AbsenceItemContentDeserializer)
        registry.register(M2AbsenceItemDeletedContent::class, m2AbsenceItemDeletedContentDeserializer)
        registry.register(M2AbsenceItemUpdatedContent::class, m2AbsenceItemUpdatedContentDeserializer)
        // Among the M2Channel names, Archived comes first. The three Contact names then come
        // before the Content names, because after M2ChannelCont, a (97) is below e (101).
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
        registry.register(M2ChannelContentRecord::class, m2ChannelContentRecordDeserializer)
        registry.register(M2ChannelContentTeam::class, m2ChannelContentTeamDeserializer)
        registry.register(M2ChannelContentThread::class, m2ChannelContentThreadDeserializer)
        registry.register(M2ChannelCreatedItemDetails::class, m2ChannelCreatedItemDetailsDeserializer)
        registry.register(M2ChannelFeedIntroItemDetails::class, m2ChannelFeedIntroItemDetailsDeserializer)
        // M2ChannelRecord comes before M2ChannelRestoredItemDetails because, after M2ChannelRe, c
        // (99) is below s (115).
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
        // MeasuredEvent comes after every M2-prefixed name because the digit 2 (50) sorts below e
        // (101). MeetingRecord, MembersAddedItemDetails and MessageInfo follow by their third
        // letters after Me: e (101), m (109) and s (115) against the a (97) of MeasuredEvent.
        registry.register(MeasuredEvent::class, measuredEventDeserializer)
        registry.register(MeetingRecord::class, meetingRecordDeserializer)
        registry.register(MembersAddedItemDetails::class, membersAddedItemDetailsDeserializer)
        registry.register(MessageInfo::class, messageInfoDeserializer)
        registry.register(NewMessage::class, newMessageDeserializer)
        // Open1, Open2 and Open3 come before OpenGraph because the digits (49 to 51) are below G
        // (71). OpenGraph then comes before OpenGraphAudio as its prefix. OpenRefData comes after
        // all the OpenGraph names because G (71) is below R (82).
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
        // ProfileMembershipHistoryRecord comes before ProfileMembershipRecord because H (72) is
        // below R (82).
        registry.register(ProfileMembershipHistoryRecord::class, profileMembershipHistoryRecordDeserializer)
        registry.register(ProfileMembershipRecord::class, profileMembershipRecordDeserializer)
        registry.register(ProfileSensitiveDataRecord::class, profileSensitiveDataRecordDeserializer)
        // ProfileSensitiveDataRecord comes before ProfileSetting because, after ProfileSe, n (110)
        // is below t (116).
        registry.register(ProfileSetting::class, profileSettingDeserializer)
        // PublicHoliday is a prefix of PublicHolidayCalendarRecord and PublicHolidayShort, so it
        // comes first. Calendar then comes before Short because C (67) is below S (83).
        registry.register(PublicHoliday::class, publicHolidayDeserializer)
        registry.register(PublicHolidayCalendarRecord::class, publicHolidayCalendarRecordDeserializer)
        registry.register(PublicHolidayShort::class, publicHolidayShortDeserializer)
        registry.register(QRCode::class, qRCodeDeserializer)
        // ReactionTypeRecord comes before ReactionsGroup because T (84) is below s (115). An order
        // that ignored case would swap these two.
        registry.register(ReactionTypeRecord::class, reactionTypeRecordDeserializer)
        registry.register(ReactionsGroup::class, reactionsGroupDeserializer)
        registry.register(RepositoryCommitRecord::class, repositoryCommitRecordDeserializer)
        // SBoolean, SInt, SLong, SM2NotificationType and SNotificationFilter all come before
        // SampleArenaRecord because their second letters, B through N (66 to 78), sort below a
        // (97). The lowered-name form lowers only the leading S, as in
        // sM2NotificationTypeDeserializer.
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
        // TD_Language through TD_Team come before TeamAddedItemDetails because D (68) is below e
        // (101).
        registry.register(TD_Language::class, tD_LanguageDeserializer)
        // TD_Location and TD_Role are read by LocationByIdParser and
        // TeamDirectoryProxyRoleByIdParser, names not built from the class name. The other TD_
        // classes use lowered-name values.
        registry.register(TD_Location::class, LocationByIdParser)
        registry.register(TD_LocationEquipmentType::class, tD_LocationEquipmentTypeDeserializer)
        registry.register(TD_LocationMap::class, tD_LocationMapDeserializer)
        registry.register(TD_LocationMapPoint::class, tD_LocationMapPointDeserializer)
        registry.register(TD_MemberProfile::class, tD_MemberProfileDeserializer)
        registry.register(TD_Membership::class, tD_MembershipDeserializer)
        registry.register(TD_Role::class, TeamDirectoryProxyRoleByIdParser)
        registry.register(TD_Team::class, tD_TeamDeserializer)
        registry.register(TeamAddedItemDetails::class, teamAddedItemDetailsDeserializer)
        registry.register(TeamMembershipsRecord::class, teamMembershipsRecordDeserializer)
        // TwitterPlayerCard comes before TwitterSummaryCard because P (80) is below S (83). Among
        // the Unfurl names, UnfurlAttachment comes first because A (65) is below D (68).
        registry.register(TwitterPlayerCard::class, twitterPlayerCardDeserializer)
        registry.register(TwitterSummaryCard::class, twitterSummaryCardDeserializer)
        registry.register(UnfurlAttachment::class, unfurlAttachmentDeserializer)
        registry.register(UnfurlDetailsDraft::class, unfurlDetailsDraftDeserializer)
        registry.register(UnfurlDetailsProfile::class, unfurlDetailsProfileDeserializer)
        registry.register(UnfurlDetailsTeam::class, unfurlDetailsTeamDeserializer)
        registry.register(VoteGroup::class, voteGroupDeserializer)
        registry.register(WithPeopleArena::class, withPeopleArenaDeserializer)
        registry.register(YoutubeOEmbed::class, youtubeOEmbedDeserializer)
        registry.register(Invitation::class, invitationDeserializer)
        // In the auth.modules group, AuthModuleUsage comes before the ES_ names because A (65) is
        // below E (69). ES_AuthModule's reader is ParseRefNullableESAuthModule, whose name has no
        // underscore, so a search for ES_AuthModule alone will not find it.
        registry.register(AuthModuleUsage::class, authModuleUsageDeserializer)
        registry.register(ES_AuthModule::class, ParseRefNullableESAuthModule)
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
        // In the fields group, CFConstraint, CFTag, CFType and CFValue come before CustomField
        // because F (70) is below u (117). CFTag comes before CFType because a (97) is below y
        // (121).
        registry.register(CFConstraint::class, cFConstraintDeserializer)
        registry.register(CFTag::class, cFTagDeserializer)
        registry.register(CFType::class, cFTypeDeserializer)
        registry.register(CFValue::class, cFValueDeserializer)
        registry.register(CustomField::class, customFieldDeserializer)
        registry.register(CustomFieldsRecord::class, customFieldsRecordDeserializer)
        // The fields.type group has a Type class and a Value class for Boolean, Date, Enum,
        // EnumList, Int, IntList, Profile, ProfileList, String, StringList and Url. Only Date, Int
        // and String also have a Constraint class. The Constraint entry leads each of those three
        // groups because C (67) sorts below T (84) and V (86).
        registry.register(BooleanCFType::class, booleanCFTypeDeserializer)
        registry.register(BooleanCFValue::class, booleanCFValueDeserializer)
        registry.register(DateCFConstraint::class, dateCFConstraintDeserializer)
        registry.register(DateCFType::class, dateCFTypeDeserializer)
        registry.register(DateCFValue::class, dateCFValueDeserializer)
        registry.register(EnumCFType::class, enumCFTypeDeserializer)
        registry.register(EnumCFValue::class, enumCFValueDeserializer)
        // EnumCFValue comes before EnumListCFType, and IntCFValue before IntListCFType, because
        // after the shared Enum or Int, C (67) sorts below L (76).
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
        // The packages group starts with ES_PackageRepositorySettings because E (69) is below P
        // (80). PackageVersionData then comes before RepositoryPackageStats. The chat, events and
        // notifications subpackages follow as groups of their own, in import order.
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
        // In the td group, M2MemberJoinsContent and M2MemberLeavesContent come before the
        // M2Membership names because, after M2Member, J (74) and L (76) sort below s (115).
        registry.register(M2MemberJoinsContent::class, m2MemberJoinsContentDeserializer)
        registry.register(M2MemberLeavesContent::class, m2MemberLeavesContentDeserializer)
        registry.register(M2MembershipCreatedContent::class, m2MembershipCreatedContentDeserializer)
        registry.register(M2MembershipRequestedContent::class, m2MembershipRequestedContentDeserializer)
        registry.register(M2MembershipTerminatedContent::class, m2MembershipTerminatedContentDeserializer)
        // PushChatChannelReadPayload comes before PushChatMessagePostedPayload because, after
        // PushChat, C (67) is below M (77). The two PushNotification names follow because C (67)
        // is below N (78).
        registry.register(PushChatChannelReadPayload::class, pushChatChannelReadPayloadDeserializer)
        registry.register(PushChatMessagePostedPayload::class, pushChatMessagePostedPayloadDeserializer)
        registry.register(PushNotificationInfo::class, pushNotificationInfoDeserializer)
        registry.register(PushNotificationPayload::class, pushNotificationPayloadDeserializer)
        registry.register(ProjectGoToContextDef::class, projectGoToContextDefDeserializer)
        registry.register(TopLevelGotoContextDef::class, topLevelGotoContextDefDeserializer)
        // ExtendedType is the only class in the customFields group. The HA_ classes after it come
        // from httpApi, in the order Dto, Enum, PathSegment, Resource, Type.
        registry.register(ExtendedType::class, extendedTypeDeserializer)
        registry.register(HA_Dto::class, hA_DtoDeserializer)
        registry.register(HA_Enum::class, hA_EnumDeserializer)
        registry.register(HA_PathSegment::class, hA_PathSegmentDeserializer)
        // HA_Resource and HA_Type use values spelled HaResourceDeserializer and
        // HaTypeDeserializer. HA_Dto, HA_Enum and HA_PathSegment use hA_-prefixed lowered-name
        // values, so both spellings have to be searched.
        registry.register(HA_Resource::class, HaResourceDeserializer)
        // HA_Type is the 232nd and last register call. That count, 232, is the base for the
        // numbered writer values in the second pass.
        registry.register(HA_Type::class, HaTypeDeserializer)

        // Serializer block: same classes and order as the deserializer block above, with values
        // chosen by the same rule (a jsonifier object, or else the name plus "Serializer", e.g.
        // UrlCFValue -> urlCFValueSerializer). All deserializers are registered before any serializer.
        registry.registerSerializer(AbsenceReasonRecord::class, AbsenceReasonRecordSerializer)
        registry.registerSerializer(AbsenceRecord::class, AbsenceRecordSerializer)
        registry.registerSerializer(AllReactionsToItemRecord::class, AllReactionsToItemRecordSerializer)
        registry.registerSerializer(ArticleChannelRecord::class, ArticleChannelRecordSerializer)
        registry.registerSerializer(ArticleChannelType::class, ArticleChannelTypeSerializer)
        registry.registerSerializer(ArticleContentRecord::class, ArticleContentRecordSerializer)
        registry.registerSerializer(ArticleDetailsRecord::class, ArticleDetailsRecordSerializer)
        registry.registerSerializer(ArticleEditAccessRecord::class, ArticleEditAccessRecordSerializer)
        registry.registerSerializer(ArticleReactions::class, ArticleReactionsSerializer)
        registry.registerSerializer(ArticleRecord::class, ArticleRecordSerializer)
        registry.registerSerializer(AttachmentInfo::class, AttachmentInfoSerializer)
        registry.registerSerializer(CBuiltInServicePrincipalDetails::class, CBuiltInServicePrincipalDetailsSerializer)
        registry.registerSerializer(CExternalServicePrincipalDetails::class, CExternalServicePrincipalDetailsSerializer)
        registry.registerSerializer(CPrincipal::class, CPrincipalSerializer)
        // Each numbered writer value is 232 plus its class's position in the first pass.
        // CUserPrincipalDetails is 15th there, so its writer is 247. A suffix that does not fit
        // this sum shows a class out of step with the first pass.
        registry.registerSerializer(CUserPrincipalDetails::class, ApiClassesDeserializerRegisterDeserializers247)
        registry.registerSerializer(CUserWithEmailPrincipalDetails::class, ApiClassesDeserializerRegisterDeserializers248)
        // CalendarEventOccurrence is 17th in the first pass, so its writer is 232 + 17 = 249.
        registry.registerSerializer(CalendarEventOccurrence::class, ApiClassesDeserializerRegisterDeserializers249)
        registry.registerSerializer(CalendarEventRef::class, ApiClassesDeserializerRegisterDeserializers250)
        registry.registerSerializer(CertainReactionToItemRecord::class, ApiClassesDeserializerRegisterDeserializers251)
        registry.registerSerializer(ChannelItemRecord::class, ApiClassesDeserializerRegisterDeserializers252)
        registry.registerSerializer(ChannelItemSnapshot::class, ApiClassesDeserializerRegisterDeserializers253)
        registry.registerSerializer(ChannelPreferences::class, ApiClassesDeserializerRegisterDeserializers254)
        registry.registerSerializer(ChannelSpecificDefaults::class, ApiClassesDeserializerRegisterDeserializers255)
        registry.registerSerializer(ChannelSubscribersCounter::class, ApiClassesDeserializerRegisterDeserializers256)
        registry.registerSerializer(ChannelType::class, ApiClassesDeserializerRegisterDeserializers257)
        registry.registerSerializer(ChannelTypeCodeDiscussion::class, ApiClassesDeserializerRegisterDeserializers258)
        registry.registerSerializer(ChannelTypeCodeReview::class, ApiClassesDeserializerRegisterDeserializers259)
        registry.registerSerializer(ChannelTypeLocation::class, ApiClassesDeserializerRegisterDeserializers260)
        // The Jsonify-prefixed run starts here and lasts through ES_Service. It appears again
        // later, from M2ChannelContentMembership through M2ExternalStatusSucceedItemContent.
        registry.registerSerializer(ChannelTypeMention::class, JsonifyChannelTypeMention)
        registry.registerSerializer(ChannelTypeNamedPrivate::class, JsonifyChannelTypeNamedPrivate)
        registry.registerSerializer(ChannelTypeObsolete::class, JsonifyChannelTypeObsolete)
        registry.registerSerializer(ChannelTypeP2P::class, JsonifyChannelTypeP2P)
        // Calls split across lines, here and below, are ordinary registerSerializer calls with the
        // same two arguments. The layout changes neither order nor meaning.
        registry.registerSerializer(
            ChannelTypeReviewDiscussion::class,
            JsonifyChannelTypeReviewDiscussion
        )
        registry.registerSerializer(ChannelTypeShared::class, JsonifyChannelTypeShared)
        registry.registerSerializer(ChannelTypeTeam::class, JsonifyChannelTypeTeam)
        registry.registerSerializer(ChannelTypeThread::class, JsonifyChannelTypeThread)
        registry.registerSerializer(ChatMessageReactions::class, JsonifyChatMessageReactions)
        registry.registerSerializer(ChatModification::class, JsonifyChatModification)
        registry.registerSerializer(CountSnapshotEvent::class, JsonifyCountSnapshotEvent)
        registry.registerSerializer(CountUpdateEvent::class, JsonifyCountUpdateEvent)
        registry.registerSerializer(DeleteMessage::class, JsonifyDeleteMessage)
        registry.registerSerializer(DeletedAttachment::class, JsonifyDeletedAttachment)
        registry.registerSerializer(ES_Service::class, JsonifyES_Service)
        // ES_SshKey is 44th in the first pass, so 232 + 44 gives 276.
        registry.registerSerializer(ES_SshKey::class, ApiClassesDeserializerRegisterDeserializers276)
        registry.registerSerializer(EditMessage::class, ApiClassesDeserializerRegisterDeserializers277)
        registry.registerSerializer(FTS_Blog::class, ApiClassesDeserializerRegisterDeserializers278)
        registry.registerSerializer(FTS_Draft::class, ApiClassesDeserializerRegisterDeserializers279)
        registry.registerSerializer(FileAttachment::class, ApiClassesDeserializerRegisterDeserializers280)
        registry.registerSerializer(GeneralPageHtmlMetadata::class, ApiClassesDeserializerRegisterDeserializers281)
        registry.registerSerializer(GoToEverythingChannelData::class, ApiClassesDeserializerRegisterDeserializers282)
        registry.registerSerializer(
            GoToEverythingChannelReaderData::class,
            ApiClassesDeserializerRegisterDeserializers283
        )
        registry.registerSerializer(GoToEverythingContactData::class, ApiClassesDeserializerRegisterDeserializers284)
        registry.registerSerializer(
            GoToEverythingItemProjectDetails::class,
            ApiClassesDeserializerRegisterDeserializers285
        )
        registry.registerSerializer(
            GoToEverythingPackageRepositoryData::class,
            ApiClassesDeserializerRegisterDeserializers286
        )
        registry.registerSerializer(GoToEverythingProfileData::class, ApiClassesDeserializerRegisterDeserializers287)
        registry.registerSerializer(
            GoToEverythingServiceDetails::class,
            ApiClassesDeserializerRegisterDeserializers288
        )
        registry.registerSerializer(GoToEverythingTeamData::class, ApiClassesDeserializerRegisterDeserializers289)
        registry.registerSerializer(ImageAttachment::class, ApiClassesDeserializerRegisterDeserializers290)
        registry.registerSerializer(Implementation::class, ApiClassesDeserializerRegisterDeserializers291)
        registry.registerSerializer(
            M2AbsenceItemApproveDeletedContent::class,
            ApiClassesDeserializerRegisterDeserializers292
        )
        registry.registerSerializer(M2AbsenceItemApprovedContent::class, ApiClassesDeserializerRegisterDeserializers293)
        registry.registerSerializer(M2AbsenceItemContent::class, ApiClassesDeserializerRegisterDeserializers294)
        registry.registerSerializer(M2AbsenceItemDeletedContent::class, ApiClassesDeserializerRegisterDeserializers295)
        registry.registerSerializer(M2AbsenceItemUpdatedContent::class, ApiClassesDeserializerRegisterDeserializers296)
        registry.registerSerializer(
            M2ChannelArchivedItemDetails::class,
            ApiClassesDeserializerRegisterDeserializers297
        )
        registry.registerSerializer(M2ChannelContactObsolete::class, ApiClassesDeserializerRegisterDeserializers298)
        registry.registerSerializer(
            M2ChannelContactQuickInfoDefault::class,
            ApiClassesDeserializerRegisterDeserializers299
        )
        registry.registerSerializer(M2ChannelContactThread::class, ApiClassesDeserializerRegisterDeserializers300)
        registry.registerSerializer(M2ChannelContentArticle::class, ApiClassesDeserializerRegisterDeserializers301)
        registry.registerSerializer(M2ChannelContentLocation::class, ApiClassesDeserializerRegisterDeserializers302)
        registry.registerSerializer(M2ChannelContentMember::class, ApiClassesDeserializerRegisterDeserializers303)
        registry.registerSerializer(
            M2ChannelContentMembership::class,
            JsonifyM2ChannelContentMembership
        )
        registry.registerSerializer(M2ChannelContentMention::class, JsonifyM2ChannelContentMention)
        registry.registerSerializer(
            M2ChannelContentNamedPrivateChannel::class,
            JsonifyM2ChannelContentNamedPrivateChannel
        )
        registry.registerSerializer(M2ChannelContentRecord::class, JsonifyM2ChannelContentRecord)
        registry.registerSerializer(M2ChannelContentTeam::class, JsonifyM2ChannelContentTeam)
        registry.registerSerializer(M2ChannelContentThread::class, JsonifyM2ChannelContentThread)
        registry.registerSerializer(M2ChannelCreatedItemDetails::class, JsonifyM2ChannelCreatedItemDetails)
        registry.registerSerializer(
            M2ChannelFeedIntroItemDetails::class,
            JsonifyM2ChannelFeedIntroItemDetails
        )
        registry.registerSerializer(M2ChannelRecord::class, JsonifyM2ChannelRecord)
        registry.registerSerializer(
            M2ChannelRestoredItemDetails::class,
            JsonifyM2ChannelRestoredItemDetails
        )
        registry.registerSerializer(M2ChatReader::class, JsonifyM2ChatReader)
        registry.registerSerializer(
            M2DraftEditorAddedItemContent::class,
            JsonifyM2DraftEditorAddedItemContent
        )
        registry.registerSerializer(
            M2DraftEditorTeamAddedItemContent::class,
            JsonifyM2DraftEditorTeamAddedItemContent
        )
        registry.registerSerializer(
            M2ExternalStatusFailureItemContent::class,
            JsonifyM2ExternalStatusFailureItemContent
        )
        registry.registerSerializer(
            M2ExternalStatusSucceedItemContent::class,
            JsonifyM2ExternalStatusSucceedItemContent
        )
        // The Jsonifier-suffixed run covers M2MaintenanceActionContent through
        // ProfileContactsRecord. It appears again for the auth.invite and auth.modules classes,
        // from Invitation through ProfileLoginsRecord.
        registry.registerSerializer(
            M2MaintenanceActionContent::class,
            M2MaintenanceActionContentJsonifier
        )
        registry.registerSerializer(M2PollContent::class, M2PollContentJsonifier)
        registry.registerSerializer(M2PrivateChannelRecord::class, M2PrivateChannelRecordJsonifier)
        registry.registerSerializer(M2PublicChannelRecord::class, M2PublicChannelRecordJsonifier)
        registry.registerSerializer(M2SharedChannelContent::class, M2SharedChannelContentJsonifier)
        registry.registerSerializer(
            M2TaskExecutionFailureItemContent::class,
            M2TaskExecutionFailureItemContentJsonifier
        )
        registry.registerSerializer(
            M2TaskExecutionSucceedItemContent::class,
            M2TaskExecutionSucceedItemContentJsonifier
        )
        registry.registerSerializer(M2TextItemContent::class, M2TextItemContentJsonifier)
        registry.registerSerializer(M2UnreadStatus::class, M2UnreadStatusJsonifier)
        registry.registerSerializer(M2UserLeftChannel::class, M2UserLeftChannelJsonifier)
        registry.registerSerializer(MeasuredEvent::class, MeasuredEventJsonifier)
        registry.registerSerializer(MeetingRecord::class, MeetingRecordJsonifier)
        registry.registerSerializer(MembersAddedItemDetails::class, MembersAddedItemDetailsJsonifier)
        registry.registerSerializer(MessageInfo::class, MessageInfoJsonifier)
        registry.registerSerializer(NewMessage::class, NewMessageJsonifier)
        registry.registerSerializer(Open1::class, Open1Jsonifier)
        registry.registerSerializer(Open2::class, Open2Jsonifier)
        registry.registerSerializer(Open3::class, Open3Jsonifier)
        registry.registerSerializer(OpenGraph::class, OpenGraphJsonifier)
        registry.registerSerializer(OpenGraphAudio::class, OpenGraphAudioJsonifier)
        registry.registerSerializer(OpenGraphImage::class, OpenGraphImageJsonifier)
        registry.registerSerializer(OpenGraphVideo::class, OpenGraphVideoJsonifier)
        registry.registerSerializer(OpenGraphWebsite::class, OpenGraphWebsiteJsonifier)
        registry.registerSerializer(OpenRefData::class, OpenRefDataJsonifier)
        registry.registerSerializer(
            OrganizationContactsRecord::class,
            OrganizationContactsRecordJsonifier
        )
        registry.registerSerializer(OrganizationRecord::class, OrganizationRecordJsonifier)
        registry.registerSerializer(PollRecord::class, PollRecordJsonifier)
        registry.registerSerializer(ProfileAbsencesRecord::class, ProfileAbsencesRecordJsonifier)
        registry.registerSerializer(ProfileContactsRecord::class, ProfileContactsRecordJsonifier)
        // ProfileLinkPreview is 116th in the first pass, and 232 + 116 = 348, the suffix used
        // here.
        registry.registerSerializer(ProfileLinkPreview::class, ApiClassesDeserializerRegisterDeserializers348)
        registry.registerSerializer(ProfileLocationsRecord::class, ApiClassesDeserializerRegisterDeserializers349)
        registry.registerSerializer(ProfileManagersRecord::class, ApiClassesDeserializerRegisterDeserializers350)
        registry.registerSerializer(
            ProfileMembershipHistoryRecord::class,
            ApiClassesDeserializerRegisterDeserializers351
        )
        registry.registerSerializer(ProfileMembershipRecord::class, ApiClassesDeserializerRegisterDeserializers352)
        registry.registerSerializer(ProfileSensitiveDataRecord::class, ApiClassesDeserializerRegisterDeserializers353)
        registry.registerSerializer(ProfileSetting::class, ApiClassesDeserializerRegisterDeserializers354)
        registry.registerSerializer(PublicHoliday::class, ApiClassesDeserializerRegisterDeserializers355)
        registry.registerSerializer(PublicHolidayCalendarRecord::class, ApiClassesDeserializerRegisterDeserializers356)
        registry.registerSerializer(PublicHolidayShort::class, ApiClassesDeserializerRegisterDeserializers357)
        registry.registerSerializer(QRCode::class, ApiClassesDeserializerRegisterDeserializers358)
        registry.registerSerializer(ReactionTypeRecord::class, ApiClassesDeserializerRegisterDeserializers359)
        registry.registerSerializer(ReactionsGroup::class, ApiClassesDeserializerRegisterDeserializers360)
        registry.registerSerializer(RepositoryCommitRecord::class, ApiClassesDeserializerRegisterDeserializers361)
        registry.registerSerializer(SBoolean::class, ApiClassesDeserializerRegisterDeserializers362)
        registry.registerSerializer(SInt::class, ApiClassesDeserializerRegisterDeserializers363)
        registry.registerSerializer(SLong::class, ApiClassesDeserializerRegisterDeserializers364)
        registry.registerSerializer(SM2NotificationType::class, ApiClassesDeserializerRegisterDeserializers365)
        registry.registerSerializer(SNotificationFilter::class, ApiClassesDeserializerRegisterDeserializers366)
        registry.registerSerializer(SampleArenaRecord::class, ApiClassesDeserializerRegisterDeserializers367)
        registry.registerSerializer(SerializableDescriptor::class, ApiClassesDeserializerRegisterDeserializers368)
        registry.registerSerializer(Setting::class, ApiClassesDeserializerRegisterDeserializers369)
        registry.registerSerializer(SettingFieldDescription::class, ApiClassesDeserializerRegisterDeserializers370)
        registry.registerSerializer(StarRecord::class, ApiClassesDeserializerRegisterDeserializers371)
        registry.registerSerializer(TD_Language::class, ApiClassesDeserializerRegisterDeserializers372)
        // TD_Location gets the numbered writer 373 (140th + 1 = 141st, and 232 + 141 = 373), even
        // though its reader, LocationByIdParser, is named differently. Writer names do not follow
        // reader names.
        registry.registerSerializer(TD_Location::class, ApiClassesDeserializerRegisterDeserializers373)
        registry.registerSerializer(TD_LocationEquipmentType::class, ApiClassesDeserializerRegisterDeserializers374)
        registry.registerSerializer(TD_LocationMap::class, ApiClassesDeserializerRegisterDeserializers375)
        registry.registerSerializer(TD_LocationMapPoint::class, ApiClassesDeserializerRegisterDeserializers376)
        registry.registerSerializer(TD_MemberProfile::class, ApiClassesDeserializerRegisterDeserializers377)
        registry.registerSerializer(TD_Membership::class, ApiClassesDeserializerRegisterDeserializers378)
        // TD_Role is 147th in the first pass, so its writer is 379. Here too the reader's name,
        // TeamDirectoryProxyRoleByIdParser, is unrelated.
        registry.registerSerializer(TD_Role::class, ApiClassesDeserializerRegisterDeserializers379)
        registry.registerSerializer(TD_Team::class, ApiClassesDeserializerRegisterDeserializers380)
        registry.registerSerializer(TeamAddedItemDetails::class, ApiClassesDeserializerRegisterDeserializers381)
        registry.registerSerializer(TeamMembershipsRecord::class, ApiClassesDeserializerRegisterDeserializers382)
        registry.registerSerializer(TwitterPlayerCard::class, ApiClassesDeserializerRegisterDeserializers383)
        registry.registerSerializer(TwitterSummaryCard::class, ApiClassesDeserializerRegisterDeserializers384)
        registry.registerSerializer(UnfurlAttachment::class, ApiClassesDeserializerRegisterDeserializers385)
        registry.registerSerializer(UnfurlDetailsDraft::class, ApiClassesDeserializerRegisterDeserializers386)
        registry.registerSerializer(UnfurlDetailsProfile::class, ApiClassesDeserializerRegisterDeserializers387)
        registry.registerSerializer(UnfurlDetailsTeam::class, ApiClassesDeserializerRegisterDeserializers388)
        registry.registerSerializer(VoteGroup::class, ApiClassesDeserializerRegisterDeserializers389)
        registry.registerSerializer(WithPeopleArena::class, ApiClassesDeserializerRegisterDeserializers390)
        registry.registerSerializer(YoutubeOEmbed::class, ApiClassesDeserializerRegisterDeserializers391)
        registry.registerSerializer(Invitation::class, InvitationJsonifier)
        registry.registerSerializer(AuthModuleUsage::class, AuthModuleUsageJsonifier)
        // ES_AuthModuleJsonifier keeps the underscore that the name of ES_AuthModule's reader
        // leaves out.
        registry.registerSerializer(ES_AuthModule::class, ES_AuthModuleJsonifier)
        registry.registerSerializer(ES_AuthModuleSettings::class, ES_AuthModuleSettingsJsonifier)
        registry.registerSerializer(
            ES_DefaultProfileLoginDetails::class,
            ES_DefaultProfileLoginDetailsJsonifier
        )
        registry.registerSerializer(
            ES_ExternalPasswordAuthModuleSettings::class,
            ES_ExternalPasswordAuthModuleSettingsJsonifier
        )
        registry.registerSerializer(
            ES_FederatedAuthModuleSettings::class,
            ES_FederatedAuthModuleSettingsJsonifier
        )
        registry.registerSerializer(
            ES_HiddenAuthModuleSettings::class,
            ES_HiddenAuthModuleSettingsJsonifier
        )
        registry.registerSerializer(
            ES_OAuth2AuthModuleSettings::class,
            ES_OAuth2AuthModuleSettingsJsonifier
        )
        registry.registerSerializer(
            ES_PasswordAuthModuleSettings::class,
            ES_PasswordAuthModuleSettingsJsonifier
        )
        registry.registerSerializer(ES_ProfileLogin::class, ES_ProfileLoginJsonifier)
        registry.registerSerializer(ES_ProfileLoginDetails::class, ES_ProfileLoginDetailsJsonifier)
        registry.registerSerializer(ES_TeamMapping::class, ES_TeamMappingJsonifier)
        registry.registerSerializer(ProfileLoginsRecord::class, ProfileLoginsRecordJsonifier)
        // CFConstraint is 174th in the first pass, which gives 232 + 174 = 406. The numbered run
        // covers the whole fields and fields.type groups except UrlCFValue.
        registry.registerSerializer(CFConstraint::class, ApiClassesDeserializerRegisterDeserializers406)
        registry.registerSerializer(CFTag::class, ApiClassesDeserializerRegisterDeserializers407)
        registry.registerSerializer(CFType::class, ApiClassesDeserializerRegisterDeserializers408)
        registry.registerSerializer(CFValue::class, ApiClassesDeserializerRegisterDeserializers409)
        registry.registerSerializer(CustomField::class, ApiClassesDeserializerRegisterDeserializers410)
        registry.registerSerializer(CustomFieldsRecord::class, ApiClassesDeserializerRegisterDeserializers411)
        registry.registerSerializer(BooleanCFType::class, ApiClassesDeserializerRegisterDeserializers412)
        registry.registerSerializer(BooleanCFValue::class, ApiClassesDeserializerRegisterDeserializers413)
        registry.registerSerializer(DateCFConstraint::class, ApiClassesDeserializerRegisterDeserializers414)
        registry.registerSerializer(DateCFType::class, ApiClassesDeserializerRegisterDeserializers415)
        registry.registerSerializer(DateCFValue::class, ApiClassesDeserializerRegisterDeserializers416)
        registry.registerSerializer(EnumCFType::class, ApiClassesDeserializerRegisterDeserializers417)
        registry.registerSerializer(EnumCFValue::class, ApiClassesDeserializerRegisterDeserializers418)
        registry.registerSerializer(EnumListCFType::class, ApiClassesDeserializerRegisterDeserializers419)
        registry.registerSerializer(EnumListCFValue::class, ApiClassesDeserializerRegisterDeserializers420)
        registry.registerSerializer(IntCFConstraint::class, ApiClassesDeserializerRegisterDeserializers421)
        registry.registerSerializer(IntCFType::class, ApiClassesDeserializerRegisterDeserializers422)
        registry.registerSerializer(IntCFValue::class, ApiClassesDeserializerRegisterDeserializers423)
        registry.registerSerializer(IntListCFType::class, ApiClassesDeserializerRegisterDeserializers424)
        registry.registerSerializer(IntListCFValue::class, ApiClassesDeserializerRegisterDeserializers425)
        registry.registerSerializer(ProfileCFType::class, ApiClassesDeserializerRegisterDeserializers426)
        registry.registerSerializer(ProfileCFValue::class, ApiClassesDeserializerRegisterDeserializers427)
        registry.registerSerializer(ProfileListCFType::class, ApiClassesDeserializerRegisterDeserializers428)
        registry.registerSerializer(ProfileListCFValue::class, ApiClassesDeserializerRegisterDeserializers429)
        registry.registerSerializer(StringCFConstraint::class, ApiClassesDeserializerRegisterDeserializers430)
        registry.registerSerializer(StringCFType::class, ApiClassesDeserializerRegisterDeserializers431)
        registry.registerSerializer(StringCFValue::class, ApiClassesDeserializerRegisterDeserializers432)
        registry.registerSerializer(StringListCFType::class, ApiClassesDeserializerRegisterDeserializers433)
        registry.registerSerializer(StringListCFValue::class, ApiClassesDeserializerRegisterDeserializers434)
        registry.registerSerializer(UrlCFType::class, ApiClassesDeserializerRegisterDeserializers435)
        // From UrlCFValue through M2MemberLeavesContent, the writer is a lowered-name Serializer
        // value, the form used as the example in the comment above this pass.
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
        // M2MembershipCreatedContent is 218th in the first pass, so its writer is 450. Numbered
        // values then run to the end of the pass, apart from the two MessagesRangePosition
        // lambdas.
        registry.registerSerializer(
            M2MembershipCreatedContent::class,
            ApiClassesDeserializerRegisterDeserializers450
        )
        registry.registerSerializer(
            M2MembershipRequestedContent::class,
            ApiClassesDeserializerRegisterDeserializers451
        )
        registry.registerSerializer(
            M2MembershipTerminatedContent::class,
            ApiClassesDeserializerRegisterDeserializers452
        )
        // PushChatChannelReadPayload and PushChatMessagePostedPayload are 221st and 222nd in the
        // first pass, which gives 453 and 454.
        registry.registerSerializer(
            PushChatChannelReadPayload::class,
            ApiClassesDeserializerRegisterDeserializers453
        )
        registry.registerSerializer(
            PushChatMessagePostedPayload::class,
            ApiClassesDeserializerRegisterDeserializers454
        )
        registry.registerSerializer(PushNotificationInfo::class, ApiClassesDeserializerRegisterDeserializers455)
        registry.registerSerializer(PushNotificationPayload::class, ApiClassesDeserializerRegisterDeserializers456)
        // ProjectGoToContextDef and TopLevelGotoContextDef are 225th and 226th, so they get 457
        // and 458. ExtendedType is 227th and gets 459.
        registry.registerSerializer(ProjectGoToContextDef::class, ApiClassesDeserializerRegisterDeserializers457)
        registry.registerSerializer(TopLevelGotoContextDef::class, ApiClassesDeserializerRegisterDeserializers458)
        registry.registerSerializer(ExtendedType::class, ApiClassesDeserializerRegisterDeserializers459)
        registry.registerSerializer(HA_Dto::class, ApiClassesDeserializerRegisterDeserializers460)
        registry.registerSerializer(HA_Enum::class, ApiClassesDeserializerRegisterDeserializers461)
        registry.registerSerializer(HA_PathSegment::class, ApiClassesDeserializerRegisterDeserializers462)
        // HA_Resource is 231st, which gives 463. HA_Type, the 232nd, does not come next: the two
        // MessagesRangePosition writers sit between them, so the end of this pass is not in sorted
        // order.
        registry.registerSerializer(HA_Resource::class, ApiClassesDeserializerRegisterDeserializers463)
        // The positions that M2.range sends (jsonify_MessagesRangePosition adds their className); the client never reads them.
        registry.registerSerializer(MessagesRangePosition.FirstUnread::class) { builder, _ -> builder.put("readTime", readTime); subscribed?.let { builder.put("subscribed", it) } }
        // MessageLink's writer puts only the id key and ignores the second parameter. Like
        // FirstUnread, it gets no reader in this method.
        registry.registerSerializer(MessagesRangePosition.MessageLink::class) { builder, _ -> builder.put("id", id) }
        // HA_Type is the last registration. Its suffix, 464, equals 232 + 232, so the two lambdas
        // above are left out of the numbering.
        registry.registerSerializer(HA_Type::class, ApiClassesDeserializerRegisterDeserializers464)

    }

}
