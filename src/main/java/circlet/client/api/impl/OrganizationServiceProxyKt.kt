package circlet.client.api.impl

import circlet.client.api.OrganizationService
import circlet.platform.client.ApiService

/**
 * Wraps this ApiService in a new organization proxy on each call.
 */
fun ApiService.organizationService() : OrganizationService = OrganizationServiceProxy(this)
