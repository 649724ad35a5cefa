/*
 * Extension properties give a KCircletClient short accessors for its remote service interfaces,
 * each forwarding to the matching factory function on the client's api. Each getter runs again on
 * every read and stores nothing, so no instance is cached here; a caller that needs the same
 * service many times can keep the result in a local. The properties share no state except the
 * client's api and can be read in any order. Adding a service means importing both its interface
 * type and its impl factory, then declaring one more forwarding getter.
 */
@file:JvmName("KClientExKt")

package circlet.client

import circlet.client.api.Absence
import circlet.client.api.Blogs
import circlet.client.api.CalendarEvents
import circlet.client.api.CalendarService
import circlet.client.api.CodeViewService
import circlet.client.api.Drafts
import circlet.client.api.FullTextSearch
import circlet.client.api.GlobalWebhooksService
import circlet.client.api.GoToEverything
import circlet.client.api.M2
import circlet.client.api.Me
import circlet.client.api.NotificationSettings
import circlet.client.api.OAuthServices
import circlet.client.api.OrganizationService
import circlet.client.api.Permissions
import circlet.client.api.Polls
import circlet.client.api.ProjectWebhooksService
import circlet.client.api.Projects
import circlet.client.api.PublicHolidays
import circlet.client.api.Reactions
import circlet.client.api.RepositoryService
import circlet.client.api.RepositoryWebhooksService
import circlet.client.api.SshKeys
import circlet.client.api.Star
import circlet.client.api.TeamDirectory
import circlet.client.api.UserPresenceService
import circlet.client.api.auth.modules.AuthModules
import circlet.client.api.fields.CustomFieldsService
import circlet.client.api.impl.absence
import circlet.client.api.impl.authModules
import circlet.client.api.impl.blogs
import circlet.client.api.impl.calendarEvents
import circlet.client.api.impl.calendarService
import circlet.client.api.impl.codeViewService
import circlet.client.api.impl.customFieldsService
import circlet.client.api.impl.drafts
import circlet.client.api.impl.fullTextSearch
import circlet.client.api.impl.globalWebhooksService
import circlet.client.api.impl.goToEverything
import circlet.client.api.impl.m2
import circlet.client.api.impl.me
import circlet.client.api.impl.notificationSettings
import circlet.client.api.impl.oAuthServices
import circlet.client.api.impl.organizationService
import circlet.client.api.impl.packages
import circlet.client.api.impl.permissions
import circlet.client.api.impl.polls
import circlet.client.api.impl.projectWebhooksService
import circlet.client.api.impl.projects
import circlet.client.api.impl.publicHolidays
import circlet.client.api.impl.reactions
import circlet.client.api.impl.repositoryService
import circlet.client.api.impl.repositoryWebhooksService
import circlet.client.api.impl.sshKeys
import circlet.client.api.impl.star
import circlet.client.api.impl.teamDirectory
import circlet.client.api.impl.userPresenceService
import circlet.client.api.packages.Packages
import circlet.platform.client.KCircletClient

/**
 * Java code reaches these as static methods of KClientExKt, the name fixed by the file annotation,
 * passing the client as the first argument.
 */
val KCircletClient.me : Me get() = api.me()

val KCircletClient.td : TeamDirectory get() = api.teamDirectory()

/**
 * Both calendar and cl forward to api.calendarService() through separate getters, so a change to
 * one must be copied to the other to keep them returning the same service.
 */
val KCircletClient.calendar : CalendarService get() = api.calendarService()

val KCircletClient.ssh : SshKeys get() = api.sshKeys()

val KCircletClient.absence : Absence get() = api.absence()

val KCircletClient.gte : GoToEverything get() = api.goToEverything()

val KCircletClient.pr : Projects get() = api.projects()

/**
 * Same call as calendar, under the shorter name.
 */
val KCircletClient.cl : CalendarService get() = api.calendarService()

val KCircletClient.repoService: RepositoryService get() = api.repositoryService()

/**
 * Unlike most services here, the interface type comes from the fields subpackage, while its
 * factory still comes from the shared impl package.
 */
val KCircletClient.customFieldsService : CustomFieldsService get() = api.customFieldsService()

val KCircletClient.m2: M2 get() = api.m2()

val KCircletClient.permissions : Permissions get() = api.permissions()

val KCircletClient.oAuthServices: OAuthServices get() = api.oAuthServices()

val KCircletClient.star : Star get() = api.star()

val KCircletClient.blogService: Blogs get() = api.blogs()

val KCircletClient.userPresence: UserPresenceService get() = api.userPresenceService()

val KCircletClient.codeView: CodeViewService get() = api.codeViewService()

/**
 * The global, project and repository webhook services are three separate accessors with three
 * separate factory calls.
 */
val KCircletClient.globalWebhooks: GlobalWebhooksService get() = api.globalWebhooksService()

val KCircletClient.organizationService: OrganizationService get() = api.organizationService()

val KCircletClient.projectWebhooks: ProjectWebhooksService get() = api.projectWebhooksService()

val KCircletClient.repositoryWebhooks: RepositoryWebhooksService get() = api.repositoryWebhooksService()

val KCircletClient.notificationSettings: NotificationSettings get() = api.notificationSettings()

val KCircletClient.drafts: Drafts get() = api.drafts()

val KCircletClient.fts: FullTextSearch get() = api.fullTextSearch()

val KCircletClient.reactions: Reactions get() = api.reactions()

val KCircletClient.polls: Polls get() = api.polls()

val KCircletClient.holidays: PublicHolidays get() = api.publicHolidays()

val KCircletClient.calendarEvents: CalendarEvents get() = api.calendarEvents()

/**
 * The AuthModules type is imported from the auth modules subpackage, but the factory is the impl
 * one like the rest.
 */
val KCircletClient.authModules: AuthModules get() = api.authModules()

/**
 * Packages is also imported from its own subpackage; its getter forwards to api.packages() like
 * every other accessor in the file.
 */
val KCircletClient.packages: Packages get() = api.packages()
