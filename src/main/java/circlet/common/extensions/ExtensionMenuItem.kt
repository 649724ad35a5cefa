/*
 * Describes one menu entry an extension adds. It holds the target menu, a name, an optional icon
 * and an optional action, location or relative URL. It also carries global and profile permission
 * arrays and optional feature-flag fields, which default to empty or null.
 */
package circlet.common.extensions

import circlet.common.permissions.ProfileRight
import circlet.common.permissions.Right
import circlet.platform.api.extensions.IExtensionMenuItem

class ExtensionMenuItem(override val menu: String,
                        override val name: String,
                        override val icon: String?,
                        override val action: String? = null,
                        override val location: String? = null,
                        override val relativeUrl: String? = null,
                        val globalPermissions: Array<Right> = emptyArray(),
                        val profilePermissions: Array<ProfileRight> = emptyArray(),
                        override val featureFlag: String? = null,
                        override val noFeatureFlag: String? = null) : IExtensionMenuItem
