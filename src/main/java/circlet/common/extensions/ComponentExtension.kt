/*
 * Describes a component extension by id, with optional feature flags plus global and profile
 * permission arrays, all defaulting to empty.
 */
package circlet.common.extensions

import circlet.common.permissions.ProfileRight
import circlet.common.permissions.Right
import circlet.platform.api.extensions.IComponentExtension

class ComponentExtension(override val id: String,
                         override val featureFlags: Array<String> = emptyArray(),
                         val globalPermissions: Array<Right> = emptyArray(),
                         val profilePermissions: Array<ProfileRight> = emptyArray()) : IComponentExtension
