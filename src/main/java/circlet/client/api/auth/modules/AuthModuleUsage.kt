/*
 * Serializable pairing of an auth module reference with an Int count of profiles.
 */
package circlet.client.api.auth.modules

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class AuthModuleUsage(val authModule: Ref<ES_AuthModule>, val profiles: Int)
