/*
 * Extension that wraps this ApiService in a new DraftsProxy each time it is called.
 */
package circlet.client.api.impl

import circlet.client.api.Drafts
import circlet.platform.client.ApiService

fun ApiService.drafts() : Drafts = DraftsProxy(this)
