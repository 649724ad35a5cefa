/*
 * Carries a matcher, a starting offset and a batch size together.
 */
package runtime.batchSource

import runtime.matchers.ClientMatcher

class BatchQuery(
    val matcher: ClientMatcher,
    val offset: Int,
    val batchSize: Int
)
