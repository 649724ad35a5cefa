/*
 * Pairs a parsed value with the call context it came with.
 */
package circlet.platform.client

import circlet.platform.api.CallContext

class ParseResult<T>(val result: T, val context: CallContext)
