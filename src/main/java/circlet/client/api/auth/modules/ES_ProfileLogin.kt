/*
 * Serializable link between an identifier, the auth module it belongs to, its login details and an
 * optional access record.
 */
package circlet.client.api.auth.modules

import circlet.platform.api.AccessRecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ES_ProfileLogin(
    val identifier: String,
    val authModule: Ref<ES_AuthModule>,
    val details: ES_ProfileLoginDetails,
    val access: AccessRecord?
)
