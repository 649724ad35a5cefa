/*
 * Chooses how each chat message is drawn in the message list. One instance of every message view
 * type is created up front, all sharing a single CommonChatMessageViewTypeServices bundle built
 * from the constructor arguments. viewTypeForMessage unwraps the message view model and walks an
 * ordered series of checks, first on the archived flag and then on the runtime type of the message
 * details, returning the first view type that matches. The same instances are returned for every
 * message, so any state a view type holds is shared by all messages of that kind. Details that
 * match no branch fall back to the unknown content view type.
 */
package circlet.android.ui.chat.messages

import circlet.android.domain.chats.AM2MessageVm
import circlet.android.domain.chats.AbsencePermissionVmFactory
import circlet.android.domain.teamdir.TeamDirectoryRepository
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerBindingViewType
import circlet.android.ui.chat.messages.feed.ChatMessageWithM2BlogItemContentViewType
import circlet.android.ui.chat.messages.feed.ChatMessageWithReviewBranchTrackEventViewType
import circlet.android.ui.chat.messages.feed.ChatMessageWithReviewCompletionStateChangedEventViewType
import circlet.android.ui.chat.messages.feed.ChatMessageWithReviewRevisionsChangedEventViewType
import circlet.android.ui.chat.messages.feed.ChatMessageWithReviewStateChangedEventViewType
import circlet.android.ui.chat.messages.feed.ChatMessageWithReviewerChangedEventViewType
import circlet.android.ui.chat.messages.issues.ChatMessageWithIssueCreatedDetailsViewType
import circlet.android.ui.chat.messages.membership.ChatMessageWithChannelCreatedItemDetailsViewType
import circlet.android.ui.chat.messages.membership.ChatMessageWithM2MembershipCreatedContentContentViewType
import circlet.android.ui.chat.messages.membership.ChatMessageWithM2MembershipTerminatedContentViewType
import circlet.android.ui.chat.messages.membership.ChatMessageWithMembersAddedItemDetailsViewType
import circlet.android.ui.chat.messages.message.ChatMessageTextViewType
import circlet.android.ui.chat.messages.message.ChatMessageWithAbsenceViewType
import circlet.android.ui.chat.messages.message.ChatMessageWithDeletedContentViewType
import circlet.android.ui.chat.messages.message.ChatMessageWithUnknownContentViewType
import circlet.android.ui.chat.messages.message.FatChatMessageActionsListener
import circlet.android.ui.members.widgets.ProfileBadgeProvider
import circlet.android.ui.members.widgets.ProfilePicturesLoader
import circlet.blogs.api.M2BlogItemContent
import circlet.client.api.M2AbsenceItemContent
import circlet.client.api.M2AbsenceItemDeletedContent
import circlet.client.api.M2AbsenceItemUpdatedContent
import circlet.client.api.M2ChannelArchivedItemDetails
import circlet.client.api.M2ChannelCreatedItemDetails
import circlet.client.api.M2TextItemContent
import circlet.client.api.MembersAddedItemDetails
import circlet.client.api.packages.chat.M2PackageContentDetails
import circlet.client.api.packages.chat.M2PackageCreatedDetails
import circlet.client.api.packages.chat.M2PackageDeletedDetails
import circlet.client.api.td.M2MembershipCreatedContent
import circlet.client.api.td.M2MembershipTerminatedContent
import circlet.code.api.ReviewBranchTrackEvent
import circlet.code.api.ReviewCompletionStateChangedEvent
import circlet.code.api.ReviewRevisionsChangedEvent
import circlet.code.api.ReviewStateChangedEvent
import circlet.code.api.ReviewerChangedEvent
import circlet.planning.IssueChangedM2Details

import java.text.SimpleDateFormat
import java.util.Locale

class ChatMessagesViewTypes(
    messagesTextRender: ChatMessagesTextRender,
    profilePicturesLoader: ProfilePicturesLoader,
    attachmentsLoader: ChatMessagesAttachmentsLoader,
    profileBadgeProvider: ProfileBadgeProvider,
    preferredLanguage: String,
    absencePermissionVmFactory: AbsencePermissionVmFactory,
    teamDirectoryRepository: TeamDirectoryRepository,
    actionsListener: FatChatMessageActionsListener
) {
    /**
     * Built once per ChatMessagesViewTypes and passed to every view type below. The date formatter
     * uses the pattern day, short month name, four-digit year, with the device default locale read
     * at construction time, so a later locale change is not picked up by this instance.
     */
    private val commonViewTypeServices =
        CommonChatMessageViewTypeServices(
            profilePicturesLoader, actionsListener, teamDirectoryRepository, profileBadgeProvider,
            messagesTextRender, attachmentsLoader, preferredLanguage, absencePermissionVmFactory,
            SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        )

    /**
     * Returned for every archived message, whatever its details, because the archived check comes
     * first in viewTypeForMessage.
     */
    private val messageViewTypeDeletedContent =
        ChatMessageWithDeletedContentViewType(commonViewTypeServices)

    /**
     * Fallback for any details type not listed in viewTypeForMessage, including messages with null
     * details, since an is-check on null is false.
     */
    private val messageViewTypeUnknownContent =
        ChatMessageWithUnknownContentViewType(commonViewTypeServices)

    private val chatMessageTextViewType =
        ChatMessageTextViewType(commonViewTypeServices)

    private val chatMessageWithAbsenceViewType =
        ChatMessageWithAbsenceViewType(commonViewTypeServices)

    private val chatMessageWithReviewBranchTrackEventViewType =
        ChatMessageWithReviewBranchTrackEventViewType(commonViewTypeServices)

    private val chatMessageWithReviewRevisionsChangedEventViewType =
        ChatMessageWithReviewRevisionsChangedEventViewType(commonViewTypeServices)

    private val chatMessageWithReviewerChangedEventViewType =
        ChatMessageWithReviewerChangedEventViewType(commonViewTypeServices)

    private val chatMessageWithReviewStateChangedEventViewType =
        ChatMessageWithReviewStateChangedEventViewType(commonViewTypeServices)

    private val chatMessageWithReviewCompletionStateChangedEventViewType =
        ChatMessageWithReviewCompletionStateChangedEventViewType(commonViewTypeServices)

    private val chatMessageWithM2BlogItemContentViewType =
        ChatMessageWithM2BlogItemContentViewType(commonViewTypeServices)

    private val chatMessageWithChannelCreatedItemDetailsViewType =
        ChatMessageWithChannelCreatedItemDetailsViewType(commonViewTypeServices)

    private val chatMessageWithMembersAddedItemDetailsViewType =
        ChatMessageWithMembersAddedItemDetailsViewType(commonViewTypeServices)

    private val chatMessageWithM2MembershipTerminatedContentViewType =
        ChatMessageWithM2MembershipTerminatedContentViewType(commonViewTypeServices)

    private val chatMessageWithM2MembershipCreatedContentContentViewType =
        ChatMessageWithM2MembershipCreatedContentContentViewType(commonViewTypeServices)

    private val chatMessageWithIssueCreatedDetailsViewType =
        ChatMessageWithIssueCreatedDetailsViewType(commonViewTypeServices)

    /**
     * Shared by the three package details types: content, created and deleted.
     */
    private val chatMessageWithPackagesMessageViewType =
        ChatMessageWithPackagesMessageViewType(commonViewTypeServices)

    /**
     * Reached only by channel-archived details.
     */
    private val chatMessageWithServiceMessageAsTextViewType =
        ChatMessageWithServiceMessageAsTextViewType(commonViewTypeServices)

    /**
     * Returns one of the prebuilt instances. The when evaluates branches top to bottom and stops
     * at the first match, so order matters wherever a message could satisfy two checks. For
     * example, an archived message whose details are M2TextItemContent matches the first branch
     * and gets the deleted content view type, never the text view type. A new details type needs
     * its own branch above else, otherwise it renders as unknown content.
     */
    fun viewTypeForMessage(message: AM2MessageVm): XARecyclerBindingViewType<AM2MessageVm> {
        // Reaches two levels into the wrapper to the underlying message. The local name shadows
        // the parameter, so below this line message means the inner message, not the AM2MessageVm.
        val message = message.message.message
        val details = message.details
        return when {
            message.archived -> messageViewTypeDeletedContent
            details is M2TextItemContent -> chatMessageTextViewType
            // Absence created, updated and deleted details all share one view type, so that view
            // type receives messages of all three kinds.
            details is M2AbsenceItemContent ||
            details is M2AbsenceItemUpdatedContent ||
            details is M2AbsenceItemDeletedContent -> chatMessageWithAbsenceViewType
            details is ReviewerChangedEvent -> chatMessageWithReviewerChangedEventViewType
            details is ReviewBranchTrackEvent -> chatMessageWithReviewBranchTrackEventViewType
            details is ReviewRevisionsChangedEvent -> chatMessageWithReviewRevisionsChangedEventViewType
            details is ReviewStateChangedEvent -> chatMessageWithReviewStateChangedEventViewType
            details is ReviewCompletionStateChangedEvent -> chatMessageWithReviewCompletionStateChangedEventViewType
            details is M2BlogItemContent -> chatMessageWithM2BlogItemContentViewType
            details is M2ChannelCreatedItemDetails -> chatMessageWithChannelCreatedItemDetailsViewType
            details is MembersAddedItemDetails -> chatMessageWithMembersAddedItemDetailsViewType
            details is M2MembershipTerminatedContent -> chatMessageWithM2MembershipTerminatedContentViewType
            details is M2MembershipCreatedContent -> chatMessageWithM2MembershipCreatedContentContentViewType
            details is IssueChangedM2Details -> chatMessageWithIssueCreatedDetailsViewType
            details is M2PackageContentDetails ||
            details is M2PackageCreatedDetails ||
            details is M2PackageDeletedDetails -> chatMessageWithPackagesMessageViewType
            details is M2ChannelArchivedItemDetails -> chatMessageWithServiceMessageAsTextViewType
            else -> messageViewTypeUnknownContent
        }
    }
}
