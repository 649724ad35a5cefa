/*
 * Groups several arena records under a single UpdateKind.
 */
package circlet.platform.client

import circlet.platform.api.ARecord

class BatchArenaUpdate(
    val records: Iterable<ARecord>,
    val kind: UpdateKind
)
