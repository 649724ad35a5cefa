/*
 * Serializable base for auth module settings, where registerNewUsers and url return null unless a
 * subclass overrides them.
 */
package circlet.client.api.auth.modules

import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

@ApiSerializable
@Serializable
abstract class ES_AuthModuleSettings {

    open val registerNewUsers: Boolean?
        get() = null

    open val url: String?
        get() = null
}
