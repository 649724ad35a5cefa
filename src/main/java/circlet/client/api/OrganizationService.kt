/*
 * Declares suspend calls for reading and updating the organization record and its domain, and for
 * fetching the performed preload step names.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.annotations.OldHttpApi

@OldHttpApi
interface OrganizationService {
    suspend fun getOrganization(): Ref<OrganizationRecord>?

    suspend fun updateOrganization(orgData: OrganizationForUpdateDTO)

    suspend fun getOrganizationDomain(): String

    suspend fun updateOrganizationDomain(domain: String)

    suspend fun getPerformedPreloadSteps(): List<String>?
}
