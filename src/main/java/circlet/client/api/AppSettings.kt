/*
 * Carries the client app settings: server version, routing, frontend extensions, dev login flag
 * and API snapshot version, with an empty default and a single-org check.
 */
package circlet.client.api

import circlet.common.extensions.FrontendExtensionDescriptor
import circlet.platform.api.settings.IAppSettings

class AppSettings(
    override val serverVersion: String,
    val routing: RoutingSettings,
    override val frontendExtensions: Array<FrontendExtensionDescriptor>,
    override val devLogin: Boolean?,
    override val apiSnapshotVersion: Int?
) : IAppSettings

/**
 * Placeholder with empty strings and arrays, sub-domain routing and null dev login and snapshot
 * version, so singleOrgMode is false for it.
 */
val EmptyAppSettings = AppSettings("", RoutingSettings(COrgMode.SUB_DOMAIN, emptyArray(), ""), emptyArray(), null, null)

/**
 * True only when the routing org mode is SINGLE_ORG; any other mode gives false.
 */
val AppSettings.singleOrgMode: Boolean get() = routing.orgMode == COrgMode.SINGLE_ORG
