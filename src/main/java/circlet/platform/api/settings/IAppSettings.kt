/*
 * Declares the read-only application settings: server version, dev-login flag, frontend extensions
 * and API snapshot version.
 */
package circlet.platform.api.settings

import circlet.platform.api.extensions.IFrontendExtensionDescriptor

/**
 *  tag::interface[]
 */
interface IAppSettings {
    val serverVersion: String
    val devLogin: Boolean?
    val frontendExtensions: Array<out IFrontendExtensionDescriptor>?
    val apiSnapshotVersion: Int?
}
// <- end::interface[]
