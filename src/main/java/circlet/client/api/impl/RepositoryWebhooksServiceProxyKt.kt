/*
 * Gives any ApiService an extension that wraps it in a new webhooks proxy.
 */
package circlet.client.api.impl

import circlet.client.api.RepositoryWebhooksService
import circlet.platform.client.ApiService

public fun ApiService.repositoryWebhooksService(): RepositoryWebhooksService {
    return RepositoryWebhooksServiceProxy(this)
}
