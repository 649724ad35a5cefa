/*
 * Groups one batch of go-to-everything items under a tag string; as a plain class, two instances
 * compare by reference.
 */
package circlet.client.api

import circlet.platform.api.Batch

class GotoBatchWithTag(val tag: String, val batch: Batch<GoToEverythingItem>)
