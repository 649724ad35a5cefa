/*
 * Describes the arena for ProfileSetting records, with prefix "v2-profile-settings" and single set
 * to true.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ProfileSettingsArena : Arena {
    override val prefix: String get() = "v2-profile-settings"
    override val type: KClass<ProfileSetting> get() = ProfileSetting::class
    override val single: Boolean get() = true
}
