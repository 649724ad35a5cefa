/*
 * Shared base for federated auth module settings; it is abstract, so only its subclasses can be
 * instantiated.
 */
package circlet.client.api.auth.modules

import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

@ApiSerializable
@Serializable
abstract class ES_FederatedAuthModuleSettings : ES_AuthModuleSettings()
