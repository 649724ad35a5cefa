/*
 * Links a service reference to its requested rights and a nullable authorization record.
 */
package circlet.client.api

import circlet.platform.api.Ref

public data class DTO_ServiceRights(
    val serviceRef: Ref<ES_Service>,
    val authorized: DTO_ServiceAuthorizedRights?,
    val requested: DTO_Rights
)
