/*
 * Wraps a single Ref to an OpenRefData record as a result value.
 */
package circlet.client.api

import circlet.platform.api.Ref

data class OpenRefResult(val ref : Ref<OpenRefData>)
