/*
 * Declares a suspendable REST resource under administration/support for getting, creating and
 * updating a support profile's access setting.
 */
package circlet.client.api.support

import circlet.platform.api.annotations.OldHttpApiMethod
import circlet.platform.api.annotations.RESTMethodKind
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.RestResource

@RestResource("administration/support")
interface SupportService {
    @Rest.Create()
    suspend fun getOrCreateSupportProfile(): SupportProfileDTO

    /**
     * Unlike getOrCreateSupportProfile, the return type is nullable, so callers must handle a
     * missing profile.
     */
    @OldHttpApiMethod(RESTMethodKind.CREATE)
    suspend fun getSupportProfile() : SupportProfileDTO?

    @OldHttpApiMethod(RESTMethodKind.CREATE)
    suspend fun updateSupportProfileSettings(access: JbSupportAccess)
}
