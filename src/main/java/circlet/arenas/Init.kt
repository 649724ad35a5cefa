/*
 * Registers each listed arena object with ClientArenaRegistry through one top-level function, one
 * register call per arena. The arenas come from the client API packages, including the auth and
 * custom-field subpackages, and from the platform HTTP API package. The function takes no
 * arguments, returns nothing and keeps no state of its own; whatever it sets up lives in
 * ClientArenaRegistry.
 */
package circlet.arenas

import circlet.client.api.AbsenceReasonsArena
import circlet.client.api.AbsencesArena
import circlet.client.api.AllReactionsToItemArena
import circlet.client.api.ArticleArena
import circlet.client.api.ArticleChannelArena
import circlet.client.api.ArticleContentArena
import circlet.client.api.ArticleDetailsArena
import circlet.client.api.ArticleEditorsArena
import circlet.client.api.CertainReactionToItemArena
import circlet.client.api.ChatContentArena
import circlet.client.api.ChatRecordArena
import circlet.client.api.LanguageArena
import circlet.client.api.LocationArena
import circlet.client.api.LocationMapPointArena
import circlet.client.api.MeetingArena
import circlet.client.api.MembershipArea
import circlet.client.api.OrgArena
import circlet.client.api.OrgContactsArena
import circlet.client.api.PeopleArena
import circlet.client.api.PollArena
import circlet.client.api.ProfileAbsencesArena
import circlet.client.api.ProfileContactsArena
import circlet.client.api.ProfileLocationArena
import circlet.client.api.ProfileManagersArena
import circlet.client.api.ProfileMembershipArena
import circlet.client.api.ProfileMembershipHistoryArena
import circlet.client.api.ProfileSensitiveDataArena
import circlet.client.api.PublicHolidayCalendarArena
import circlet.client.api.ReactionTypesArena
import circlet.client.api.RoleArena
import circlet.client.api.ServiceArena
import circlet.client.api.StarArena
import circlet.client.api.TeamArena
import circlet.client.api.TeamMembershipsArena
import circlet.client.api.auth.invite.InvitationArena
import circlet.client.api.auth.modules.AuthModuleArena
import circlet.client.api.auth.modules.ProfileLoginsArena
import circlet.client.api.fields.CustomFieldArena
import circlet.client.api.fields.CustomFieldRecordArena
import circlet.platform.api.httpApi.HA_DtoArena
import circlet.platform.api.httpApi.HA_EnumArena
import circlet.platform.api.httpApi.HA_ResourceArena
import circlet.platform.client.ClientArenaRegistry

/**
 * Runs the register calls one after another in the order written. Nothing here checks whether it
 * has already run, so the effect of a second call is up to ClientArenaRegistry.register. A new
 * arena is added by appending another register call.
 */
fun initCircletArenas() {

    // Reaction types, then articles with their editors, channel, content and details, plus
    // meetings and chat records and content.
    ClientArenaRegistry.register(ReactionTypesArena)
    ClientArenaRegistry.register(ArticleArena)
    ClientArenaRegistry.register(ArticleEditorsArena)
    ClientArenaRegistry.register(MeetingArena)
    ClientArenaRegistry.register(ArticleChannelArena)
    ClientArenaRegistry.register(ArticleContentArena)
    ClientArenaRegistry.register(ArticleDetailsArena)
    ClientArenaRegistry.register(ChatRecordArena)
    ClientArenaRegistry.register(ChatContentArena)
    // People, MembershipArea, locations and map points, teams, roles and team memberships.
    ClientArenaRegistry.register(PeopleArena)
    ClientArenaRegistry.register(MembershipArea)
    ClientArenaRegistry.register(LocationArena)
    ClientArenaRegistry.register(LocationMapPointArena)
    ClientArenaRegistry.register(TeamArena)
    ClientArenaRegistry.register(RoleArena)
    ClientArenaRegistry.register(TeamMembershipsArena)
    ClientArenaRegistry.register(AllReactionsToItemArena)
    ClientArenaRegistry.register(CertainReactionToItemArena)
    ClientArenaRegistry.register(PollArena)
    ClientArenaRegistry.register(LanguageArena)
    ClientArenaRegistry.register(OrgArena)
    ClientArenaRegistry.register(OrgContactsArena)
    // Per-profile arenas; ProfileLoginsArena is imported from the auth modules package rather than
    // the main client API package.
    ClientArenaRegistry.register(ProfileSensitiveDataArena)
    ClientArenaRegistry.register(ProfileLocationArena)
    ClientArenaRegistry.register(ProfileMembershipArena)
    ClientArenaRegistry.register(ProfileMembershipHistoryArena)
    ClientArenaRegistry.register(ProfileContactsArena)
    ClientArenaRegistry.register(ProfileAbsencesArena)
    ClientArenaRegistry.register(ProfileManagersArena)
    ClientArenaRegistry.register(ProfileLoginsArena)
    ClientArenaRegistry.register(AbsenceReasonsArena)
    ClientArenaRegistry.register(AbsencesArena)
    ClientArenaRegistry.register(PublicHolidayCalendarArena)
    // The three HA_ arenas are the only ones here taken from the platform httpApi package.
    ClientArenaRegistry.register(HA_ResourceArena)
    ClientArenaRegistry.register(HA_DtoArena)
    ClientArenaRegistry.register(HA_EnumArena)
    ClientArenaRegistry.register(ServiceArena)
    ClientArenaRegistry.register(StarArena)
    ClientArenaRegistry.register(CustomFieldArena)
    ClientArenaRegistry.register(CustomFieldRecordArena)
    // The auth module and invitation arenas come from the auth subpackages.
    ClientArenaRegistry.register(AuthModuleArena)
    ClientArenaRegistry.register(InvitationArena)
}
